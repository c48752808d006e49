@file:JvmName("PhoneNumberKt")

package com.galrotro.domain.common.identifier

import android.net.Uri

/**
 * Builds a `tel:` URI from this number, keeping only digits and '+'.
 */
public fun PhoneNumber.toTelUri(): Uri {
    // Spaces, dashes and brackets are dropped, so "+1 (555) 010-0199" becomes "tel:+15550100199".
    return Uri.parse(
        "tel:" + rawValue.filter { it.isDigit() || it == '+' }
    )
}
