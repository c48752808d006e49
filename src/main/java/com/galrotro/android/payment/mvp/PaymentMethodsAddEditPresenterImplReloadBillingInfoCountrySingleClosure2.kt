/*
 * Stateless mapper that turns a supported country into its ISO code string by reading
 * countryIsoCode.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.SupportedCountry

internal object PaymentMethodsAddEditPresenterImplReloadBillingInfoCountrySingleClosure2 : (SupportedCountry) -> String {

    override fun invoke(country: SupportedCountry): String {
        return country.countryIsoCode
    }
}
