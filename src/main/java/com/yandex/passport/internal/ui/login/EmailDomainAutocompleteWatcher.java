/*
 * Keeps an inline email domain suggestion in editable login text. The suggestion is the text under
 * a ForegroundColorSpan at the end. afterTextChanged strips the old suggestion, ensures an '@' is
 * present and appends either the first known domain or one matching the typed domain prefix, then
 * recolors it. onSpanChanged keeps the cursor out of the suggested part. Two flags stop the nested
 * callbacks that these edits fire.
 */
package com.yandex.passport.internal.ui.login;

import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.yandex.passport.internal.ui.social.mail.EmailDomains;

public final class EmailDomainAutocompleteWatcher implements TextWatcher, SpanWatcher {
    public final int foregroundColor;
    /**
     * Guard for onSpanChanged, whose own setSpan on the selection fires another span change.
     */
    public boolean isSelectionUpdating;
    /**
     * Edits made inside afterTextChanged fire it again, and those nested calls return at once
     * while this is true.
     */
    public boolean isUpdating = false;

    public EmailDomainAutocompleteWatcher(int color, String[] domains) {
        this.foregroundColor = color;
        this.isSelectionUpdating = false;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.isUpdating) {
            return;
        }
        this.isUpdating = true;
        int length = editable.length();
        int length2 = editable.length();
        ForegroundColorSpan[] foregroundColorSpanArr = (ForegroundColorSpan[]) editable.getSpans(0, length2, ForegroundColorSpan.class);
        // Start of the current suggestion, or the text length when no colored span exists.
        // Everything before it is typed text.
        int spanStart = (foregroundColorSpanArr == null || foregroundColorSpanArr.length <= 0) ? length2 : editable.getSpanStart(foregroundColorSpanArr[0]);
        // No typed text is left before the suggestion, so the leftover is cleared rather than
        // rebuilt.
        if (spanStart == 0) {
            int length3 = editable.length();
            if (length3 > 0) {
                editable.clear();
            }
            this.isUpdating = false;
            return;
        }
        int i = length - spanStart;
        editable.delete(spanStart, i + spanStart);
        int indexOf = TextUtils.indexOf(editable, '@');
        if (indexOf < 0) {
            editable.append('@');
            indexOf = TextUtils.indexOf(editable, '@');
        }
        int i2 = indexOf + 1;
        int length4 = editable.length();
        String[] strArr = EmailDomains.domains;
        // Example: "ivan@ya" gives spanStart 7 and i2 5, so the prefix "ya" is matched. For "ivan"
        // an '@' was just appended at 4, so i2 is 5 and the first domain is appended.
        if (i2 > 0 && spanStart > i2) {
            String substring = TextUtils.substring(editable, i2, spanStart);
            // Only the first six domains are searched, and the first one starting with the prefix
            // is taken.
            int length5 = 6;
            int i3 = 0;
            String str;
            while (true) {
                if (i3 < length5) {
                    str = strArr[i3];
                    if (str.startsWith(substring)) {
                        break;
                    }
                    i3++;
                } else {
                    str = null;
                    break;
                }
            }
            if (str != null) {
                // The domain starts with the typed prefix, so the visible text keeps it, and only
                // the part from spanStart on is colored.
                editable.replace(i2, length4, str);
            }
        } else {
            editable.append(strArr[0]);
        }
        int length6 = editable.length();
        ForegroundColorSpan[] foregroundColorSpanArr2 = (ForegroundColorSpan[]) editable.getSpans(0, length6, ForegroundColorSpan.class);
        ForegroundColorSpan foregroundColorSpan = (foregroundColorSpanArr2 != null && foregroundColorSpanArr2.length > 0) ? foregroundColorSpanArr2[0] : null;
        if (foregroundColorSpan == null) {
            foregroundColorSpan = new ForegroundColorSpan(this.foregroundColor);
        }
        editable.setSpan(foregroundColorSpan, spanStart, editable.length(), 33);
        this.isUpdating = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onSpanAdded(Spannable spannable, Object obj, int i, int i2) {
    }

    @Override
    public final void onSpanChanged(Spannable spannable, Object obj, int i, int i2, int i3, int i4) {
        if (this.isSelectionUpdating) {
            return;
        }
        this.isSelectionUpdating = obj == Selection.SELECTION_START || obj == Selection.SELECTION_END;
        if (this.isSelectionUpdating) {
            int length = spannable.length();
            int length2 = spannable.length();
            ForegroundColorSpan[] foregroundColorSpanArr = (ForegroundColorSpan[]) spannable.getSpans(0, length2, ForegroundColorSpan.class);
            if (foregroundColorSpanArr == null || foregroundColorSpanArr.length <= 0) {
                length = length2;
            } else {
                length = spannable.getSpanStart(foregroundColorSpanArr[0]);
            }
            // i3 is the selection marker's new start. If it lands past the suggestion start, it is
            // moved back there.
            if (length < i3) {
                spannable.setSpan(obj, length, length, 34);
            }
            this.isSelectionUpdating = false;
        }
    }

    @Override
    public final void onSpanRemoved(Spannable spannable, Object obj, int i, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
