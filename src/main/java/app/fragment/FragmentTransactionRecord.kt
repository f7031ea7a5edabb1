package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment transaction begun on [fragmentManager]: the screens replace a container's fragment
 * and commit, with or without allowing state loss.
 */
class FragmentTransactionRecord(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransactionRecord {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun commit(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
