/*
 * Abstract helper that merges unrelated behaviours behind a kind code and two untyped slots,
 * target and payload, which each method reads by casting. Constructors fill the slots with a view
 * model for broadcast receivers, a StateChange and CancelSignal, a Class for decoding checks, a
 * Context and Class for loader creation, or ComponentParams expanded into StateListener entries. A
 * method called on an instance built for another behaviour can fail with ClassCastException.
 * Subclasses supply the tag number, the effect and the intent filter.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import app.ext.ExtensionsKt;
import app.result.StateChange;
import app.util.CommonUtilsKt;

import com.yandex.pulse.ComponentParams;

import anchors.ConstraintAnchor;

import encoding.CompletedValue;
import encoding.ConstructedValue;
import encoding.EncodedObject;
import encoding.EncodedValue;
import encoding.TaggedValue;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loaders.FileUriLoader;

import signals.CancelSignal;

public abstract class OperationEffect implements LoaderFactory {
    /**
     * Receiver slot in the register path, cleared to null by unregister; otherwise it holds the
     * StateChange, Class, Context or ComponentParams given at construction.
     */
    public Object target;
    public final Object payload;
    // Selects which of the merged behaviours this instance provides.
    public int kind;

    /**
     * Kind 0: payload is the view model whose context registers receivers, and target stays null
     * until register creates one.
     */
    public OperationEffect(BankScreenViewModel screenViewModel) {
        this.kind = 0;
        this.payload = screenViewModel;
    }

    public OperationEffect(StateChange stateChange, CancelSignal signal) {
        this.kind = 1;
        this.target = stateChange;
        this.payload = signal;
    }

    public OperationEffect(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2) {
        // Delegates with kind 2, so the reassignment leaves the same value.
        this(constraintAnchor, 2, constraintAnchor2);
        this.kind = 2;
    }

    public OperationEffect(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public OperationEffect(int i, Class cls) {
        this.kind = 5;
        this.target = cls;
        this.payload = new com.facebook.u_2(0, i);
    }

    public OperationEffect(ComponentParams params) {
        this.kind = 4;
        this.target = params;
        // Array sized to the variations map and filled in its iteration order, so entry i pairs
        // the i-th key and value. An empty map gives an empty array.
        this.payload = new com.yandex.pulse.metrics.StateListener[params.variations.size()];
        int i2 = 0;
        for (Map.Entry<String, String> env : ((ComponentParams) this.target).variations.entrySet()) {
            ((com.yandex.pulse.metrics.StateListener[]) this.payload)[i2] = new com.yandex.pulse.metrics.StateListener(env.getKey(), env.getValue());
            i2 += 1;
        }
    }

    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        // Needs a Context in target and a Class in payload. The registry builds File and Uri
        // loaders for that class, and both go to FileUriLoader.
        Class cls = (Class) this.payload;
        return new FileUriLoader((Context) this.target, registry.build(File.class, cls), registry.build(Uri.class, cls), cls);
    }

    public final void checkType(EncodedObject object) {
        // A null object fails isInstance and then throws NullPointerException when its class name
        // is read.
        if (!((Class) this.target).isInstance(object)) {
            throw new IllegalStateException("unexpected object: " + object.getClass().getName());
        }
    }

    public final void unregister() {
        Object obj = this.target;
        if (((BroadcastReceiver) obj) != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered, and
            // ignoring it lets unregister be called more than once.
            try {
                ((BankScreenViewModel) this.payload).context.unregisterReceiver((BroadcastReceiver) obj);
            } catch (IllegalArgumentException unused) {
            }
            this.target = null;
        }
    }

    public final void register() {
        // Unregistering first avoids registering a second receiver and leaves target null for the
        // check below.
        unregister();
        IntentFilter filter = createIntentFilter();
        // An empty filter registers nothing.
        if (filter.countActions() == 0) {
            return;
        }
        if (((BroadcastReceiver) this.target) == null) {
            this.target = new ErrorResult(0, this);
        }
        ((BankScreenViewModel) this.payload).context.registerReceiver((BroadcastReceiver) this.target, filter);
    }

    public final void completeSignal() {
        StateChange stateChange = (StateChange) this.target;
        CancelSignal signal = (CancelSignal) this.payload;
        CommonUtilsKt.checkParameterNotNull(signal, "signal");
        // remove returns false for a signal not in the set, so a duplicate call cannot complete
        // the change again.
        Set signals = stateChange.signals;
        // The change completes once its last pending signal is removed.
        if (signals.remove(signal) && signals.isEmpty()) {
            stateChange.complete();
        }
    }

    public final boolean isStateUnchanged() {
        // The fragment's view must exist; a null view fails the not-null check.
        View view = ((StateChange) this.target).fragment.getView();
        CommonUtilsKt.checkNotNullConcat(view, "operation.fragment.mView");
        int visibilityCode = ExtensionsKt.visibilityCode(view);
        int i = ((StateChange) this.target).finalState;
        // Unchanged when the codes match or neither is 2. For example, 0 against 1 counts as
        // unchanged, while 2 against 0 does not.
        return visibilityCode == i || !(visibilityCode == 2 || i == 2);
    }

    public final EncodedObject readImplicit(TaggedValue tagged, boolean explicit) {
        EncodedObject constructed;
        if (128 != tagged.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        EncodedValue content = tagged.content;
        if (explicit) {
            if (tagged.isExplicit()) {
                constructed = content.toObject();
                checkType(constructed);
            } else {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
        } else {
            // Explicitness 1 throws and 3 rewraps the content as constructed for readConstructed.
            // 4 sends the decoded content to readConstructed or readPrimitive by its form, and any
            // other value decodes and checks directly.
            int explicitness = tagged.explicitness;
            if (1 == explicitness) {
                throw new IllegalStateException("object explicit - implicit expected.");
            } else if (explicitness != 4) {
                if (explicitness != 3) {
                    constructed = content.toObject();
                    checkType(constructed);
                } else {
                    constructed = readConstructed(tagged.toConstructed(content.toObject()));
                }
            } else {
                Object inner = content.toObject();
                if (inner instanceof ConstructedValue) {
                    constructed = readConstructed((ConstructedValue) inner);
                } else {
                    // Content that is not constructed is cast to CompletedValue.
                    constructed = readPrimitive((CompletedValue) inner);
                }
            }
        }
        // Results from the subclass hooks are type-checked only here; direct decodes are checked
        // twice.
        checkType(constructed);
        return constructed;
    }

    /**
     * Default hooks reject implicit encodings, and a subclass overrides those it accepts.
     */
    public EncodedObject readPrimitive(CompletedValue completedValue) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    public EncodedObject readConstructed(ConstructedValue value) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public final EncodedObject decodeChecked(byte[] bytes) throws IOException {
        EncodedObject object = EncodedObject.fromBytes(bytes);
        checkType(object);
        return object;
    }

    public final boolean isSameInstance(Object obj) {
        return this == obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Kind 5 compares by identity and the rest use Object.equals, which is identity too.
        switch (this.kind) {
            case 5:
                return isSameInstance(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        // Both branches give the identity hash, consistent with equals.
        switch (this.kind) {
            case 5:
                return super.hashCode();
            default:
                return super.hashCode();
        }
    }

    public abstract int getTagNumber();

    public abstract void applyEffect();

    public abstract IntentFilter createIntentFilter();
}
