package com.galrotro.advertising

interface LatestAdvertisingInfoProvider {

    /**
     * Returns the last stored advertising info, however,
     * it can return null in case this call hasn't initialized data yet.
     */
    fun provideLatestAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo?
}
