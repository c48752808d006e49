package com.galrotro.android.auth.data

import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * PKCE (RFC 7636) helpers: a random code verifier, its challenge and the challenge method.
 */
object CodeVerifierUtil {
    /** The challenge is the base64url SHA-256 of the verifier. */
    const val CODE_CHALLENGE_METHOD_S256 = "S256"

    /** The challenge is the verifier itself; used only where SHA-256 is unavailable. */
    const val CODE_CHALLENGE_METHOD_PLAIN = "plain"

    /** 64 random bytes give an 86-character verifier, within the 43..128 that RFC 7636 allows. */
    private const val VERIFIER_ENTROPY_BYTES = 64

    private const val BASE64_FLAGS = Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE

    private val secureRandom = SecureRandom()

    @JvmStatic
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(VERIFIER_ENTROPY_BYTES)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, BASE64_FLAGS)
    }

    /** The challenge for [codeVerifier] under the method [getCodeVerifierChallengeMethod] names. */
    @JvmStatic
    fun deriveCodeVerifierChallenge(codeVerifier: String): String? {
        val digest = sha256() ?: return codeVerifier
        return Base64.encodeToString(digest.digest(codeVerifier.toByteArray(Charsets.US_ASCII)), BASE64_FLAGS)
    }

    @JvmStatic
    fun getCodeVerifierChallengeMethod(): String? =
        if (sha256() != null) CODE_CHALLENGE_METHOD_S256 else CODE_CHALLENGE_METHOD_PLAIN

    private fun sha256(): MessageDigest? = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
