/*
 * Runs the OAuth screen as an activity-result effect and turns its outcome into an AuthMessage.
 * Construction registers Contract under the key "oauth" and delegates Launcher to the result, so
 * launchOAuth only calls launch. Contract builds the Intent through an injected provider and, on
 * return, reads the result code and the query parameters of the returned data URI.
 */
package com.galrotro.android.auth.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.android.activityresult_effects.Launcher
import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.android.auth.presentation.effect.AuthEffects
import com.galrotro.anvil.host.HostActivityInitializable
import com.galrotro.domain.common.constraint.ProtectedString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

public class OAuthActivityResultEffectLauncher(
    activityResultEffectFactory: ActivityResultEffectFactory,
    contract: Contract
) : AuthEffects.OAuthEffectProvider, HostActivityInitializable, Launcher<AuthEffects.OAuthEffectProvider.Params, AuthMessage> by activityResultEffectFactory.register(
    "oauth",
    contract
) {
    /**
     * The identity lambda passes each AuthMessage from the contract through unchanged.
     */
    override fun launchOAuth(
        params: AuthEffects.OAuthEffectProvider.Params
    ): suspend CoroutineScope.((AuthMessage) -> Unit) -> Any? = launch(params) { message -> message }

    /**
     * Nothing to set up here, because the delegate was registered when this object was
     * constructed.
     */
    override fun initialize() { }

    public class Contract @Inject constructor(
        private val oAuthActivityIntentProvider: OAuthActivityIntentProvider,
    ) : ActivityResultContract<AuthEffects.OAuthEffectProvider.Params, AuthMessage>() {
        override fun createIntent(context: Context, input: AuthEffects.OAuthEffectProvider.Params): Intent =
            oAuthActivityIntentProvider(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): AuthMessage {
            // Any result code other than RESULT_OK counts as a cancel, before the intent is looked
            // at.
            if (resultCode != Activity.RESULT_OK) {
                return AuthMessage.OAuthCancelled
            }

            val code = intent?.data?.getQueryParameter("code")

            return when {
                // A success with no data URI or no code parameter is also reported as cancelled.
                intent == null || code == null -> {
                    AuthMessage.OAuthCancelled
                }

                else -> {
                    val accountType = intent.data?.getQueryParameter("account_type")
                    val credentialSource = intent.data?.getQueryParameter("credential_source")
                    val mode = intent.data?.getQueryParameter("twofa_mode")
                    // Only a value equal to "true", ignoring case, gives true, so a missing value
                    // or "1" gives false.
                    val isSignUp = intent.data?.getQueryParameter("is_signup").toBoolean()

                    AuthMessage.OAuthCallback(ProtectedString(code), accountType, credentialSource, mode, isSignUp)
                }
            }
        }
    }
}
