/*
 * Checks a string only for JWT shape: three dot-separated parts, of which the first two must
 * decode as unpadded base64url JSON, with "alg" in the header; the third part is never examined.
 */
package com.belravel.wallet.ui.util

import com.google.android.gms.common.util.Base64Utils
import org.json.JSONObject

/**
 * @hide
 */
class JWTUtils {
    companion object {
        fun isJWT(value: String): Boolean {
            val chunks = value.split('.')
            if(chunks.count() != 3)
                return false

            try {
                val headerJson = String(Base64Utils.decodeUrlSafeNoPadding(chunks[0]))
                if(!JSONObject(headerJson).has("alg"))
                    return false

                val payloadJson = String(Base64Utils.decodeUrlSafeNoPadding(chunks[1]))
                JSONObject(payloadJson)
            } catch (e: Exception) {
                // Any failure in decoding or JSON parsing counts as not a JWT instead of
                // propagating.
                return false
            }

            return true
        }
    }
}
