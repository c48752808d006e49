/*
 * Reads the advertising id and the limit-ad-tracking flag from Google Play services and converts
 * them into the app's AdvertisingInfo. The three checked failures of that lookup are rethrown as
 * AdvertisingInfoFetchException.
 */
package com.galrotro.advertising

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject

class GoogleAdvertisingInfoProvider @Inject constructor(
    private val application: Application
) : AdvertisingInfoProvider {

    @Throws(AdvertisingInfoFetchException::class)
    override fun getAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo {
        return try {
            // This is a blocking call, and the controller runs it on the io scheduler. Exceptions
            // other than the three caught below, such as runtime ones, pass through unwrapped, and
            // the controller maps those to an empty Option as well.
            val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(application)

            AdvertisingInfoController.AdvertisingInfo(
                id = info.id,
                isLimitedAdTrackingEnabled = info.isLimitAdTrackingEnabled
            )
        } catch (exception: IOException) {
            throw AdvertisingInfoFetchException(exception)
        } catch (exception: GooglePlayServicesRepairableException) {
            throw AdvertisingInfoFetchException(exception)
        } catch (exception: GooglePlayServicesNotAvailableException) {
            throw AdvertisingInfoFetchException(exception)
        }
    }
}
