/*
 * Shows one fixed row in the bank list: bind ignores its position and always sets the same logo,
 * title and arrow, and hides the divider. The logo drawable id is resolved once from the item
 * view's theme in the constructor and reused on every bind. Clicks on the bank_item view go to a
 * SwitchClickListener built with code 14 and this holder.
 */
package app.bankselection;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;

import app.metrica.MetricaEvents;
import app.ui.widget.SwitchClickListener;
import app.util.CommonUtilsKt;
import com.yandex.payment.sdk.R;

public final class BankViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final Function0 clickHandler;
    public final ImageView logoView;
    public final TextView titleView;
    public final ImageView arrowView;
    public final View dividerView;
    public final int selectedAttrResId;

    public BankViewHolder(View view, final Function0 clickHandler) {
        super(view);
        this.clickHandler = clickHandler;
        this.logoView = (ImageView) this.findViewById(R.id.logo);
        this.titleView = (TextView) this.findViewById(R.id.title);
        this.arrowView = (ImageView) this.findViewById(R.id.arrow);
        this.dividerView = this.findViewById(R.id.divider);
        this.findViewById(R.id.bank_item).setOnClickListener(new SwitchClickListener(14, this));

        Resources.Theme theme = view.getContext().getTheme();
        CommonUtilsKt.checkNotNullConcat(theme, "view.context.theme");
        TypedValue typedValue = MetricaEvents.resolveThemeAttribute(2130969655, theme);
        // If resolveThemeAttribute returns null the id falls back to 0, and that 0 is what
        // ResourcesCompat.getDrawable then receives in bind.
        this.selectedAttrResId = typedValue != null ? typedValue.resourceId : 0;
    }

    @Override
    public void bind(int position) {
        View view = this.itemView;
        Resources resources = view.getResources();
        Resources.Theme theme = view.getContext().getTheme();
        Drawable d = ResourcesCompat.getDrawable(resources, this.selectedAttrResId, theme);
        this.logoView.setImageDrawable(d);
        // 8 is View.GONE, so the divider is hidden and takes no space; the position argument is
        // not used anywhere in bind.
        this.dividerView.setVisibility(8);

        String title = view.getResources().getString(2131952381);
        this.titleView.setText(title);
        this.arrowView.setImageResource(2131231203);
    }
}
