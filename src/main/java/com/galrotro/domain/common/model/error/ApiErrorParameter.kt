/*
 * Enumerates the request fields an API error can point at, each paired with the string used on the
 * wire. Decoding goes through ApiErrorParameterSerializer, which turns unmatched strings into
 * UNKNOWN, while fromString on its own returns null.
 */
package com.galrotro.domain.common.model.error

import com.galrotro.domain.common.model.NullableApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = ApiErrorParameterSerializer::class)
enum class ApiErrorParameter(override val apiValue: String) : NullableApiEnum<ApiErrorParameter> {
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    ADDRESS1("address1"),
    ADDRESS2("address2"),
    CITY("city"),
    STATE("state"),
    /**
     * The wire string here is "zip", so matching by constant name would miss it.
     */
    POSTAL_CODE("zip"),
    COUNTRY("country"),
    PHONE("phone"),
    PAYMENT_CARD_NUMBER("card_number"),
    PAYMENT_EXPIRATION_MONTH("expiration_month"),
    PAYMENT_EXPIRATION_YEAR("expiration_year"),
    PAYMENT_VERIFICATION_CODE("cvv"),
    EMAIL("email"),
    DATE_OF_BIRTH("date_of_birth"),
    SOCIAL_SECURITY_NUMBER("ssn"),
    STRIPE_TERMS_OF_SERVICE("accepted_stripe_tos"),
    PAYOUT_METHOD("payout_method"),
    BANK_ROUTING_NUMBER("bank_routing_number"),
    PAYOUT_BANK("payout_bank"),
    BANK_ACCOUNT_NUMBER("bank_account_number"),
    /**
     * Distinct from BANK_ROUTING_NUMBER: "routing_number" and "bank_routing_number" match
     * different constants.
     */
    ROUTING_NUMBER2("routing_number"),
    PAYOUT_EMAIL("payout_email"),
    QUANTITY("quantity"),
    PRICE_PER_TICKET("price_per_ticket"),
    PAYMENT_METHOD_TOKEN("payment_method_token"),
    RECIPIENT_ID("recipient_id"),
    RECIPIENT_EMAIL("recipient_email"),
    RECIPIENT_MOBILE_PHONE("recipient_mobile_phone"),
    TICKET_IDS("ticket_ids"),
    SORT("sort"),
    STATUS("status"),
    PRICING_STRATEGY_TYPE("pricing_strategy_type"),
    LISTINGS("listings"),
    TAXABLE_ASSERTION("has_asserted_not_us_taxable"),
    /**
     * Dotted business_info paths are compared as whole strings, not split into parts.
     */
    BUSINESS_NAME("business_info.name"),
    BUSINESS_ADDRESS1("business_info.address1"),
    BUSINESS_ADDRESS2("business_info.address2"),
    BUSINESS_LOCALITY("business_info.city"),
    BUSINESS_REGION("business_info.state"),
    TAX_ID("business_info.tax_id"),
    /**
     * Also the value the serializer substitutes for any unmatched parameter string.
     */
    UNKNOWN("unknown");

    companion object {
        fun fromString(parameter: String?): ApiErrorParameter? {
            // Linear scan with an exact match; a null argument matches no constant and returns
            // null.
            return values().firstOrNull { it.apiValue == parameter }
        }
    }
}
