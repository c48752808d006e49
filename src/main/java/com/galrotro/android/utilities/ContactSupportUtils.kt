/*
 * Builds intents for contacting support by email or phone. It also composes a device and app
 * details block that can be added to a support email.
 */
package com.galrotro.android.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.identifier.toTelUri

public object ContactSupportUtils {

    public fun emailIntent(address: EmailAddress, subject: String?, body: String?): Intent {
        return Intent(Intent.ACTION_SENDTO).apply {
            type = "*/*"
            data = Uri.parse("mailto:")
            // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address.rawValue))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    public fun phoneIntent(phoneNumber: PhoneNumber): Intent {
        return Intent(Intent.ACTION_DIAL, phoneNumber.toTelUri())
    }

    public fun getApplicationInfoEmailSuffix(context: Context, advertisingId: String): String {
        // trimIndent ignores the blank first and last lines and strips the shared 16-space indent,
        // so each detail line, such as "Brand: ...", starts at column zero.
        return """
                Brand: ${Build.BRAND}
                Model: ${Build.MODEL}
                Device: ${Build.DEVICE}
                Version: ${AppVersionUtil.getVersionName(context)}
                ${getLocalesString(context)}
                Device ID: $advertisingId
                App: ${context.applicationInfo.packageName}
        """.trimIndent()
    }

    private fun getLocalesString(context: Context): String {
        // Prints the LocaleList's own string form after the label.
        return "Locales: ${context.resources.configuration.locales}"
    }
}
