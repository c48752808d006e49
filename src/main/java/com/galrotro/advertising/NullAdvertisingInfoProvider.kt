/*
 * Latest-info provider that always reports no advertising info by returning null.
 */
package com.galrotro.advertising

object NullAdvertisingInfoProvider : LatestAdvertisingInfoProvider {

    override fun provideLatestAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo? {
        return null
    }
}
