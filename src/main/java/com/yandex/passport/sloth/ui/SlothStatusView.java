/*
 * Builds a status panel that stacks a progress indicator, an icon, a title and a button, all
 * centered in a vertical column. The constructor creates all four children and keeps them in
 * fields. It hides the icon, title and button, so at first only the progress indicator shows, and
 * other code can switch them through those fields. The progress indicator is either a looping
 * Lottie animation or a tinted spinner, chosen by the configured illustration. createView places
 * the four children in order inside a container that takes its background from the settings.
 */
package com.yandex.passport.sloth.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.passport.common.ui.view.CommonAnimationProgressBarKt;
import com.yandex.passport.common.ui.view.CommonSpinner;
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder;
import com.yandex.passport.internal.ui.bouncer.error.LayoutParamsConfigurator;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.sloth.ui.dependencies.Background;
import com.yandex.passport.sloth.ui.dependencies.CustomBackground;
import com.yandex.passport.sloth.ui.dependencies.DefaultSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.Illustration;
import com.yandex.passport.sloth.ui.dependencies.LottieIllustration;
import com.yandex.passport.sloth.ui.dependencies.Size;
import com.yandex.passport.sloth.ui.dependencies.SlothUiSettings;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import android.util.TypedValue;
import app.metrica.MetricaEvents;
import app.dispatch2.SwitchLambda;
import layoutdsl.ViewBuilder;
import layoutdsl.ViewContainer;
import layoutfactory.LinearContainer;
import themes.ThemedContexts;
import viewutils.ConstraintDimens;
import viewutils.ViewColors;

public final class SlothStatusView extends ViewBuilder {

    public final View progress;
    /**
     * Read once in the constructor from the settings' size.
     */
    public final Size sizeSpec;
    public final ImageView icon;
    public final TextView title;
    public final Button button;
    public final SlothUiSettings settings;

    public SlothStatusView(Context context, SlothStringProvider slothStringProvider, SlothUiSettings slothUiSettings) {
        super(context);
        this.settings = slothUiSettings;
        Illustration illustration = slothUiSettings.getIllustration();
        View progressView;
        // A LottieIllustration selects an animated illustration; any other illustration type falls
        // back to a spinner.
        if (illustration instanceof LottieIllustration) {
            View lottieView = (View) LottieViewFactory.instance.invoke(ThemedContexts.wrap(this.context, 0), 0, 0);
            if ((Object) this instanceof ViewContainer) {
                ((ViewContainer) (Object) this).addToParent(lottieView);
            }
            LottieAnimationViewBuilder builder = (LottieAnimationViewBuilder) lottieView;
            builder.setVisibility(0);
            // A repeat count of -1 makes Lottie loop the animation indefinitely.
            builder.setRepeatCount(-1);
            builder.setAnimation(((LottieIllustration) illustration).lottieAnimationResId);
            progressView = (LottieAnimationView) lottieView;
        } else {
            // Whether the placeholder size is a DefaultSizeLayout is passed on as a flag to the
            // progress-bar wrapper, and the spinner is tinted with the style's content color.
            boolean isDefaultSize = slothUiSettings.getPlaceholderSize() instanceof DefaultSizeLayout;
            View spinnerView = (View) CommonSpinnerFactory.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), 0, 0);
            if ((Object) this instanceof ViewContainer) {
                ((ViewContainer) (Object) this).addToParent(spinnerView);
            }
            CommonSpinner spinner = (CommonSpinner) spinnerView;
            spinner.setColorResource(slothUiSettings.getStyle().contentColor);
            // The wrapper returned here, not the bare spinner, becomes the progress field.
            progressView = CommonAnimationProgressBarKt.commonAnimationProgressBar(this, context, isDefaultSize, spinner, 1.0f);
        }
        this.progress = progressView;
        this.sizeSpec = slothUiSettings.getSize().getSize();
        View iconView = viewfactory.ViewCreator.createView(ImageView.class, ThemedContexts.wrap(this.context, 0), 0, 0);
        // Computed once and reused for the three remaining children, because this builder's type
        // cannot change between the checks.
        boolean isContainer = (Object) this instanceof ViewContainer;
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(iconView);
        }
        ImageView imageView = (ImageView) iconView;
        imageView.setVisibility(8);
        // This default image stays hidden until shown, and FIT_CENTER scales it to fit without
        // cropping.
        imageView.setImageResource(2131231172);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.icon = imageView;
        View titleView = (View) CreateViewFunction.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), 0, 0);
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(titleView);
        }
        TextView textView = (TextView) titleView;
        textView.setVisibility(8);
        // 16 sp text in the content color, allowed to wrap over several lines and centered (17 is
        // Gravity.CENTER), with 12 dp of padding above it to space it from the icon.
        textView.setTextSize(16.0f);
        ViewColors.setTextColor(textView, slothUiSettings.getStyle().contentColor);
        textView.setSingleLine(false);
        textView.setGravity(17);
        int topPadding = ConstraintDimens.dpToPx(12);
        textView.setPadding(textView.getPaddingLeft(), topPadding, textView.getPaddingRight(), textView.getPaddingBottom());
        this.title = textView;
        View buttonView = (View) ButtonFactory.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), 0, 0);
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(buttonView);
        }
        Button actionButton = (Button) buttonView;
        // The string provider must really be a SlothStringRepository or this cast throws; the
        // button shows the error text the repository returns for argument 4.
        actionButton.setText(((SlothStringRepository) slothStringProvider).getErrorTextRes(4));
        actionButton.setTextSize(16.0f);
        ViewColors.setTextColor(actionButton, slothUiSettings.getStyle().contentColor);
        actionButton.setSingleLine(true);
        actionButton.setAllCaps(false);
        Context buttonContext = actionButton.getContext();
        // Uses the theme's selectableItemBackground for touch feedback; if the attribute does not
        // resolve, 0 clears the background resource.
        TypedValue ripple = MetricaEvents.resolveThemeAttribute(android.R.attr.selectableItemBackground, buttonContext.getTheme());
        actionButton.setBackgroundResource(ripple != null ? ripple.resourceId : 0);
        // Top and bottom padding are set in two separate calls, each keeping the other sides,
        // which leaves 14 dp on both.
        int verticalTopPadding = ConstraintDimens.dpToPx(14);
        actionButton.setPadding(actionButton.getPaddingLeft(), verticalTopPadding, actionButton.getPaddingRight(), actionButton.getPaddingBottom());
        int verticalBottomPadding = ConstraintDimens.dpToPx(14);
        actionButton.setPadding(actionButton.getPaddingLeft(), actionButton.getPaddingTop(), actionButton.getPaddingRight(), verticalBottomPadding);
        // Hidden at first, like the icon and the title.
        actionButton.setVisibility(8);
        actionButton.setGravity(17);
        this.button = actionButton;
    }

    @Override
    public View createView(ViewBuilder viewBuilder) {
        Context context = ThemedContexts.wrap(viewBuilder.context, 0);
        LinearContainer container = new LinearContainer(context);
        if (viewBuilder instanceof ViewContainer) {
            ((ViewContainer) viewBuilder).addToParent(container);
        }
        // Orientation 1 is vertical and gravity 17 centers the stack, so the children sit in the
        // middle in the order they are added below.
        container.setOrientation(1);
        container.setGravity(17);
        SlothUiSettings slothUiSettings = this.settings;
        Background background = slothUiSettings.getBackground();
        // Same background rule as the container view: a custom resource if one is configured,
        // otherwise the style color.
        if (background instanceof CustomBackground) {
            container.setBackgroundResource(((CustomBackground) background).backgroundResId);
        } else {
            ViewColors.setBackgroundColor(container, slothUiSettings.getStyle().backgroundColor);
        }
        // The progress view gets a configurator that also receives this builder, while the other
        // three each get a LayoutParamsConfigurator built with a different integer.
        container.invoke(this.progress, new SwitchLambda(container, 21, this));
        container.invoke(this.icon, new LayoutParamsConfigurator(container, 15));
        container.invoke(this.title, new LayoutParamsConfigurator(container, 16));
        container.invoke(this.button, new LayoutParamsConfigurator(container, 17));
        return container;
    }
}
