package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver an effect registers for its intent filter: each broadcast applies the effect again. */
public final class ErrorResult extends BroadcastReceiver {
    public final int kind;
    public final OperationEffect effect;

    public ErrorResult(int kind, OperationEffect effect) {
        this.kind = kind;
        this.effect = effect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.effect.applyEffect();
    }
}
