/*
 * Converts a payout entry validation failure (InvalidPayoutEntryException) into the domain
 * ApiError shape. mapToApiError is the only non-private member and calls the four private lookups.
 * The error type picks the verbose and short texts, which are read from Android string resources
 * through the caller's Context. The field picks the error category and the optional parameter. The
 * object holds no state, so calls do not depend on each other or on their order.
 */
package com.galrotro.android.sdk.payout.utilities

import android.content.Context
import com.galrotro.android.sdk.payout.InvalidPayoutEntryException
import com.galrotro.android.sdk.payout.PayoutEntryErrorType
import com.galrotro.android.sdk.payout.PayoutEntryField
import com.galrotro.android.sdk.payout.R
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter

internal object PayoutErrorUtil {

    /**
     * The status is always 400, and the short text serves as both short and hint message. For
     * example, REQUIRED_FIELD on CITY yields the verbose required-field text, the shared
     * required-field short text, category IDENTITY and parameter CITY.
     */
    fun mapToApiError(context: Context, ex: InvalidPayoutEntryException): ApiError {
        val shortMessage = getShortMessage(context, ex.type)
        val message = getMessage(context, ex.type)
        return ApiError.Builder(400, message)
            .setShortMessage(shortMessage)
            .setHintMessage(shortMessage)
            .setCategory(mapToApiErrorCategory(ex.field))
            .setParameter(mapToApiErrorParameter(ex.field))
            .build()
    }

    /**
     * The when has no else branch, so adding a PayoutEntryField constant stops compilation until
     * it is placed in a group here. STRIPE_TOS is grouped with the bank fields, so it reports as
     * BANK.
     */
    private fun mapToApiErrorCategory(field: PayoutEntryField): ApiErrorCategory {
        return when (field) {
            PayoutEntryField.ADDRESS1,
            PayoutEntryField.ADDRESS2,
            PayoutEntryField.CITY,
            PayoutEntryField.STATE,
            PayoutEntryField.POSTAL_CODE,
            PayoutEntryField.COUNTRY,
            PayoutEntryField.DATE_OF_BIRTH,
            PayoutEntryField.EMAIL,
            PayoutEntryField.ENTITY_TYPE,
            PayoutEntryField.FIRST_NAME,
            PayoutEntryField.LAST_NAME,
            PayoutEntryField.SSN -> ApiErrorCategory.IDENTITY
            PayoutEntryField.STRIPE_TOS,
            PayoutEntryField.BANK_ROUTING,
            PayoutEntryField.BANK_ACCOUNT -> ApiErrorCategory.BANK
            PayoutEntryField.BUSINESS_NAME,
            PayoutEntryField.BUSINESS_ADDRESS1,
            PayoutEntryField.BUSINESS_LOCALITY,
            PayoutEntryField.BUSINESS_REGION,
            PayoutEntryField.BUSINESS_POSTAL_CODE,
            PayoutEntryField.BUSINESS_COUNTRY,
            PayoutEntryField.BUSINESS_TAX_ID -> ApiErrorCategory.BUSINESS_IDENTITY
            PayoutEntryField.GENERAL -> ApiErrorCategory.GENERAL
        }
    }

    /**
     * This returns null for ENTITY_TYPE and GENERAL, so errors on those fields carry no parameter.
     * Business fields reuse the personal parameters: BUSINESS_LOCALITY gives CITY and
     * BUSINESS_TAX_ID gives SOCIAL_SECURITY_NUMBER. The parameter alone therefore cannot tell a
     * business field from a personal one, but the category from mapToApiErrorCategory can.
     */
    private fun mapToApiErrorParameter(field: PayoutEntryField): ApiErrorParameter? {
        return when (field) {
            PayoutEntryField.ADDRESS1 -> ApiErrorParameter.ADDRESS1
            PayoutEntryField.ADDRESS2 -> ApiErrorParameter.ADDRESS2
            PayoutEntryField.CITY -> ApiErrorParameter.CITY
            PayoutEntryField.STATE -> ApiErrorParameter.STATE
            PayoutEntryField.POSTAL_CODE -> ApiErrorParameter.POSTAL_CODE
            PayoutEntryField.COUNTRY -> ApiErrorParameter.COUNTRY
            PayoutEntryField.DATE_OF_BIRTH -> ApiErrorParameter.DATE_OF_BIRTH
            PayoutEntryField.EMAIL -> ApiErrorParameter.EMAIL
            PayoutEntryField.ENTITY_TYPE -> null
            PayoutEntryField.FIRST_NAME -> ApiErrorParameter.FIRST_NAME
            PayoutEntryField.LAST_NAME -> ApiErrorParameter.LAST_NAME
            PayoutEntryField.SSN -> ApiErrorParameter.SOCIAL_SECURITY_NUMBER
            PayoutEntryField.STRIPE_TOS -> ApiErrorParameter.STRIPE_TERMS_OF_SERVICE
            PayoutEntryField.BANK_ROUTING -> ApiErrorParameter.BANK_ROUTING_NUMBER
            PayoutEntryField.BANK_ACCOUNT -> ApiErrorParameter.BANK_ACCOUNT_NUMBER
            PayoutEntryField.BUSINESS_NAME -> ApiErrorParameter.FIRST_NAME
            PayoutEntryField.BUSINESS_ADDRESS1 -> ApiErrorParameter.ADDRESS1
            PayoutEntryField.BUSINESS_LOCALITY -> ApiErrorParameter.CITY
            PayoutEntryField.BUSINESS_REGION -> ApiErrorParameter.STATE
            PayoutEntryField.BUSINESS_POSTAL_CODE -> ApiErrorParameter.POSTAL_CODE
            PayoutEntryField.BUSINESS_COUNTRY -> ApiErrorParameter.COUNTRY
            PayoutEntryField.BUSINESS_TAX_ID -> ApiErrorParameter.SOCIAL_SECURITY_NUMBER
            PayoutEntryField.GENERAL -> null
        }
    }

    /**
     * Each verbose text comes from this module's own R, one resource per error type.
     */
    private fun getMessage(context: Context, type: PayoutEntryErrorType): String {
        val stringRes = when (type) {
            PayoutEntryErrorType.INVALID_FIELD -> R.string.sge_error_invalid_field_verbose
            PayoutEntryErrorType.NO_BANK_OR_VENMO -> R.string.sge_error_payout_required
            PayoutEntryErrorType.SELECT_ONE -> R.string.sge_error_select_one_payout
            PayoutEntryErrorType.REQUIRED_FIELD -> R.string.sge_error_required_field_verbose
        }
        return context.resources.getString(stringRes)
    }

    /**
     * Only INVALID_FIELD has its own short text. The other three types share the UI module's
     * required-field string, which is why it is referenced by its fully qualified R.
     */
    private fun getShortMessage(context: Context, type: PayoutEntryErrorType): String {
        val stringRes = when (type) {
            PayoutEntryErrorType.INVALID_FIELD -> R.string.sge_error_invalid_field
            PayoutEntryErrorType.NO_BANK_OR_VENMO -> com.galrotro.android.ui.R.string.sg_error_required_field
            PayoutEntryErrorType.SELECT_ONE -> com.galrotro.android.ui.R.string.sg_error_required_field
            PayoutEntryErrorType.REQUIRED_FIELD -> com.galrotro.android.ui.R.string.sg_error_required_field
        }
        return context.resources.getString(stringRes)
    }
}
