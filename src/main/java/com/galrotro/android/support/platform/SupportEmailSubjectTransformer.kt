package com.galrotro.android.support.platform

/**
 * Lets the host change the subject of a support email; the subject may be absent.
 */
interface SupportEmailSubjectTransformer {
    fun transformSubject(subject: String?): String?
}
