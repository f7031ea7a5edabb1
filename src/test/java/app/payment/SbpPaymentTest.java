package app.payment;

import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import app.common.LibraryBuildConfig;
import app.network.PaymentError;
import app.network.PollingException;
import app.network.PromiseScope;
import app.network.RequestQueue;
import app.notification2.ComponentHolder;
import app.payment.bank.BankSelectionArgs;
import app.payment.bank.PaymentResultHandler;
import app.payment3.PaymentServiceFactory;
import app.payment4.RsaEncryptor;
import app.tls.DeviceInfo;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import library.AdditionalParams;
import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.auth.ResultHolder;
import stub.server.SbpHandler;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An SBP payment. Nothing the app starts pays by SBP, so the test plays the host:
 * a PaymentContext over the payment client's backend as PaymentServiceFactory builds it (the
 * "payment.base_url" setting pointed at the stand-in's SBP backend) and the bank selection's
 * result handler as the bank screen's model builds it (PaymentResultHandler kind 1).
 */
@RunWith(RobolectricTestRunner.class)
public class SbpPaymentTest {
    private StubServer server;
    private PaymentContext context;
    /** The bank form the payment opened: its address and qrc id. */
    private final Object[] opened = new Object[2];

    /** The payment client's backend as PaymentServiceFactory builds it, with the "payment.base_url" setting at [path] on the stand-in. */
    public static NspkBackendHolder backend(StubServer server, String path) {
        System.setProperty("payment.base_url", server.url(path));
        return (NspkBackendHolder) new PaymentServiceFactory(new PerformerErrorMapper(), () -> new ByPassword("service-token"),
                () -> new LibraryBuildConfig(Environment.PRODUCTION), () -> ConsoleLoggingMode.AUTOMATIC,
                () -> new RequestInterceptor("service-token", () -> PromiseScope.resolve(null)), 0).get();
    }

    /** A payment context over that backend on the stand-in's SBP backend. */
    public static PaymentContext sbpContext(StubServer server) {
        NspkBackendHolder backend = backend(server, "/sbp/");
        EventDispatcher reporter = new EventDispatcher(List.of(), new AdditionalParams());
        return new PaymentContext(new ComponentHolder(), new DeviceInfo("merchant", "app", 0), new RequestQueue(),
                new RsaEncryptor(new LibraryBuildConfig(Environment.PRODUCTION), RuntimeEnvironment.getApplication().getResources()),
                new app.payment.ResultHolder(new ComponentHolder()), new BackendWithReporter(backend.backend, reporter), "service-token", 0,
                false, reporter, Environment.PRODUCTION, new ValueHolder(null));
    }

    @Before
    public void start() throws Exception {
        server = new StubServer();
        server.payment.addPurchase("purchase-2", "100.00", "RUB");
        server.payment.addPurchase("purchase-3", "100.00", "RUB");
        context = sbpContext(server);
    }

    @After
    public void stop() {
        server.close();
    }

    /** The bank selection's payment marker: the opened bank form is kept in [opened]. */
    private PaymentMarker bankSelection() {
        Function2<Object, Object, Object> openBank = (uri, qrcId) -> {
            opened[0] = uri;
            opened[1] = qrcId;
            return Unit.INSTANCE;
        };
        return new BankSelectionArgs(new ResultHolder(new PaymentResultHandler(null, null, openBank, 1)), 0);
    }

    /** Waits for [task]'s value or error (the backend answers on the client's threads). */
    public static Object await(Object task) throws Exception {
        return await(task, 400);
    }

    static Object await(Object task, int tries) throws Exception {
        Object[] result = new Object[1];
        app.network.Completables.then((app.network.Awaitable) task,
                (kotlin.jvm.functions.Function1<Object, Object>) value -> result[0] = value == null ? Unit.INSTANCE : value,
                (kotlin.jvm.functions.Function1<Object, Object>) error -> result[0] = error, 0);
        for (int i = 0; i < tries && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return result[0];
    }

    /**
     * An SBP payment opens the bank form the backend names; polled to success
     * (SbpResolveStrategy.resolveOnSuccess), it goes on past the bank form until the bank has paid.
     */
    @Test
    public void anSbpPaymentOpensTheBankFormTheBackendNamesAndEndsOnlyOnceTheBankHasPaid() throws Exception {
        Object opening = await(new BindingSteps(context, "purchase-2", bankSelection(), 1).invoke(null));
        assertFalse(String.valueOf(opening), opening instanceof PaymentError);
        String qrcId = SbpHandler.qrcId("purchase-2");
        assertEquals(Uri.parse(server.url("/sbp/form/" + qrcId)), opened[0]);
        assertEquals(qrcId, opened[1]);

        Object task = new BindingSteps(context, new PaymentIds("purchase-2", "payment-2", null), bankSelection(), 3).invoke(null);
        assertNull(await(task, 100));

        new java.net.URL(opened[0].toString()).openStream().close();

        Object result = await(task);
        assertNotNull(result);
        assertFalse(String.valueOf(result), result instanceof PaymentError);

        // A purchase the host's side never created is refused by the backend.
        Object refused = await(new BindingSteps(context, "purchase-9", bankSelection(), 1).invoke(null));
        assertTrue(String.valueOf(refused), refused instanceof PaymentError);
    }

    /**
     * The status poll's timeout runs on the device's elapsed time: with the bank form never
     * opened, five minutes and more of it end the poll with a PollingException although the wall
     * clock stood still (as when the user sets it back). Measured on the wall clock the poll went
     * on past its timeout.
     */
    @Test
    public void theStatusPollTimesOutOnTheElapsedClockWhenTheWallClockIsSetBack() throws Exception {
        await(new BindingSteps(context, "purchase-3", bankSelection(), 1).invoke(null));
        Object task = new BindingSteps(context, new PaymentIds("purchase-3", "payment-3", null), bankSelection(), 3).invoke(null);
        assertNull(await(task, 40));

        ShadowSystemClock.advanceBy(Duration.ofMillis(PaymentContext.DEFAULT_POLLING_TIMEOUT_MS + 1));

        Object result = await(task, 200);
        assertTrue(String.valueOf(result), result instanceof PollingException);
    }

    /**
     * A status check the backend asks to send later (429) is sent again, as the first commit's
     * tracked check_payment (DeferredAction 0) does, and the payment goes on to the bank form and
     * ends paid. Sent once, untracked, the poll failed the payment on that answer.
     */
    @Test
    public void aStatusCheckTheBackendAsksToSendLaterIsSentAgain() throws Exception {
        java.util.concurrent.atomic.AtomicInteger checks = new java.util.concurrent.atomic.AtomicInteger();
        server.register("/sbp/check_payment", exchange -> {
            if (checks.incrementAndGet() > 1) {
                server.sbp.handle(exchange);
                return;
            }
            exchange.getRequestBody().readAllBytes();
            StubServer.respond(exchange, 429, "{}".getBytes());
        });
        Object opening = await(new BindingSteps(context, "purchase-2", bankSelection(), 1).invoke(null));
        assertFalse(String.valueOf(opening), opening instanceof PaymentError);
        Object task = new BindingSteps(context, new PaymentIds("purchase-2", "payment-2", null), bankSelection(), 3).invoke(null);
        new java.net.URL(opened[0].toString()).openStream().close();

        Object result = await(task);
        assertNotNull(result);
        assertFalse(String.valueOf(result), result instanceof PaymentError);
    }

    /** The bank declines the SBP payment for lack of funds: it fails with the SDK's kind for that (10), as a card payment does. */
    @Test
    public void anSbpPaymentTheBankDeclinesFailsWithTheKindOfItsStatus() throws Exception {
        server.register("/sbp/check_payment", exchange -> {
            exchange.getRequestBody().readAllBytes();
            StubServer.respond(exchange, 200, "{\"status\":\"not_enough_funds\",\"status_desc\":\"declined by the bank\"}".getBytes());
        });
        Object failed = await(new BindingSteps(context, "purchase-2", bankSelection(), 1).invoke(null));
        assertEquals(String.valueOf(failed), 10, EventFactory.errorInfo((app.network.PaymentError) failed).kind);
    }

    /**
     * A status check the backend asks at each of its tries to send later fails the payment as its
     * polling failed (the first commit's errorResultMapper takes a PollingException), not with the
     * last answer's 429.
     */
    @Test
    public void aStatusCheckTheBackendAlwaysAsksToSendLaterFailsAsPollingFailed() throws Exception {
        server.register("/sbp/check_payment", exchange -> {
            exchange.getRequestBody().readAllBytes();
            StubServer.respond(exchange, 429, "{}".getBytes());
        });
        PaymentException failed = (PaymentException) await(new BindingSteps(context, "purchase-2", bankSelection(), 1).invoke(null));
        assertTrue(failed.getMessage(), failed.getMessage().startsWith("Polling failed, error: ") && failed.code == null && failed.trigger == 3);
    }
}
