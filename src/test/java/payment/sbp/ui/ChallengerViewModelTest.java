package payment.sbp.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment.EventDispatcher;
import app.payment.SbpPaymentTest;
import app.payment.bank.DefaultPaymentApi;
import app.sbp.SbpApi;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity;
import library.AdditionalParams;
import payment.BoundSbpToken;
import payment.SbpChallengeInfo;
import payment.VerificationMethod;
import payment.VerifyResult;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An SBP token binding's code check. Nothing the app starts opens the challenge,
 * so the test plays its screen: the challenge's model over the SBP calls (SbpApi) of a payment
 * context on the stand-in SBP backend, with the challenge the binding got.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengerViewModelTest {
    private StubServer server;
    private ChallengerViewModel model;

    @Before
    public void start() throws Exception {
        server = new StubServer();
    }

    @After
    public void stop() {
        server.close();
    }

    private Object awaitEvent() throws Exception {
        for (int i = 0; i < 200 && model.events.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return model.events.getValue();
    }

    /**
     * The challenge screen's resend asks the backend for a new code, whose answer (until when no
     * other code may be asked for) starts the countdown to the next resend. The screen's model is
     * put in its store as the model's factory would; it has no challenge yet, so the challenge
     * fragment's resend is pressed as its action text would press it.
     */
    @Test
    public void aResentCodeStartsTheCountdownToTheNextResend() throws Exception {
        ActivityController<SbpChallengerActivity> controller = Robolectric.buildActivity(SbpChallengerActivity.class);
        ChallengerViewModel screenModel = screenModel(controller);
        SbpChallengerActivity screen = controller.setup().get();

        new ResendClickListener((ChallengeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.pay_activity_view), 1).onClick(null);
        for (int i = 0; i < 200 && screenModel.timer == null && screenModel.events.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(screenModel.events.getValue());
        assertNotNull(screenModel.timer);
    }

    /** The challenge screen's model, put in its store as the model's factory would. */
    private ChallengerViewModel screenModel(ActivityController<SbpChallengerActivity> controller) {
        ChallengerViewModel screenModel = new ChallengerViewModel(new DefaultPaymentApi(new SbpApi(SbpPaymentTest.sbpContext(server))),
                new EventDispatcher(List.of(), new AdditionalParams()));
        new ViewModelProvider(controller.get().getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return type.cast(screenModel);
            }
        }).get(ChallengerViewModel.class);
        return screenModel;
    }

    /** The challenge screen started as the SBP payment starts it (SbpStateHandlerLambda 1: the challenge and the SBP token as its extras): its code input. */
    private EditText codeInputOfTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SbpChallengerActivity.class)
                .putExtra("CHALLENGE_INFO_DATA", new SbpChallengeInfo(VerificationMethod.SmsChallenge, "new", "verification-2", 0L, "RUB", null, "+7***55"))
                .putExtra("SBP_TOKEN_DATA", new BoundSbpToken("sbp-token-2", "member-1"));
        ActivityController<SbpChallengerActivity> controller = Robolectric.buildActivity(SbpChallengerActivity.class, intent);
        model = screenModel(controller);
        SbpChallengerActivity screen = controller.setup().get();
        ChallengeFragment challenge = (ChallengeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.pay_activity_view);
        return challenge.getBinding().guessInput.input;
    }

    /**
     * The SMS challenge screen names the masked phone the code went to (ResultLambda's start_code_title);
     * its back button shows (the header's back art) and its tap closes the check.
     */
    @Test
    public void theChallengeScreensBackButtonShowsAndClosesTheScreen() {
        SbpChallengerActivity screen = (SbpChallengerActivity) codeInputOfTheScreen().getRootView().findViewById(R.id.status_container).getContext();
        ChallengeFragment challenge = (ChallengeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.pay_activity_view);
        assertTrue(challenge.getBinding().subTitle.getText().toString().contains("+7***55"));
        android.widget.ImageButton back = challenge.getBinding().backButton;
        assertTrue("the back button has no art", back.getDrawable() != null && back.getDrawable().getIntrinsicWidth() > 0);
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * The screen started as the SBP payment starts it checks the code typed on its input for that
     * challenge once all six digits are in; in a Persian locale the code is typed in its digits
     * (۱۲۳۴۵۶): the screen checks it in ASCII digits, and it passes.
     */
    @Test
    public void aCodeTypedInPersianDigitsPassesTheCheck() throws Throwable {
        launcher.Launcher.inPersianLocale(() -> {
            codeInputOfTheScreen().setText(String.format("%d", 123456));
            assertEquals(SuccessState.INSTANCE, awaitEvent());
        });
    }

    /**
     * Wrong codes typed on the screen are refused (the SMS challenge's "blocked" message, the input
     * cleared) until the third, which ends the check: its status area shows the failure, its icon
     * and its retry button, labelled as the screen's own two buttons are, whose tap leaves the check
     * (result 1000).
     */
    @Test
    public void theStatusAreaOnceTheAttemptsRunOutShowsItsRetryButton() throws Exception {
        EditText input = codeInputOfTheScreen();
        for (int attempt = 0; attempt < 3; attempt++) {
            input.setText("000000");
            for (int i = 0; i < 200 && (input.length() > 0 || (attempt == 2 && model.events.getValue() != LimitReachedState.INSTANCE)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            if (attempt == 0) {
                assertEquals(MessageState.blocked, model.events.getValue());
                assertEquals(VerifyResult.Incorrect, model.guessResult.getValue());
            }
        }
        assertEquals(LimitReachedState.INSTANCE, model.events.getValue());
        SbpChallengerActivity screen = (SbpChallengerActivity) input.getRootView().findViewById(R.id.status_container).getContext();
        android.view.View status = screen.getSupportFragmentManager().findFragmentById(R.id.status_container).getView();
        android.widget.TextView retry = status.findViewById(R.id.retry_button);
        assertTrue("the retry button has no label", retry.getText().length() > 0);
        assertNotNull("the status area shows no icon", ((android.widget.ImageView) status.findViewById(R.id.status_icon)).getDrawable());
        assertTrue("the screen's buttons have no labels", screen.getBinding().getPrimaryButton().getText().length() > 0 && screen.getBinding().getSecondaryButton().getText().length() > 0);
        retry.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1000, shadowOf(screen).getResultCode());
    }
}
