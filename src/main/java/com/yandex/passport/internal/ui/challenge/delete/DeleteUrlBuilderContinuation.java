/*
 * Frame for resuming DeleteForeverWebViewLoader.loadWebViewContent; builder, urlCompanion, uid,
 * url and owner keep its locals while it is suspended.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.Continuation;

public final class DeleteUrlBuilderContinuation extends ContinuationImpl {
    public Object owner;
    public Uri.Builder builder;
    public final DeleteForeverWebViewLoader this$0;
    public UrlCompanion urlCompanion;
    public Object value;
    public int label;
    public Uid uid;
    public String url;

    public DeleteUrlBuilderContinuation(DeleteForeverWebViewLoader deleteForeverWebViewLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverWebViewLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resume value goes into value, not result; then label is flagged and
        // loadWebViewContent re-entered with null, 0L and this frame.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWebViewContent(null, 0L, this);
    }
}
