/*
 * Fetches credentials from the credential manager held in the DI graph, returns them to the
 * launching activity as result extras, then closes. The request runs in lifecycleScope, so it is
 * cancelled if the activity is destroyed first. On failure the activity finishes without calling
 * setResult, so the caller receives RESULT_CANCELED with no data.
 */
package com.yandex.passport.internal.sloth.credentialmanager

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.internal.di.PassportDiHolder
import kotlinx.coroutines.launch

class RequestCredentialManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val credentialManagerInterface = PassportDiHolder.get().credentialManagerInterface
        credentialManagerInterface.initialize(this)
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (credentialManagerInterface.getCredentials(true) as Result<Credentials>)
                .onSuccess { credentials ->
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("username_key", credentials.username)
                    bundle.putString("password_key", credentials.password)
                    bundle.putBoolean("is_from_dialog_key", credentials.isFromDialog)
                    intent.putExtras(bundle)
                    // setResult must come before finish() so that RESULT_OK and these extras reach
                    // the caller.
                    setResult(RESULT_OK, intent)
                    finish()
                }
                .onFailure { finish() }
        }
    }
}
