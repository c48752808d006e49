package com.galrotro.android.rx

import com.galrotro.android.contract.Logger
import com.galrotro.android.json.ApiErrorDelegate
import com.galrotro.android.json.GalroTroApiUtils
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Implementation of Observer which delegates exceptions that come from the
 * API if the type can be understood.
 *
 * ApiObserver needs to be given the java.lang.Class of the error body that it expects to be able to decode from
 * an error response body.
 */
@Deprecated(message = "Prefer using the GalroTroSubscriber modular infrastructure")
abstract class ApiObserver<T : Any, ErrorBodyEB : ApiErrorProvider>(
    private val errorClass: Class<out ErrorBodyEB>,
    val logger: Logger,
) : Observer<T>, ApiErrorDelegate<ErrorBodyEB, ApiError> {

    /**
     * The Disposable is ignored, so disposal must happen through whatever subscribed this
     * observer.
     */
    override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    /**
     * Completion callback
     */
    override fun onComplete() {
        complete()
        // complete runs before onEnd, so onEnd sees the finished state.
        onEnd()
    }

    /**
     * Error callback
     * @param e
     */
    override fun onError(e: Throwable) {
        error(e)
        // onEnd runs after error even when delegation threw a RuntimeException, since error
        // swallows it.
        onEnd()
    }

    /**
     * Internal helper onError
     * @param e
     */
    fun error(e: Throwable) {
        try {
            // Exceptions that delegation cannot classify are reported through the ApiErrorDelegate
            // callbacks.
            GalroTroApiUtils.delegateException(e, errorClass, this)
        } catch (exception: RuntimeException) {
            // A RuntimeException here is logged with the original message rather than rethrown.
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
        val TAG: String = ApiObserver::class.java.simpleName
    }
}
