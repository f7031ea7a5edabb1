package app.payment;

import app.common.LibraryBuildConfig;
import app.network.Completables;
import app.network.ErrorResult;
import app.network.PromiseScope;
import app.network.RequestQueue;
import app.network.Result;
import app.network.TaskBase;
import app.network.UriWrapper;
import app.network.ValueResult;
import app.events.AnalyticsEvent;
import app.payment3.PaymentServiceFactory;
import app.payment4.RsaEncryptor;
import app.tls.DeviceInfo;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import library.AdditionalParams;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.GetAuthorizationUrlUseCase;
import events.EventSink;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Paying a purchase. Nothing the app starts pays: the payment steps'
 * starter (the SDK's payment processor) and the Dagger component that builds the payment context
 * are not in the tree. So the test plays the host's part: it builds the payment context as the
 * payment component's factory does, over the backend the app's PaymentModule builds (the
 * "payment.base_url" setting, here the stand-in), starts the purchase and runs the SDK's payment
 * step on its answer; its PaymentCallback opens the 3-DS page as the payment screen's web view would.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    private StubServer server;
    private PaymentContext payments;
    private final List<String> seen = new ArrayList<>();
    /** The payment events the reporter sent out. */
    private final List<AnalyticsEvent> events = new CopyOnWriteArrayList<>();

    private final PaymentCallback screen = new PaymentCallback() {
        @Override
        public void setRedirectUri(UriWrapper uri) {
            seen.add("3ds");
            try {
                HttpURLConnection page = (HttpURLConnection) new URL(uri.uri.toString()).openConnection();
                page.getResponseCode();
                page.disconnect();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onPaymentFinished() {
            seen.add("finished");
        }
    };

    @Before
    public void start() throws Exception {
        server = new StubServer();
        System.setProperty(LibraryBuildConfig.BASE_URL_SETTING, server.url("/payment/"));
        server.payment.addPurchase("purchase-1", "250.00", "RUB");
        server.payment.addCard("card-x1111", "411111****1111", "VISA");
        ByPassword merchant = new ByPassword("service-token");
        LibraryBuildConfig config = new LibraryBuildConfig(Environment.PRODUCTION);
        RequestInterceptor interceptor = new RequestInterceptor(merchant.serviceToken, () -> PromiseScope.resolve(null));
        NspkBackendHolder backend = (NspkBackendHolder) new PaymentServiceFactory(new PerformerErrorMapper(), () -> merchant,
                () -> config, () -> ConsoleLoggingMode.AUTOMATIC, () -> interceptor, 0).get();
        EventDispatcher reporter = new EventDispatcher(new ArrayList(List.of((EventSink) events::add)), new AdditionalParams());
        GetAuthorizationUrlUseCase payer = new GetAuthorizationUrlUseCase("4001", null, "payer@example.com");
        payments = new PaymentContext(CommonUtilsKt.toPayerInfo(payer), new DeviceInfo(merchant.serviceToken, "", 1),
                new RequestQueue(), new RsaEncryptor(config, RuntimeEnvironment.getApplication().getResources()), new ResultHolder(CommonUtilsKt.toPayerInfo(payer)),
                new BackendWithReporter(backend.backend, reporter), merchant.serviceToken, 0, false, reporter,
                Environment.PRODUCTION, new ValueHolder(null));
    }

    @After
    public void stop() {
        server.close();
    }

    /** The task's result, once it has one. */
    private static Result await(Object task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ((TaskBase<?>) task).resultState.listen(done::countDown);
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        return ((TaskBase<?>) task).resultState.get();
    }

    /** The purchase started (init_payment), then [step] run on its answer, as the payment processor chains it. */
    private Result pay(Object step) throws InterruptedException {
        return await(Completables.chain(payments.initPayment("purchase-1"), step, null, 5));
    }

    @Test
    public void aNewCardPaysThePurchaseThroughIts3dsPage() throws Exception {
        CardFormData card = new CardFormData("4242424242424242", "12", "30", "123", false, 0);

        Result result = pay(new PaymentRequestHandler(payments, card, "purchase-1", screen, 0));

        assertTrue(String.valueOf(result), result instanceof ValueResult);
        assertEquals("card-x4242", server.payment.paidWith.get("purchase-1"));
        assertEquals(Boolean.TRUE, server.payment.purchases.get("purchase-1"));
        assertEquals(List.of("3ds", "finished"), seen);
        // The card's supply is a tracked request: reported with its status and attempts.
        Map<String, Object> supply = events.stream().filter(e -> e.name.equals("EVENTUS_supply_new_card")).findFirst().get().params;
        assertEquals("success 1", supply.get("status") + " " + supply.get("attempts"));
        // The purchase's start is reported as the first commit's init step (InitiatePaymentStep) names it.
        assertTrue(events.stream().anyMatch(e -> e.name.equals("EVENTUS_initiated_payment")));
    }

    @Test
    public void theUsersBoundCardsComeWithThePurchaseAndTheChosenOnePaysIt() throws Exception {
        InitPaymentResponse purchase = (InitPaymentResponse) ((ValueResult) await(payments.initPayment("purchase-1"))).value;
        PaymentOption chosen = purchase.methods.paymentMethods.get(0);
        assertEquals(1, purchase.methods.paymentMethods.size());
        assertEquals("411111****1111 VISA", chosen.account + " " + chosen.system);

        Result result = pay(new RetryStrategyHandler(payments, chosen.id, "123", "purchase-1", screen, 0));

        assertTrue(String.valueOf(result), result instanceof ValueResult);
        assertEquals("card-x1111", server.payment.paidWith.get("purchase-1"));
        assertEquals(List.of("3ds", "finished"), seen);
        // The events reported once the purchase has started carry its token, amount (the card's part too) and currency.
        Map<String, Object> last = events.get(events.size() - 1).params;
        assertEquals("purchase-1", last.get("purchase_token"));
        assertEquals("250.00", last.get("purchase_total_amount"));
        assertEquals("250.00", last.get("purchase_card_amount"));
        assertEquals("RUB", last.get("purchase_currency"));
        assertTrue(String.valueOf(last), last.containsKey("initialization_id"));
    }

    @Test
    public void aCardTheBackendRefusesFailsThePaymentBeforeAny3dsPage() throws Exception {
        Result result = pay(new RetryStrategyHandler(payments, "card-x9999", "123", "purchase-1", screen, 0));

        assertTrue(String.valueOf(result), result instanceof ErrorResult);
        assertEquals(null, server.payment.paidWith.get("purchase-1"));
        assertTrue(seen.isEmpty());
    }

    /** The bank declines the payment for lack of funds: it fails with the SDK's kind for that (10), whose text the screens show. */
    @Test
    public void aPaymentTheBankDeclinesFailsWithTheKindOfItsStatus() throws Exception {
        server.payment.declined.put("card-x1111", "not_enough_funds");

        Result result = pay(new RetryStrategyHandler(payments, "card-x1111", "123", "purchase-1", screen, 0));

        assertTrue(String.valueOf(result), result instanceof ErrorResult);
        assertEquals(10, EventFactory.errorInfo(((ErrorResult) result).error).kind);
    }
}
