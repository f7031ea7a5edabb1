/*
 * Builds and drives the screen's feature bar and its content area. addFeatureView inflates one bar
 * item per feature and records its holder in viewsByFeature. selectFeature and
 * UpdateFeaturesAction later use those holders to dim, brighten and badge the items. selectFeature
 * also swaps the content container's child to the chosen feature's view and fades the old and new
 * items. It then records selectedFeature, which confirmBackPressed checks against the default
 * feature. View changes launched from outside go through a scope built on the main dispatcher.
 */
package app.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.background.AttachStateListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.drawable.ValueHolder;
import app.feature.FeatureIcon;
import app.feature.FeatureLabel;
import app.feature.LocalIcon;
import app.feature.MainScreenFeature;
import app.feature.TitleRes;
import app.json.RoundedOutlineProvider;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.util3.MainFeatureProvider;
import app.view.ViewChildren;
import collection.ViewMap;
import collection.ViewMapBase;
import collection.ViewMapDefaults;
import kotlinx.coroutines.CoroutineDispatcher;
import factory.ItemFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import item.FeatureItemHolder;
import lambda.IndexedLambda;
import kotlin.Lazy;
import metrica.MetricaDelegate;
import navhost.ItemState;
import navhost.NavigationHost;
import navhost.ViewItem;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import viewfactory.ClickListener;

import java.util.Iterator;

public final class NavigationView implements NavigationHost {

    /**
     * Null until the first selectFeature call; selectFeature reads it as the item to fade, and
     * UpdateFeaturesAction as the item to keep at full alpha.
     */
    public MainScreenFeature selectedFeature;
    public final Context context;
    public final Function0 platformViewProvider;
    public final ChallengeFeatureHost presenter;
    public final Lazy containerLazy;
    public final Lazy barLazy;
    public final Lazy rootLazy;
    public final Lazy defaultFeatureLazy;
    public final ValueHolder featureAnimator;
    public final ItemFactory itemFactory;
    /**
     * Each shown feature maps to its bar item holder; addFeatureView writes it and
     * UpdateFeaturesAction prunes it and reads it for badges.
     */
    public final ViewMap viewsByFeature;
    /**
     * Built from the main dispatcher plus a Job, so work launched here, such as setBarVisibility's
     * change, runs on the main thread.
     */
    public final CoroutineScope scope;
    public final Mutex tracker;

    public NavigationView(MetricaDelegate metrica, Context context, Function0 platformViewProvider, ChallengeFeatureHost presenter) {
        MainFeatureProvider featureProvider = MainFeatureProvider.INSTANCE;
        CommonUtilsKt.checkParameterNotNull(metrica, "metrica");
        CommonUtilsKt.checkParameterNotNull(context, "activityContext");
        CommonUtilsKt.checkParameterNotNull(platformViewProvider, "platformViewProvider");
        CommonUtilsKt.checkParameterNotNull(presenter, "navigationPresenter");
        this.context = context;
        this.platformViewProvider = platformViewProvider;
        this.presenter = presenter;

        // The LayoutFactory index picks what is built: 1 the container used by selectFeature, 0
        // the bar returned by getFeatureContainer, 2 the root returned by getLayout.
        this.containerLazy = com.bumptech.glide.e_2.s0(new LayoutFactory(this, 1));
        this.barLazy = com.bumptech.glide.e_2.s0(new LayoutFactory(this, 0));
        this.rootLazy = com.bumptech.glide.e_2.s0(new LayoutFactory(this, 2));
        this.defaultFeatureLazy = com.bumptech.glide.e_2.s0(new IndexedLambda(featureProvider, 8, this));
        this.featureAnimator = new ValueHolder(9);
        this.itemFactory = new ItemFactory(context);

        long[] emptyGroup = ViewMapDefaults.EMPTY_GROUP;
        this.viewsByFeature = new ViewMap(6);

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Job job = com.bumptech.glide.e_2.J();
        mainDispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        // Created unlocked.
        this.tracker = MutexKt.Mutex(false);

        ((LinearLayout) this.rootLazy.getValue()).addOnAttachStateChangeListener(new AttachStateListener(3, this));
    }

    /**
     * Order matters: alphas are changed before selectedFeature is overwritten, because the fade
     * step reads the previous selection from it; the feature's listener runs last.
     */
    public static final void selectFeature(NavigationView view, MainScreenFeature feature) {
        ViewItem item = view.itemFactory.createItem(feature);
        Lazy containerLazy = view.containerLazy;
        ViewChildren children = new ViewChildren((FrameLayout) containerLazy.getValue());
        ItemState itemState = (ItemState) item;
        Iterator iterator = children.iterator();
        int index = 0;
        // Shows the feature's view unless the container already holds it
        while (true) {
            boolean hasNext = iterator.hasNext();
            View itemView = itemState.view;
            if (hasNext) {
                Object child = iterator.next();
                // Guards the child counter against int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!CommonUtilsKt.safeEquals(itemView, child)) {
                    index++;
                    continue;
                }
                if (index >= 0) {
                    break;
                }
            }
            ((FrameLayout) containerLazy.getValue()).removeAllViews();
            ((FrameLayout) containerLazy.getValue()).addView(itemView, new ViewGroup.LayoutParams(-1, -1));
            break;
        }

        ViewMapBase views = view.viewsByFeature;
        FeatureItemHolder newHolder = (FeatureItemHolder) views.get(feature);
        MainScreenFeature previous = view.selectedFeature;
        // With no earlier selection there is nothing to fade out, so the new item is brightened at
        // once rather than animated.
        if (previous == null) {
            if (newHolder != null) {
                newHolder.title.setAlpha(1.0F);
                newHolder.icon.setAlpha(1.0F);
            }
        } else {
            // The old item fades toward 0.3 and the new one toward 1.0 over 200 ms; each listener
            // gets that item's current icon alpha as its start value.
            FeatureItemHolder oldHolder = (FeatureItemHolder) views.get(previous);
            if (oldHolder != null) {
                float alpha = oldHolder.icon.getAlpha();
                ViewPropertyAnimator animator = oldHolder.container.animate();
                animator.setDuration(200L);
                animator.setUpdateListener(new AlphaAnimatorListener(view, oldHolder, alpha, 0.3F));
                animator.start();
            }
            if (newHolder != null) {
                float alpha = newHolder.icon.getAlpha();
                ViewPropertyAnimator animator = newHolder.container.animate();
                animator.setDuration(200L);
                animator.setUpdateListener(new AlphaAnimatorListener(view, newHolder, alpha, 1.0F));
                animator.start();
            }
        }
        view.selectedFeature = feature;
        feature.listener.invoke();
    }

    public final void addFeatureView(MainScreenFeature feature) {
        // Inflated without a parent, so the item takes the layout params set below rather than any
        // from the bar.
        View view = LayoutInflater.from(this.context).inflate(2131558511, null, false);
        // Binds the item layout, failing like generated view binding when a child is missing
        int missingId = 2131361902;
        // missingId is moved on just before each lookup, so a failed lookup reports the id that
        // was not found.
        TextView badgeView = (TextView) view.findViewById(2131361902);
        if (badgeView != null) {
            missingId = 2131362208;
            ImageView iconView = (ImageView) view.findViewById(2131362208);
            if (iconView != null) {
                missingId = 2131362210;
                if ((FrameLayout) view.findViewById(2131362210) != null) {
                    missingId = 2131362696;
                    TextView titleView = (TextView) view.findViewById(2131362696);
                    if (titleView != null) {
                        LinearLayout layout;
                        FeatureItemHolder holder = new FeatureItemHolder(layout = (LinearLayout) view, badgeView, iconView, titleView);
                        // Width 0 with weight 1 gives every item an equal share of the bar's
                        // width, while the height wraps the content.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);
                        float alpha = 1.0F;
                        params.weight = 1.0F;
                        layout.setLayoutParams(params);
                        // Only the default feature starts at full alpha; every other item starts
                        // at 0.3, the same two values selectFeature animates between.
                        if (!CommonUtilsKt.safeEquals(feature, (MainScreenFeature) this.defaultFeatureLazy.getValue())) {
                            alpha = 0.3F;
                        }
                        titleView.setAlpha(alpha);
                        iconView.setAlpha(alpha);
                        FeatureIcon icon = feature.icon;
                        // Icons and titles of any other kind keep whatever the layout gives them.
                        if (icon instanceof LocalIcon) {
                            iconView.setImageResource(((LocalIcon) icon).iconRes);
                        }
                        FeatureLabel label = feature.title;
                        if (label instanceof TitleRes) {
                            titleView.setText(((TitleRes) label).titleRes);
                        }
                        badgeView.setOutlineProvider(new RoundedOutlineProvider());
                        badgeView.setClipToOutline(true);
                        // INVISIBLE (4) hides the badge but keeps its space until
                        // UpdateFeaturesAction sets its text and visibility.
                        badgeView.setVisibility(4);
                        layout.setOnClickListener(new ClickListener(this, 1, feature));
                        ViewMap views = this.viewsByFeature;
                        // A non-negative index means the feature is already a key, and its holder
                        // is replaced; a negative one is complemented into the slot to write.
                        // Adding the same feature twice still puts a second view in the bar.
                        int index = views.indexOfKey(feature);
                        if (index < 0) {
                            index = ~index;
                        }
                        views.keys[index] = feature;
                        views.values[index] = holder;
                        // Items appear in the bar in the order of the calls to this method.
                        getFeatureContainer().addView(layout);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four child views is absent from the inflated item.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows or hides the feature bar; the change runs on the view's main-thread scope. */
    public final void setBarVisibility(boolean visible) {
        // The change is posted to scope rather than made inline, so it happens when the main
        // dispatcher runs it, not during this call.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SetVisibilityAction(this, visible, null));
    }

    /** A back press on the screen: away from the default feature, the bar goes back to it. */
    public final void confirmBackPressed() {
        MainScreenFeature defaultFeature = (MainScreenFeature) this.defaultFeatureLazy.getValue();
        // Nothing happens before the first selection, when there is no default feature, or when
        // the default is already selected.
        if (defaultFeature != null && this.selectedFeature != null && !defaultFeature.equals(this.selectedFeature)) {
            selectFeature(this, defaultFeature);
        }
    }

    /** The root the screen adds to its container: the feature bar above the content. */
    public final LinearLayout getLayout() {
        return (LinearLayout) this.rootLazy.getValue();
    }

    public final LinearLayout getFeatureContainer() {
        // InsetsListener and SetVisibilityAction both reach the bar through this getter.
        return (LinearLayout) this.barLazy.getValue();
    }
}
