/*
 * Parcelable sealed type for the ways support can be reached: a call to a phone number, an email
 * with optional subject and body, or a chat with optional notes and tags.
 */
package com.galrotro.android.support.platform

import android.os.Parcelable
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import kotlinx.parcelize.Parcelize

/**
 * One way to reach support, shown as a row titled with its text.
 */
sealed class ContactMethod : Parcelable {
    abstract val text: String

    /**
     * Computed from text on every read, so it always equals text and is not a stored or parcelled
     * property.
     */
    val title: String
        get() = text

    @Parcelize
    data class CallContactMethod(
        override val text: String,
        val phoneNumber: PhoneNumber,
    ) : ContactMethod()

    @Parcelize
    data class EmailContactMethod(
        override val text: String,
        val emailAddress: EmailAddress,
        val subject: String?,
        val body: String?,
    ) : ContactMethod()

    @Parcelize
    data class ChatContactMethod(
        override val text: String,
        val notes: String? = null,
        val tags: List<String>? = null,
    ) : ContactMethod()
}
