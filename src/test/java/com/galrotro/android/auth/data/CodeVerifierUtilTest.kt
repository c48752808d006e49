/*
 * Checks CodeVerifierUtil's PKCE helpers under Robolectric: the challenge method name, the
 * challenge derived from a fixed verifier against its expected value, and the length, characters
 * and freshness of generated verifiers.
 */
package com.galrotro.android.auth.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CodeVerifierUtilTest {
    @Test
    fun challengeIsTheS256OfTheVerifier() {
        // RFC 7636, appendix B
        assertEquals("S256", CodeVerifierUtil.getCodeVerifierChallengeMethod())
        assertEquals(
            "E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM",
            CodeVerifierUtil.deriveCodeVerifierChallenge("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"),
        )
    }

    @Test
    fun verifiersAreFreshAndUrlSafe() {
        val verifier = CodeVerifierUtil.generateRandomCodeVerifier()

        assertTrue(verifier.length in 43..128 && verifier.all { it.isLetterOrDigit() || it in "-._~" })
        // Two calls giving different values shows that the verifier is not a fixed string.
        assertNotEquals(verifier, CodeVerifierUtil.generateRandomCodeVerifier())
    }
}
