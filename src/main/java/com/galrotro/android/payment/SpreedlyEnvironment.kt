/*
 * Holds the Spreedly key for the production and test environments.
 */
package com.galrotro.android.payment

sealed class SpreedlyEnvironment(val spreedlyKey: String) {
    object Prod : SpreedlyEnvironment("YOUR_SPREEDLY_PROD_KEY")
    object Test : SpreedlyEnvironment("YOUR_SPREEDLY_TEST_KEY")
}
