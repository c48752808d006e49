package com.galrotro.android.support.platform

/**
 * Lets the host change the body of a support email, for example to add app details; the body
 * may be absent.
 */
interface SupportEmailBodyTransformer {
    fun transformBody(body: String?): String?
}
