/*
 * Coroutine body that shows or hides the feature bar. NavigationView.setBarVisibility launches it
 * on its main-dispatcher scope. It stores only the owner and the wanted state, so create can copy
 * it for each run.
 */
package app.challenge;

import app.coroutines.internal.ArityContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SetVisibilityAction extends ArityContinuation implements Function2<Object, Object, Object> {

    public final NavigationView owner;
    public final boolean visible;

    public SetVisibilityAction(NavigationView owner, boolean visible, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A copy bound to the completion runs the body at once; the body never suspends, so Unit
        // is the result.
        SetVisibilityAction action =
            (SetVisibilityAction) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetVisibilityAction(this.owner, this.visible, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // 0 is VISIBLE and 8 is GONE, so a hidden bar takes up no space and InsetsListener then
        // leaves its height out of the bottom padding.
        int visibility = this.visible ? 0 : 8;
        this.owner.getFeatureContainer().setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
