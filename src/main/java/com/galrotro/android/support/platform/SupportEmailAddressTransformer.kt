package com.galrotro.android.support.platform

import com.galrotro.domain.common.identifier.EmailAddress

/**
 * Lets the host change the address a support email is sent to.
 */
interface SupportEmailAddressTransformer {
    fun transformEmail(email: EmailAddress): EmailAddress
}
