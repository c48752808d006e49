/*
 * Device-info contract: an initialize step and a Single emitting two ID strings as one Pair.
 */
package com.galrotro.android.contract

import io.reactivex.Single
import kotlin.Pair

interface DeviceInfoHandler {

    fun initialize()

    fun advertisingIdAndAndroidId(): Single<Pair<String, String>>
}
