/*
 * Adapts support emails for the SDK: address and subject pass through unchanged, while the body
 * gains a divider and an application info suffix that includes the latest advertising ID. One
 * class implements all three transformer interfaces, so a single instance can fill each role.
 */
package com.galrotro.android.sdk.ui.support

import android.content.Context
import com.galrotro.advertising.LatestAdvertisingInfoProvider
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.utilities.ContactSupportUtils
import com.galrotro.domain.common.identifier.EmailAddress

internal class SdkSupportEmailTransformer(
    private val context: Context,
    private val advertisingInfoProvider: LatestAdvertisingInfoProvider,
) :
    SupportEmailAddressTransformer,
    SupportEmailBodyTransformer,
    SupportEmailSubjectTransformer {
    override fun transformEmail(emailAddress: EmailAddress): EmailAddress {
        return emailAddress
    }

    override fun transformSubject(subject: String?): String? {
        return subject
    }

    /**
     * A null body becomes empty, and a missing, null or blank advertising ID is written as N/A.
     */
    override fun transformBody(body: String?): String {
        return (body ?: "") +
            "\n-------------\n" +
            ContactSupportUtils.getApplicationInfoEmailSuffix(
                context = context,
                advertisingId = advertisingInfoProvider.provideLatestAdvertisingInfo()?.id.takeIf { !it.isNullOrBlank() } ?: "N/A"
            )
    }
}
