/*
 * Stateless helpers turn AuthUser and TransferRecipient models into display text and answer
 * whether an email or phone belongs to a user. The name and identifier helpers pick the first
 * non-empty field and return null when none is found, formatting through string resources supplied
 * by the caller. Phone checks pass both sides through
 * PhoneNumbers.formatPhoneNumberWithDefaultLocale and compare the results, while email checks
 * compare raw strings.
 */
package com.galrotro.android.utilities

import android.content.Context
import com.galrotro.android.common.PhoneNumbers
import com.galrotro.android.common.R
import com.galrotro.domain.common.model.SgUser
import com.galrotro.domain.common.model.transfers.TransferRecipient
import com.galrotro.domain.common.model.transfers.TransferRecipientEmail
import com.galrotro.domain.common.model.transfers.TransferRecipientPhone
import com.galrotro.domain.common.model.transfers.TransferRecipientUnknown
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.VerifiedContactMethods
import android.content.res.Resources

object UserUtils {

    /**
     * Without a first name nothing is shown, even when a last name exists; a missing last name
     * selects the first-name-only format.
     */
    fun getUserDisplayName(context: Context, authUser: AuthUser): String? {
        val firstName = authUser.firstName
        if (firstName.isNullOrEmpty()) {
            return null
        }

        val lastName = authUser.lastName
        if (lastName.isNullOrEmpty()) {
            return context.getString(R.string.sg_settings_name_first_fmt, firstName)
        } else {
            return context.getString(
                R.string.sg_settings_name_first_and_last_fmt,
                firstName,
                lastName
            )
        }
    }

    @JvmStatic
    fun getDisplayName(recipient: TransferRecipient, resources: Resources): String? {
        // SgUser falls back to username only when shortFullName is null or empty; any other
        // recipient subtype yields null.
        return when (recipient) {
            is SgUser -> if (recipient.shortFullName.isNullOrEmpty()) recipient.username else recipient.shortFullName
            is TransferRecipientEmail -> recipient.email
            is TransferRecipientPhone -> recipient.mobilePhone
            is TransferRecipientUnknown -> resources.getString(R.string.sg_transfer_recipient_unknown)
            else -> null
        }
    }

    @JvmStatic
    fun getAccountIdentifier(user: AuthUser): String? {
        // Username wins over email; for example, username "ada" gives "@ada", while an empty
        // username with an email set returns the email.
        val username = user.username
        if (!username.isNullOrEmpty()) {
            return getUsernameWithSymbol(username)
        }

        val email: String? = user.email
        return if (email?.isNotEmpty() == true) email else null
    }

    private fun getUsernameWithSymbol(username: String): String {
        return "@$username"
    }

    /**
     * The match is exact and case-sensitive against the stored list; a null email or a missing
     * list gives false.
     */
    fun isVerifiedEmail(user: AuthUser, email: String?): Boolean {
        if (email == null) return false
        val verifiedContactMethods: VerifiedContactMethods = user.verifiedContactMethods ?: return false
        val verifiedEmails = verifiedContactMethods.verifiedEmails ?: return false

        return verifiedEmails.contains(email)
    }

    /**
     * Returns on the first verified phone whose formatted form equals the formatted input, so
     * differently written numbers match when formatting maps them to the same string.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun isVerifiedPhone(user: AuthUser, phoneNumber: String?): Boolean {
        if (phoneNumber == null) return false
        val verifiedContactMethods: VerifiedContactMethods = user.verifiedContactMethods ?: return false
        val verifiedPhones = verifiedContactMethods.verifiedPhones ?: return false

        val formattedPhone = PhoneNumbers.formatPhoneNumberWithDefaultLocale(phoneNumber)
        for (verifiedPhone in verifiedPhones) {
            if (PhoneNumbers.formatPhoneNumberWithDefaultLocale(verifiedPhone) == formattedPhone) {
                return true
            }
        }
        return false
    }

    /**
     * Both the argument and the account phone must be non-empty; their formatted forms are
     * compared ignoring case.
     */
    fun isAccountPhone(user: AuthUser, phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            return false
        }

        val authUserPhone = user.phoneNumber
        if (authUserPhone.isNullOrEmpty()) {
            return false
        }

        val formatted = PhoneNumbers.formatPhoneNumberWithDefaultLocale(phone)
        return formatted.equals(
            PhoneNumbers.formatPhoneNumberWithDefaultLocale(authUserPhone),
            ignoreCase = true
        )
    }

    /**
     * Abbreviates the last name to its first character; for example, "Ada" and "Lovelace" fill the
     * two-name format with "Ada" and "L".
     */
    private fun getShortFullName(context: Context, authUser: AuthUser): String? {
        val firstName = authUser.firstName
        if (!firstName.isNullOrEmpty()) {
            val lastName = authUser.lastName
            return if (!lastName.isNullOrEmpty()) {
                context.getString(
                    R.string.sg_settings_name_first_and_last_fmt,
                    firstName,
                    lastName.first().toString()
                )
            } else {
                firstName
            }
        }

        return null
    }
}
