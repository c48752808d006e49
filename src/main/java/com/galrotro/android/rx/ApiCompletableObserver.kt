package com.galrotro.android.rx

import com.galrotro.android.contract.Logger
import com.galrotro.android.json.ApiErrorDelegate
import com.galrotro.android.json.GalroTroApiUtils
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorClass
import com.galrotro.domain.common.model.error.ApiErrorProvider
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Implementation of CompletableObserver which delegates exceptions that come from the
 * API if the type can be understood.
 *
 * ApiCompletableObserver needs to be given the java.lang.Class of the error body that it expects to be able to decode from
 * an error response body.
 */
@Deprecated(message = "Prefer using the GalroTroSubscriber modular infrastructure")
abstract class ApiCompletableObserver<ErrorBodyEB : ApiErrorProvider, ErrorTypeE : ApiErrorClass>(
    private val errorClass: Class<out ErrorBodyEB>,
    val logger: Logger,
) : CompletableObserver, ApiErrorDelegate<ErrorBodyEB, ApiError> {

    /**
     * The Disposable is dropped, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    override fun onComplete() {
        complete()
        // onEnd always runs after complete, on the success path.
        onEnd()
    }

    override fun onError(e: Throwable) {
        error(e)
        // onEnd still runs when delegating the error fails, because error catches
        // RuntimeException.
        onEnd()
    }

    /**
     * Internal helper onError
     * @param e
     */
    fun error(e: Throwable) {
        try {
            // Decodes the failure against errorClass and routes it to this delegate's callbacks.
            GalroTroApiUtils.delegateException(e, errorClass, this)
        } catch (exception: RuntimeException) {
            // Only RuntimeException is caught; other Throwables from delegation propagate out of
            // onError and onEnd is skipped.
            logger.e(TAG, "Exception delegating exception " + e.message, exception)
        }
    }

    /**
     * Success delegate
     */
    abstract fun complete()

    /**
     * Called after a success or a failure results in a call to onComplete | onError
     */
    abstract fun onEnd()

    companion object {
        val TAG: String = ApiCompletableObserver::class.java.simpleName
    }
}
