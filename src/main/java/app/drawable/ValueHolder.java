/*
 * Wraps one payload object tagged with an int kind. Each method casts the payload to the type it
 * needs, so a method works only on a holder built with the matching payload and otherwise fails
 * with a ClassCastException. As a keyset builder holder, createKey draws an unused random id and
 * addKey appends the key under the holder's monitor. Other payloads serve as a UPC-A product-code
 * writer, a score reporter, a state listener, or counters printed by toString. getRegistrationId
 * reads a Task's result bundle rather than the payload.
 */
package app.drawable;

import deferred.ErrorResult;

import keyset.GetAuthorizationUrlUseCase;
import keyset.BooleanFlag;
import keyset.KeysetBuilder;
import keyset.KeysetKey;
import keyset.Keyset;
import keyset.OutputPrefixType;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.y_2;

import app.util.CommonUtilsKt;

import io.appmetrica.analytics.IReporterYandex;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

import widgets.CancelledResult;

public final class ValueHolder implements tasks.TaskContinuation, codes.BarcodeEncoder, deferred.Awaitable {

    public int kind;

    public Object payload;

    public ValueHolder() {
        this(flow2.KeyDefaults.defaultPublicKey);
    }

    /**
     * Chooses a default payload by kind: 9 gets a ViewMap(6), 14 a GrowableList(0), 16 an
     * AtomicLong and 17 a LongAdder. Any other kind gets a ProductCodeWriter(0), the writer that
     * encode expects.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 14) {
                if (kind != 16) {
                    if (kind != 17) {
                        this.payload = new barcode.ProductCodeWriter(0);
                    } else {
                        this.payload = new LongAdder();
                    }
                } else {
                    this.payload = new AtomicLong();
                }
            } else {
                this.payload = new collection.GrowableList(0);
            }
        } else {
            long[] longs = collection.ViewMapDefaults.EMPTY_GROUP;
            this.payload = new collection.ViewMap(6);
        }
    }

    /**
     * Leaves payload null, so any method that dereferences the payload fails until it is assigned.
     */
    public ValueHolder(int kind, int ignored) {
        this.kind = kind;
    }

    public ValueHolder(IReporterYandex reporter) {
        this.kind = 11;
        this.payload = reporter;
    }

    public ValueHolder(int type, Object payload) {
        this.kind = type;
        this.payload = payload;
    }

    public ValueHolder(PublicKey publicKey) {
        this.kind = 19;
        CommonUtilsKt.checkParameterNotNull(publicKey, "publicKey");
        this.payload = publicKey;
    }

    // Draws random values with the sign bit cleared until one is non-zero.
    public static int randomNonZeroInt() {
        // The top byte comes from bytes[0] masked to 7 bits, so results fall in 1 to
        // Integer.MAX_VALUE. For bytes {0x80, 0, 0, 1}, the top byte becomes 0 and the result is
        // 1. Only four zero-valued bytes after masking cause another draw.
        int i = 0;
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        while (i == 0) {
            secureRandom.nextBytes(bytes);
            i = ((bytes[3] & 255) << 0) | ((bytes[0] & Byte.MAX_VALUE) << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8);
        }
        return i;
    }

    @Override
    public final Type getType() {
        return (Type) this.payload;
    }

    @Override
    public final bits.BitMatrix encode(String contents,
                                       int format,
                                       int width,
                                       int height,
                                       Map hints) {
        // format 15 is UPC-A
        if (format != 15) {
            throw new IllegalArgumentException(
                    "Can only encode UPC-A, but got ".concat(com.yandex.passport.internal.sso.a_2.z(format)));
        }
        final barcode.ProductCodeWriter encoder = (barcode.ProductCodeWriter) this.payload;
        // The contents get a leading zero before encoding, so an 11-character input such as
        // "12345678901" reaches the writer as "012345678901".
        return encoder.encode("0".concat(String.valueOf(contents)), 8, width, height, hints);
    }

    @Override
    public final Object await(ErrorResult errorResult) {
        // Returns the pending value at once. The CompletionHandler registered with errorResult
        // holds both this holder and that pending value.
        deferred.PendingValue cancellableContinuationImpl = new deferred.PendingValue(errorResult);
        errorResult.register(new deferred.CompletionHandler(this, 0, cancellableContinuationImpl));
        return cancellableContinuationImpl;
    }

    /**
     * Runs under this holder's monitor, which createKey and hasKeyId also take. No other
     * synchronized call on this holder can therefore add a key between choosing an unused id and
     * appending the key.
     */
    public final synchronized void addKey(BooleanFlag template) throws GeneralSecurityException {
        KeysetKey key;
        key = createKey(template);
        y_2 builder = (KeysetBuilder) this.payload;

        builder.c();
        Keyset.addKey((Keyset) builder.b, key);
    }

    public final model.RequestRecord buildRequest() {
        final spans.SpanRecord spanRecord = (spans.SpanRecord) this.payload;

        request.RequestParts parts = spanRecord.newRequest();
        parts.version = "1.0.0";

        final CancelledResult reportSendContinuation = (CancelledResult) parts.factory;
        String name = (String) parts.name;
        String value = (String) parts.value;
        return (model.RequestRecord) reportSendContinuation.create(types.RequestTypes.DEFAULT, name, "1.0.0", value);
    }

    public final synchronized holder.DataHolder getKeysetHandle() throws GeneralSecurityException {
        // Builds the keyset from the builder and refuses to wrap one with no keys, throwing
        // GeneralSecurityException instead.
        Keyset builtKeyset = (Keyset) ((KeysetBuilder) this.payload).a();
        if (builtKeyset.getKeyCount() <= 0)
            throw new GeneralSecurityException("empty keyset");
        else
            return new holder.DataHolder(8, builtKeyset);
    }

    /**
     * Scans the builder's current key list linearly, so an empty list returns false.
     */
    public final synchronized boolean hasKeyId(int i) {
        boolean found = false;
        for (Object entry : Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.payload).b).getKeyList())) {
            if (((KeysetKey) entry).getKeyId() == i) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Creates key material from the template, then builds an enabled key around it with a random
     * id that is not yet in the keyset.
     */
    public final KeysetKey createKey(BooleanFlag template) throws GeneralSecurityException {
        KeysetKey key;
        synchronized (this) {
            GetAuthorizationUrlUseCase keyData = registry.KeyRegistry.newKeyData(template);
            int nextInt;
            // Picks a key id that the keyset does not use yet.
            synchronized (this) {
                do {
                    nextInt = randomNonZeroInt();
                } while (hasKeyId(nextInt));
            }
            // A template with UNKNOWN_PREFIX yields a key with the TINK prefix type, and any other
            // prefix type is kept as is.
            OutputPrefixType prefixType = template.getOutputPrefixType();
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                prefixType = OutputPrefixType.TINK;
            }
            y_2 builder = KeysetKey.newBuilder();
            builder.c();
            KeysetKey.setKeyData((KeysetKey) builder.b, keyData);
            builder.c();
            KeysetKey.setKeyId((KeysetKey) builder.b, nextInt);
            builder.c();
            KeysetKey.markEnabled((KeysetKey) builder.b);
            builder.c();
            KeysetKey.setOutputPrefixType((KeysetKey) builder.b, prefixType);
            key = (KeysetKey) builder.a();
        }
        return key;
    }

    public final void hideView(View materialInitialView) {
        // Only a view that still has a parent is set to GONE (8), but the listener receives state
        // 0 in either case.
        if (materialInitialView.getParent() != null) {
            materialInitialView.setVisibility(8);
        }
        ((transition.StateListener) this.payload).onState(0);
    }

    public final void reportScore(double score, Map map) {
        metrics.ScoreReporter gSReporter = (metrics.ScoreReporter) this.payload;
        // The start info's type becomes "warm" only after the score has been reported under the
        // reporter's score name.
        gSReporter.reporter.reportTotalScore(gSReporter.scoreName, score, map);
        gSReporter.startInfo.type = "warm";
    }

    @Override
    public final Object getRegistrationId(Task task) throws IOException {
        tasks.TaskImpl taskImpl = tasks.TaskImpl.of(task);
        Object result;
        // Reads the task's flags, exception and result under the task's own lock so that they are
        // seen together.
        synchronized (taskImpl.lock) {
            com.bumptech.glide.d_2.w("Task is not yet complete", taskImpl.complete);
            // Outcomes are checked in order: a canceled task throws CancellationException, and an
            // IOException is rethrown unchanged. Any other exception is wrapped in
            // TaskExecutionException, and only a task with no exception has its result used.
            if (taskImpl.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(taskImpl.exception)) {
                throw IOException.class.cast(taskImpl.exception);
            }
            Exception exception = taskImpl.exception;
            if (exception != null) {
                throw new tasks.TaskExecutionException(exception);
            }
            result = taskImpl.result;
        }
        BaseBundle bundle = (Bundle) result;
        // A missing result bundle is reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Falls back from registration_id to unregistered. With neither present, an error of RST
        // becomes INSTANCE_ID_RESET, any other error becomes the exception message, and no error
        // at all gives SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                int length = String.valueOf(bundle).length();
                new StringBuilder(length + 21);
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public String toString() {
        // Kind 16 reads the AtomicLong's value as the bits of a double, so a stored
        // 4607182418800017408 prints as "1.0". Kind 17 prints the LongAdder's sum, and every other
        // kind uses Object's default.
        switch (this.kind) {
            case 16:
                return Double.toString(Double.longBitsToDouble(((AtomicLong) this.payload).get()));
            case 17:
                return ((LongAdder) this.payload).toString();
            default:
                return super.toString();
        }
    }
}
