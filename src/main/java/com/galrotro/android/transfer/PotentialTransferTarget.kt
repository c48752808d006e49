package com.galrotro.android.transfer

import com.galrotro.android.social.contacts.Contact
import com.galrotro.domain.common.model.SgUser

/**
 * Where a transfer to one person can go: to registered users, or to the emails and phone numbers
 * of a device contact.
 */
data class PotentialTransferTarget(
    val users: List<SgUser>,
    val emails: List<String>,
    val phones: List<String>,
) {
    companion object {
        @JvmStatic
        fun fromUser(user: SgUser): PotentialTransferTarget =
            PotentialTransferTarget(users = listOf(user), emails = emptyList(), phones = emptyList())

        @JvmStatic
        fun fromContact(contact: Contact): PotentialTransferTarget =
            PotentialTransferTarget(users = emptyList(), emails = contact.emails.toList(), phones = contact.phones.toList())
    }
}
