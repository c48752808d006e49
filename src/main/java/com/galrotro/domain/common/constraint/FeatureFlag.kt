package com.galrotro.domain.common.constraint

/**
 * Represents a feature that we'd like to dynamically gate the ability to access.
 */
data class FeatureFlag(
    val id: Id,
    val isEnabled: Boolean
) {

    /**
     * Flags default to disabled unless declared with isNormallyEnabled set to true.
     */
    enum class Id(val isNormallyEnabled: Boolean = false) {

        /**
         * Example flag to demonstrate how to create feature flags.
         */
        EXAMPLE_FEATURE,

        // Internal development
        USE_MOCK_TICKETS_API,
        /**
         * Passing false here is the same as the default.
         */
        ALLOW_ROTATING_BARCODE_SCREENSHOTS(isNormallyEnabled = false),

        // Delete Account
        ACCOUNT_DELETION(isNormallyEnabled = true),

        // OTP Verification for PII updates
        TWO_FACTOR_VERIFICATION_FOR_PII,
        /**
         * Entries are identified by name, so renaming one changes its identity wherever the name
         * is used.
         */
        TAXONOMY_V2,
        BULK_LISTING_RETRY_V2
    }
}
