package app.payment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;
import java.util.TreeMap;

import app.dispatch2.SwitchLambda;
import banks.BrowserLauncher;
import library.AdditionalParams;
import payment.ResolveInfoTarget;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SBP bank list. Nothing the app starts asks for it, so the test plays the
 * host: a BankListLoader over the payment client's backend as PaymentServiceFactory builds it
 * (the "payment.base_url" setting pointed at the stand-in's bank directory), and the list it loads
 * handed to the installed-bank lookup (SwitchLambda 23) with the device's package manager.
 */
@RunWith(RobolectricTestRunner.class)
public class BankListLoaderTest {
    private StubServer server;
    private BankListLoader loader;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        loader = new BankListLoader(SbpPaymentTest.backend(server, "/payment/"), new EventDispatcher(List.of(), new AdditionalParams()));
    }

    @After
    public void stop() {
        server.close();
    }

    /** Installs [pkg] with one activity that takes [filter]. */
    private static void install(String pkg, String label, IntentFilter filter) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = info.applicationInfo;
        activity.exported = true;
        pm.addOrUpdateActivity(activity);
        pm.addIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"), filter);
    }

    /** An activity that opens payment links (https://qr.nspk.ru/...) from a browser. */
    private static IntentFilter paymentLinks() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        filter.addDataAuthority("qr.nspk.ru", null);
        return filter;
    }

    /** The installed bank apps the lookup finds for [banks]: bank name -> the activity that opens them. */
    private static TreeMap<String, String> installedBanks(Object banks) throws Exception {
        Object[] result = new Object[1];
        app.callback.Callback callback = new app.callback.Callback() {
            @Override public void onError(Object error) { result[0] = error; }
            @Override public void onSuccess(Object value) { result[0] = value; }
        };
        new SwitchLambda(new BrowserLauncher(RuntimeEnvironment.getApplication()), 23, callback).invoke(banks);
        shadowOf(Looper.getMainLooper()).idle();
        TreeMap<String, String> found = new TreeMap<>();
        for (Object target : (List<?>) result[0]) {
            ResolveInfoTarget bank = (ResolveInfoTarget) target;
            found.put(bank.bankName, bank.resolveInfo.activityInfo.name);
        }
        return found;
    }

    @Test
    public void theBankListFromTheDirectoryIsMatchedToTheInstalledBankApps() throws Exception {
        install("com.example.firstbank", "First Pay", paymentLinks());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        install("com.example.secondbank", "Second", launcher);
        install("com.example.notabank", "Other", paymentLinks());

        Object banks = SbpPaymentTest.await(loader.loadList(ListKind.qr));

        assertTrue(String.valueOf(banks), banks instanceof List);
        assertEquals(3, ((List<?>) banks).size());
        assertEquals("First Bank", ((BankApp) ((List<?>) banks).get(0)).bankName);
        TreeMap<String, String> expected = new TreeMap<>();
        expected.put("First Bank", "com.example.firstbank.Main");
        expected.put("Second Bank", "com.example.secondbank.Main");
        assertEquals(expected, installedBanks(banks));
    }

    /** The subscription list holds only the banks that take subscriptions, and is asked for once. */
    @Test
    public void aListOnceLoadedIsKeptAndTheSubscriptionListHoldsItsBanksOnly() throws Exception {
        List<?> sub = (List<?>) SbpPaymentTest.await(loader.loadList(ListKind.sub));
        server.close();
        assertSame(sub, SbpPaymentTest.await(loader.loadList(ListKind.sub)));
        assertEquals(2, sub.size());
        assertEquals("Web Bank", ((BankApp) sub.get(1)).bankName);
    }
}
