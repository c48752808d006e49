/*
 * Sections of the payout input form that NeedsAttention targets point to.
 */
package com.galrotro.android.payout.presentation.props

enum class PayoutInputSection {
    ENTITY_TYPE,
    BANK_ACCOUNT,
    PERSONAL_ADDRESS,
    PERSONAL_INFORMATION,
    BUSINESS_INFORMATION,
    SUBMIT
}
