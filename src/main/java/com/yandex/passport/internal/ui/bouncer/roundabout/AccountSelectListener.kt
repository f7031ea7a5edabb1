/*
 * Dialog click handler: for any button index it casts the dialog to AlertDialog, which throws if
 * it is null or another type, then posts DeleteAccount for its account to interactor.wishSource.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccount

internal class AccountSelectListener(
    private val interactor: DeleteAccountDialog,
    private val account: ParcelableAccount
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog as AlertDialog
        interactor.wishSource.postWish(DeleteAccount(account))
    }
}
