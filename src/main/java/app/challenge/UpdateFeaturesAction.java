/*
 * Brings the feature bar into line with one NavigationViewState. It compares the state's features
 * with those already in viewsByFeature. When they differ, it drops the affected item views and
 * re-inflates items for the state's list, in order, through NavigationView.addFeatureView. It then
 * brings the selected item back to full alpha and keeps featureAnimator's map, keyed by
 * featureName, in step with features removed and added. Whether or not the set changed, it ends by
 * setting each item's badge text and visibility from the state's badge map.
 */
package app.challenge;

import android.view.View;
import app.coroutines.internal.ArityContinuation;
import app.drawable.ValueHolder;
import app.feature.MainScreenFeature;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import collection.ViewMap;
import collection.ViewMapIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import item.FeatureItemHolder;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UpdateFeaturesAction extends ArityContinuation implements Function2<Object, Object, Object> {

    /**
     * Captured at launch and passed on by create to each new instance, so every run renders this
     * one state.
     */
    public final NavigationViewState state;
    public final NavigationView owner;

    public UpdateFeaturesAction(NavigationViewState state, NavigationView owner, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateFeaturesAction action = (UpdateFeaturesAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateFeaturesAction(this.state, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        NavigationViewState state = this.state;
        // The set drops duplicate features for the comparison, but the rebuild below walks the
        // list itself, duplicates included.
        Set newFeatures = CollectionsKt.toSet((Iterable) state.features);

        NavigationView owner = this.owner;
        ViewMap viewsByFeature = owner.viewsByFeature;

        viewsByFeature.getClass();
        MainScreenFeature defaultFeature = (MainScreenFeature) owner.defaultFeatureLazy.getValue();

        // Sized from the map's entry count so it can hold every current feature.
        LinkedHashSet currentFeatures =
            new LinkedHashSet(MapsKt.mapCapacity(viewsByFeature.size));

        // Current features without the first occurrence of the default one
        ViewMapIterator iterator = new ViewMapIterator(viewsByFeature, 0);
        boolean skipDefault = false;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            boolean include = true;
            // Only the first entry equal to the default feature is left out, so the default never
            // counts as removed; e.g. shown {A, B} with default A gives {B}.
            if (!skipDefault && CommonUtilsKt.safeEquals(obj, defaultFeature)) {
                include = false;
                skipDefault = true;
            }
            if (include) {
                currentFeatures.add(obj);
            }
        }

        // Example: current {B} and new [A, C] give removed {B}, added {A, C} and a union of A, C,
        // B; the default A counts as added here.
        Set removed = CollectionsKt.subtract((Iterable) currentFeatures, (Iterable) newFeatures);
        Set added = CollectionsKt.subtract((Iterable) newFeatures, (Iterable) currentFeatures);
        Iterable plus = CollectionsKt.plus((Iterable) newFeatures, (Iterable) currentFeatures);

        // When both differences are empty the item views are left alone and only the badges are
        // refreshed.
        if (!removed.isEmpty() || !added.isEmpty()) {
            Iterator rit = removed.iterator();
            while (rit.hasNext()) {
                MainScreenFeature feature = (MainScreenFeature) rit.next();
                FeatureItemHolder holder = (FeatureItemHolder) viewsByFeature.remove(feature);
                if (holder != null) {
                    owner.getFeatureContainer().removeView(holder.container);
                }
                // The removed feature's name also leaves featureAnimator's map.
                ValueHolder animator = owner.featureAnimator;
                animator.getClass();
                CommonUtilsKt.checkParameterNotNull(feature, "feature");
                ((ViewMap) animator.payload).remove(feature.featureName);
            }

            // Every feature in the union loses its view; only an item in neither set keeps its
            // view, and that can only be the skipped default entry.
            Iterator pit = plus.iterator();
            while (pit.hasNext()) {
                MainScreenFeature feature = (MainScreenFeature) pit.next();
                FeatureItemHolder holder = (FeatureItemHolder) viewsByFeature.remove(feature);
                if (holder != null) {
                    owner.getFeatureContainer().removeView(holder.container);
                }
            }

            // Rebuilt items follow the order of state.features, and each starts dimmed unless it
            // is the default feature.
            Iterator fit = state.features.iterator();
            while (fit.hasNext()) {
                MainScreenFeature feature = (MainScreenFeature) fit.next();
                owner.addFeatureView(feature);
            }

            // addFeatureView dims non-default items, so the selected item is brightened again
            // here.
            MainScreenFeature selected = owner.selectedFeature;
            if (selected != null) {
                FeatureItemHolder holder = (FeatureItemHolder) viewsByFeature.get(selected);
                if (holder != null) {
                    holder.title.setAlpha(1.0F);
                    holder.icon.setAlpha(1.0F);
                }
            }

            Iterator ait = added.iterator();
            while (ait.hasNext()) {
                MainScreenFeature feature = (MainScreenFeature) ait.next();
                ValueHolder animator = owner.featureAnimator;
                animator.getClass();
                CommonUtilsKt.checkParameterNotNull(feature, "feature");
                ViewMap map = (ViewMap) animator.payload;
                String key = feature.featureName;
                // Same insert as in addFeatureView: an existing name has its feature replaced,
                // otherwise the complemented index gives the slot.
                int index = map.indexOfKey(key);
                if (index < 0) {
                    index = ~index;
                }
                Object[] keys = map.keys;
                keys[index] = key;
                Object[] values = map.values;
                values[index] = feature;
            }
        }

        // Walks every occupied slot of the map and refreshes its badge
        Object[] keys = viewsByFeature.keys;
        Object[] values = viewsByFeature.values;
        // Each long holds eight one-byte slot marks, lowest byte first; a byte below 128 marks a
        // slot whose key and value are read at index i * 8 + j.
        long[] ctrl = viewsByFeature.controlBytes;
        // n is the last word scanned: with three words n is 1, and a single-word array gives -1,
        // so nothing is scanned.
        int n = ctrl.length - 2;
        if (n >= 0) {
            for (int i = 0; ; i++) {
                long word = ctrl[i];
                long mask = -9187201950435737472L;
                // When this masked test equals the mask, the word's bytes are skipped without
                // being read.
                if (((~(word << 7)) & word & mask) != mask) {
                    // 8 for every word before n and 7 for word n, after which the loop stops; e.g.
                    // n = 1 gives 8 slots at i = 0 and 7 at i = 1.
                    int limit = 8 - ((~(i - n)) >>> 31);
                    for (int j = 0; j < limit; j++) {
                        if ((255 & word) < 128L) {
                            int slot = (i << 3) + j;
                            Object fKey = keys[slot];
                            FeatureItemHolder holder = (FeatureItemHolder) values[slot];
                            MainScreenFeature feature = (MainScreenFeature) fKey;
                            // A feature absent from the badge map gets null as its text.
                            String badge = (String) state.badges.get(feature);
                            holder.badge.setText(badge);
                            View badgeView = holder.badge;
                            CommonUtilsKt.checkNotNullConcat(badgeView, "badge");
                            // Null or blank text hides the badge as GONE (8); any other text shows
                            // it as VISIBLE (0).
                            boolean hasBadge = badge != null && !StringsKt.isBlank(badge);
                            badgeView.setVisibility(hasBadge ? 0 : 8);
                        }
                        word >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (i == n) {
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
