/*
 * On click, opens the license screen. It builds a LicenseFragment whose arguments bundle carries
 * the license URL, the merchant info, the acquirer's name and the GENERAL license type. It then
 * has PaymentActivity2 swap that fragment in through the presenter's activity. All inputs are
 * captured when the listener is constructed, so a click uses those values rather than anything
 * current.
 */
package payment.ui;

import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import androidx.fragment.app.Fragment;

import common.HashUtils;

import license.LicenseFragment;
import app.license.LicenseType;

import app.payment.Merchant;

import app.observer.PaymentActivity2;

public final class LicenseClickListener implements View.OnClickListener {
    public final int acquirer;
    public final PaymentButtonPresenter fragment;
    public final String licenseUrl;
    public final Merchant merchantInfo;

    public LicenseClickListener(String str, Merchant merchantInfo, int i, PaymentButtonPresenter paymentButtonPresenter) {
        this.licenseUrl = str;
        this.merchantInfo = merchantInfo;
        this.acquirer = i;
        this.fragment = paymentButtonPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentButtonPresenter paymentButtonPresenter = this.fragment;
        Intrinsics.checkNotNullParameter(paymentButtonPresenter, "this$0");
        int requestCode = LicenseFragment.requestCode;
        Pair[] pairs = new Pair[4];
        String licenseUrl = this.licenseUrl;
        // A null licenseUrl throws here, before any fragment is created. merchantInfo is not
        // checked and can reach the bundle as null.
        Intrinsics.checkNotNullParameter(licenseUrl, "licenseURL");
        int acquirer = this.acquirer;
        // The acquirer is an int code. It is checked, then converted to a string name, and the
        // bundle stores that name rather than the int.
        HashUtils.checkEnumNotNull(acquirer, "acquirer");
        Fragment licenseFragment = new LicenseFragment();
        pairs[0] = new Pair("ARG_LICENSE_URL", licenseUrl);
        pairs[1] = new Pair("ARG_MERCHANT_INFO", this.merchantInfo);
        String acquirerName = app.common.HashUtils.acquirerName(acquirer);
        pairs[2] = new Pair("ARG_ACQUIRER", acquirerName);
        LicenseType licenseType = LicenseType.GENERAL;
        pairs[3] = new Pair("ARG_TYPE", licenseType);
        // bundleOf puts each of the four pairs under its key in array order. All four slots are
        // filled above, so no null entry reaches it.
        licenseFragment.setArguments(BundleKt.bundleOf(pairs));
        PaymentActivity2.replaceFragment(paymentButtonPresenter.activity, licenseFragment, true, 0, 4);
    }
}
