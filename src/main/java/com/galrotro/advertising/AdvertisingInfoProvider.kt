/*
 * Supplies advertising info synchronously and reports failures through
 * AdvertisingInfoFetchException.
 */
package com.galrotro.advertising

interface AdvertisingInfoProvider {

    @Throws(AdvertisingInfoFetchException::class)
    fun getAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo
}
