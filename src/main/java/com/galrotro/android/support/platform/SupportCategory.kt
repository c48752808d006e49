package com.galrotro.android.support.platform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A support option listed by its text: either a group of contact methods or a web page.
 */
sealed class SupportCategory : Parcelable {
    abstract val text: String

    val title: String
        get() = text

    @Parcelize
    data class SupportContactMethods(
        override val text: String,
        val contactMethods: List<ContactMethod>,
    ) : SupportCategory()

    /**
     * A help page opened in the browser, through an authenticated redirect when asked for.
     */
    @Parcelize
    data class SupportWebview(
        override val text: String,
        val url: String,
        val useAuthenticatedRedirect: Boolean = false,
    ) : SupportCategory()
}
