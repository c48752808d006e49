/*
 * Maps a determined country to a supported one; any country for which SupportedCountry.matching
 * returns null falls back to SupportedCountry.USA.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.payment.SupportedCountry

internal object PaymentMethodsAddEditPresenterImplReloadBillingInfoCountrySingleClosure : (CountryDeterminer.Country) -> SupportedCountry {

    override fun invoke(country: CountryDeterminer.Country): SupportedCountry {
        return SupportedCountry.matching(country) ?: SupportedCountry.USA
    }
}
