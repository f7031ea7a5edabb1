/*
 * Makes a span of text open a bank link when tapped, then reports whether the link could be
 * opened. On click it builds an ACTION_VIEW intent from the BankData scheme and starts it through
 * the fragment's context. It then sends a "sbp_challenger_bank_open" event with that same scheme
 * as selected_bank and a success or fail result. When drawn, the span keeps the link colour but
 * has no underline.
 */
package payment.sbp.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;




import app.events.PaymentAction;

import app.network.EventParams;

import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.PaymentConstants;

import payment.ui.BankData;
import payment.dagger.ComponentLookup;

public final class BankLinkSpan extends ClickableSpan {

    public final BankData link;
    public final ChallengeFragment viewModel;

    public BankLinkSpan(ChallengeFragment challengeFragment, BankData bankData) {
        super();
        this.viewModel = challengeFragment;
        this.link = bankData;
    }

    @Override
    public final void onClick(View view) {
        D5.a_2.n(view, "textView");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.link.scheme));
        ChallengeFragment fragment = this.viewModel;
        fragment.getClass();
        // result stays 0 only when startActivity throws ActivityNotFoundException, that is, when
        // no installed app can handle the URI.
        int result = 0;
        try {
            Context context = fragment.getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            result = 1;
        } catch (ActivityNotFoundException unused) {
        }
        // The reporter from the fragment's component is cast to EventDispatcher below, so any
        // other type there throws ClassCastException.
        Object obj = ComponentLookup.find(fragment).component().eventReporter();
        BankData bank = this.link;
        int flags = PaymentConstants.DEFAULT_FLAGS;
        String bankId = bank.scheme;
        D5.a_2.n(bankId, "memberId");
        EventParams p = new EventParams();
        p.put("selected_bank", bankId);
        p.put("result", result != 0 ? "success" : "fail");
        PaymentAction e = EventFactory.create("sbp_challenger_bank_open", p);
        EventDispatcher dispatcher = (EventDispatcher) obj;
        dispatcher.getClass();
        dispatcher.dispatchEvent(e);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        D5.a_2.n(textPaint, "ds");
        super.updateDrawState(textPaint);
        // The superclass sets the link colour and turns the underline on; this turns only the
        // underline back off.
        textPaint.setUnderlineText(false);
    }
}
