/*
 * Forwards each line of OkHttp's HTTP logging output to the app's Log contract.
 */
package com.galrotro.api.log

import com.galrotro.android.contract.Log
import okhttp3.logging.HttpLoggingInterceptor

internal class ApiLogOkhttpAdapter(val logger: Log) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logger.log(message)
    }
}
