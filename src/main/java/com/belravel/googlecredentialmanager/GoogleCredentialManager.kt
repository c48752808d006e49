/*
 * Signs the user in with Google through the Android credential manager and reports the outcome on
 * RxBus. login builds a request from the given option and starts it asynchronously. The callback
 * either passes the response to handleSignIn or logs the error. Both paths end in postResult,
 * which wraps the ID token or the error in a GOOGLE WebSSOAuthObject and posts it as a
 * ThirdPartyWebLoginEvent.
 */
package com.belravel.googlecredentialmanager

import android.app.Activity
import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.belravel.common.android.bus.events.ThirdPartyWebLoginEvent
import com.belravel.common.android.model.WebSSOAuthObject
import com.belravel.common.android.model.WorkflowType
import com.belravel.common.android.util.RxBus

/**
 * Google sign-in through the Android credential manager: asks for a Google ID token with the given
 * option and hands the outcome to the web sign-on page as a GOOGLE ThirdPartyWebLoginEvent (the
 * ID token on success, the error otherwise).
 */
class GoogleCredentialManager(private val option: GetGoogleIdOption, private val activity: Activity) {

    /**
     * Created once per instance from the activity given at construction.
     */
    private val credentialManager: CredentialManager = CredentialManager.create(activity)

    fun login() {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()

        // Results arrive through activity.mainExecutor, so handleSignIn and postResult run on the
        // activity's main thread.
        credentialManager.getCredentialAsync(
            activity,
            request,
            CancellationSignal(),
            activity.mainExecutor,
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onResult(result: GetCredentialResponse) {
                    handleSignIn(result)
                }

                override fun onError(e: GetCredentialException) {
                    Log.e(TAG, "Google sign-in failed", e)
                    // The error's message is used when it has one; otherwise the error type string
                    // becomes the event's error.
                    postResult(null, e.errorMessage?.toString() ?: e.type)
                }
            }
        )
    }

    private fun handleSignIn(response: GetCredentialResponse) {
        val credential = response.credential
        // Only a custom credential of the Google ID token type is accepted; any other credential
        // returned is reported as an error.
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                // createFrom reads the token out of the credential's data bundle and throws
                // GoogleIdTokenParsingException when it is malformed.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                postResult(googleIdTokenCredential.idToken, null)
            } catch (e: GoogleIdTokenParsingException) {
                Log.e(TAG, "Received an invalid Google ID token response", e)
                postResult(null, e.message ?: "Invalid Google ID token")
            }
        } else {
            Log.e(TAG, "Unexpected credential type: ${credential.type}")
            postResult(null, "Unexpected credential type")
        }
    }

    private fun postResult(idToken: String?, error: String?) {
        val webSSOAuthObject = WebSSOAuthObject(WorkflowType.GOOGLE, idToken)
        // Success is derived from the token alone. Each call site passes either a token or an
        // error, never both, so a true result always comes without an error.
        webSSOAuthObject.setResult(idToken != null)
        if (error != null) {
            webSSOAuthObject.setError(error)
        }
        // Each callback path reaches this post exactly once, so each request yields one event.
        RxBus.getInstance().post(ThirdPartyWebLoginEvent(webSSOAuthObject))
    }

    companion object {
        private const val TAG = "GoogleCredentialManager"
    }
}
