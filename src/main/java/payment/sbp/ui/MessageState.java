/*
 * Screen states that each show one fixed string resource: invalid code after a failed resend, and
 * no tries left or SMS blocked after a wrong guess.
 */
package payment.sbp.ui;

import com.yandex.payment.sdk.R;

public final class MessageState extends ResourceState {
    public static final MessageState invalidCode = new MessageState(R.string.challenger_error_invalid_code);
    public static final MessageState noTriesLeft = new MessageState(R.string.challenger_error_zero_tries);
    public static final MessageState blocked = new MessageState(R.string.challenger_sms_blocked);

    public MessageState(int i) {
        super(i);
    }
}
