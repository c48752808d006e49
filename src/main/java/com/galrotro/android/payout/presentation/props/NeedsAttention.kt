/*
 * Describes whether one payout form input should be highlighted: either nothing, or a specific
 * field paired with a callback. Each field target carries the form section that contains it, so a
 * consumer can go from a highlighted field to its section.
 */
package com.galrotro.android.payout.presentation.props

import com.galrotro.android.payout.presentation.props.PayoutInputSection.BANK_ACCOUNT
import com.galrotro.android.payout.presentation.props.PayoutInputSection.BUSINESS_INFORMATION
import com.galrotro.android.payout.presentation.props.PayoutInputSection.PERSONAL_ADDRESS
import com.galrotro.android.payout.presentation.props.PayoutInputSection.PERSONAL_INFORMATION

/**
 * Configuration pointer to highlight inputs that need immediate attention.
 */
sealed class NeedsAttention {

    object None : NeedsAttention()

    /**
     * As a data class, equality also compares the callback, so two values with the same target but
     * different lambda instances are not equal.
     */
    data class Some(
        val target: Target,
        val onAttentionGrabbed: () -> Unit,
    ) : NeedsAttention()

    /**
     * Several targets share one section, for example ROUTING_NUMBER and ACCOUNT_NUMBER both give
     * BANK_ACCOUNT. Business address fields map to BUSINESS_INFORMATION, not PERSONAL_ADDRESS.
     * ENTITY_TYPE and SUBMIT have no target.
     */
    enum class Target(val inputSection: PayoutInputSection) {
        TRANSIT_NUMBER(BANK_ACCOUNT),
        INSTITUTION_NUMBER(BANK_ACCOUNT),
        ROUTING_NUMBER(BANK_ACCOUNT),
        ACCOUNT_NUMBER(BANK_ACCOUNT),
        FIRST_NAME(PERSONAL_INFORMATION),
        LAST_NAME(PERSONAL_INFORMATION),
        EMAIL(PERSONAL_INFORMATION),
        BIRTHDAY(PERSONAL_INFORMATION),
        TAX_ID(PERSONAL_INFORMATION),
        ADDRESS1(PERSONAL_ADDRESS),
        ADDRESS2(PERSONAL_ADDRESS),
        LOCALITY(PERSONAL_ADDRESS),
        REGION(PERSONAL_ADDRESS),
        POSTAL_CODE(PERSONAL_ADDRESS),
        BUSINESS_NAME(BUSINESS_INFORMATION),
        BUSINESS_TAX_ID(BUSINESS_INFORMATION),
        BUSINESS_ADDRESS1(BUSINESS_INFORMATION),
        BUSINESS_ADDRESS2(BUSINESS_INFORMATION),
        BUSINESS_LOCALITY(BUSINESS_INFORMATION),
        BUSINESS_REGION(BUSINESS_INFORMATION),
        BUSINESS_POSTAL_CODE(BUSINESS_INFORMATION),
    }

}
