/*
 * Logs the outcome of a Single through doOnEvent without changing it.
 */
package com.galrotro.android.rx

import com.galrotro.android.contract.Logger
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

@Deprecated(
    message = "Prefer using the GalroTroSubscriber modular infrastructure",
)
class Rx2SingleLoggerTransformer<T>(private val tag: String, private val logger: Logger) : SingleTransformer<T, T> {

    override fun apply(single: Single<T>): SingleSource<T> {
        return single.doOnEvent { s, throwable ->
            when {
                // Branches are checked in order, so a non-null value logs as success, and only a
                // null value with no error reaches Complete.
                s == null && throwable == null -> logger.v(tag, "Complete")
                s != null -> logger.v(tag, "Success $s")
                throwable != null -> logger.e(tag, "Error $throwable")
            }
        }
    }
}
