package db.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** What an SQLite open helper is made from (ProviderLambda case 3 opens it on first use). */
class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
    val writeAheadLoggingEnabled: Boolean,
)
