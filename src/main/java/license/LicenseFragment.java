package license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.payment.Merchant;

/**
 * The licence page of a payment (LicenseClickListener opens it): the licence text at
 * ARG_LICENSE_URL, below the merchant (name, OGRN, working hours) and the acquirer
 * (ARG_MERCHANT_INFO, ARG_ACQUIRER) when there are any. ARG_TYPE tells the licence kind.
 */
public final class LicenseFragment extends Fragment {
    /** Read by LicenseClickListener and left unused. */
    public static final int requestCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Merchant merchant = args.getParcelable("ARG_MERCHANT_INFO");
        String acquirer = args.getString("ARG_ACQUIRER");
        if (merchant != null || acquirer != null) {
            StringBuilder text = new StringBuilder();
            if (merchant != null) {
                text.append(merchant.name).append('\n').append(merchant.ogrn).append('\n').append(merchant.scheduleText);
            }
            if (acquirer != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(acquirer);
            }
            TextView merchantView = new TextView(inflater.getContext());
            merchantView.setText(text);
            root.addView(merchantView);
        }
        WebView webView = new WebView(inflater.getContext());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = args.getString("ARG_LICENSE_URL");
        if (url != null) {
            webView.loadUrl(url);
        }
        return root;
    }
}
