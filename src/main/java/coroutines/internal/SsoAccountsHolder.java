/*
 * Static list of the items from a_2.r(), copied into a List once, when this class is initialized.
 */
package coroutines.internal;

import kotlin.sequences.SequencesKt;

import com.yandex.passport.internal.sso.a_2;


import java.util.Collection;

public abstract class SsoAccountsHolder {
   public static final Collection accounts = (Collection)SequencesKt.toList(SequencesKt.asSequence(a_2.r()));
}
