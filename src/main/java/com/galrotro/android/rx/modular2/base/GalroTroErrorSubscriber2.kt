package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.rx.modular2.LoggingModule
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.error.ErrorCode
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

/**
 * # GalroTroErrorSubscriber2
 *
 * The [GalroTroErrorSubscriber2] is a Subscriber that uses a simple but powerful [SubscriberModule] interface
 * to handle responding to a stream of [Throwable].
 *
 * This Subscriber uses a functional builder pattern, where each step can be used to modify
 * how the error being received is handled. The configuration is delegated to a [GalroTroSubscriber2.Builder].
 *
 * Modules are asked in order whether they consume the error. If none of them does, the error is
 * reported through the [CrashReporter].
 *
 * ## Specifying Error Body Type
 *
 * If your API consumes a different error body than the default error body, you can use the following:
 *
 *      builder(tag, logger, ApiErrorBody::class.java)...
 *
 * where ApiErrorBody is your ErrorBody class.
 *
 * @see GalroTroSubscriber2
 * @see SubscriberModule
 */
class GalroTroErrorSubscriber2 private constructor(private val modules: List<SubscriberModule<in Throwable>>) :
    DisposableObserver<Throwable>() {

    /**
     * Short-circuit "any". It returns true as soon as one module's check returns true and false
     * for an empty list. A module that throws stops the loop, and the exception propagates out of
     * onNext.
     */
    private fun List<SubscriberModule<in Throwable>>.cascade(
        method: (SubscriberModule<in Throwable>) -> Boolean
    ): Boolean {
        // List order decides priority. For the builder factories that log, the LoggingModule comes
        // first, so it runs before any handler added later.
        for (module in this) {
            if (method(module)) {
                return true
            }
        }
        return false
    }

    override fun onNext(t: Throwable) {
        // Modules are tried one at a time in list order, and the loop stops at the first one that
        // reports it consumed the error. Modules after that one never see the error. With an empty
        // list, the result is false and the failsafe below always runs.
        val result = modules.cascade(GalroTroErrorSubscriber2OnNextConsumedClosure(t))
        // A false result means no module consumed the error. This includes a builder made by
        // builderNoLogging with no handlers, where every error ends up here.
        if (!result) {
            // If no modules consumed the [Throwable], then it is unhandled. We need to do some last
            // ditch effort to avoid failing silently. At this point, there's very little we can do.
            // If this shows up in our crash reporter, we should add an error block for it.
            crashReporterDelegate().failsafe(
                OnErrorNotImplementedException(
                    "${this::class.java.simpleName} does not handle $t",
                    t
                )
            )
        }
    }

    /**
     * This observer handles errors that arrive as onNext items. A terminal error here is
     * unexpected, so it is reported through the failsafe and never passed to the modules. The
     * original throwable is not attached to the report.
     */
    override fun onError(e: Throwable) {
        crashReporterDelegate().failsafe(IllegalStateException("${this::class.java.simpleName} should never hit onError"))
    }

    /**
     * Completion carries no error, so there is nothing to route to the modules or to report.
     */
    override fun onComplete() {
        // do nothing
    }

    /**
     * The analytics phase of the builder.
     */
    interface BuilderAnalytics<ErrorBody : ApiErrorProvider> : BuilderUnauthorizedErrors<ErrorBody> {

        /**
         * Called if the error was received from the API, but was unable to be parsed.
         *
         * @param [onErrorAction] A lambda function to be invoked : the arguments are [code], [body]
         * @return [BuilderAnalytics]
         */
        fun onAnalyticsError(
            onErrorAction: (code: Int, body: String) -> Unit
        ): BuilderAnalytics<ErrorBody>
    }

    /**
     * This covers interfaces which handle specific errors.
     */
    interface BuilderGenericError<out ReturnType> {

        /**
         * Called if the error is an [HttpException], but is unable to be parsed to an
         * [ErrorBody]
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onHttpError A [Function0] to be executed.
         * @return [ReturnType]
         */
        fun onHttpError(
            consumeError: Boolean = true,
            onHttpError: () -> Unit
        ): ReturnType

        /**
         * Called if the error is an [HttpException], but is unable to be parsed to an
         * [ErrorBody]
         *
         * @param onHttpError A function which receives the [HttpException] that was caught.
         * @return [ReturnType]
         */
        fun onHttpErrorWithReturn(
            onHttpError: (throwable: HttpException) -> Boolean
        ): ReturnType

        /**
         * Called if the error is an unknown error.
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onUnknownError A [Function0] to be executed.
         * @return [ReturnType]
         */
        fun onUnknownError(
            consumeError: Boolean = true,
            onUnknownError: () -> Unit
        ): ReturnType

        /**
         * Called if the error is an unknown error.
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onUnknownError A function which receives the [Throwable] that was caught.
         * @return [ReturnType]
         */
        fun onUnknownError(
            consumeError: Boolean = true,
            onUnknownError: (throwable: Throwable) -> Unit
        ): ReturnType

        /**
         * Called if the error is an unknown error.
         *
         * @param onUnknownError A function which receives the [Throwable] that was caught.
         * @return [ReturnType]
         */
        fun onUnknownErrorWithReturn(
            onUnknownError: (throwable: Throwable) -> Boolean
        ): ReturnType
    }

    /**
     * This covers general [onError] modules.
     */
    interface BuilderGeneralError<out ReturnType> {
        /**
         * Low-level access to the Error Reporting processor
         *
         * Errors that no module consumes are reported to the [CrashReporter].
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onError A function which receives the [Throwable] that was caught.
         * @return [ReturnType]
         */
        fun onError(
            consumeError: Boolean,
            onError: (throwable: Throwable) -> Unit
        ): ReturnType

        /**
         * Consumes and ignores errors of the given class.
         *
         * @param throwableClass The [Throwable] class which should be ignored.
         * @return [ReturnType]
         */
        fun onErrorConsumeAndIgnore(
            throwableClass: Class<out Throwable>
        ): ReturnType

        /**
         * Low-level access to the Error Reporting processor
         *
         * Errors that no module consumes are reported to the [CrashReporter].
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param throwableClass The [Throwable] class which should be caught.
         * @param onError A function which receives the [Throwable] [ThrowableType] that was caught.
         * @return [ReturnType]
         */
        fun <ThrowableType: Throwable> onError(
            consumeError: Boolean,
            throwableClass: Class<ThrowableType>,
            onError: (throwable: ThrowableType) -> Unit
        ): ReturnType
    }

    /**
     * The final phase of the builder.
     */
    interface BuilderFinal : BuilderGeneralError<BuilderFinal> {
        /**
         * Creates the subscriber.
         */
        fun build(): GalroTroErrorSubscriber2
    }

    /**
     * This covers 401 errors.
     */
    interface BuilderUnauthorized<ReturnType> {

        /**
         * Called if the error is an [HttpException] has a code of [HTTP_UNAUTHORIZED].
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onUnauthorized A [Function0] to be executed.
         * @return [ReturnType]
         */
        fun onUnauthorized(
            consumeError: Boolean = true,
            onUnauthorized: () -> Unit
        ): ReturnType

        /**
         * Called if the error is an [HttpException] has a code of [HTTP_UNAUTHORIZED].
         *
         * @param onUnauthorized A function which receives the [HttpException] that was caught.
         * @return [ReturnType]
         */
        fun onUnauthorizedWithReturn(
            onUnauthorized: (throwable: HttpException) -> Boolean
        ): ReturnType
    }

    /**
     * This covers unauthorized errors.
     */
    interface BuilderUnauthorizedErrors<ErrorBody : ApiErrorProvider>
        : BuilderUnauthorized<BuilderUnauthorizedErrors<ErrorBody>>, BuilderApiErrors<ErrorBody>

    /**
     * This covers all general error codes as well as the [onApiErrors] methods.
     */
    interface BuilderApiErrors<ErrorBody : ApiErrorProvider>
        : BuilderApiError<ErrorBody, BuilderApiErrors<ErrorBody>>, BuilderGenericErrors

    /**
     * The general ApiError phase.
     */
    interface BuilderApiError<ErrorBody : ApiErrorProvider, out ReturnType> {

        /**
         * Handles a general Api Error
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param apiErrorReceiver A receiver with a single abstract method to handle all api errors in a single method.
         * @return [ReturnType]
         */
        fun onApiErrors(
            consumeError: Boolean = true,
            apiErrorReceiver: ApiErrorReceiver
        ): ReturnType

        /**
         * Handles a general Api Error
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onApiErrors A [Function0] which is executed when an [HttpException] with an [ErrorBody] is encountered.
         * @return [ReturnType]
         */
        fun onApiErrors(
            consumeError: Boolean = true,
            onApiErrors: () -> Unit
        ): ReturnType

        /**
         * Handles a general Api Error with errors.
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param onApiErrors A function which receives the [ErrorBody] and its [ApiError]s when an [HttpException] with an [ErrorBody] is encountered.
         * @return [ReturnType]
         */
        fun onApiErrorsWithErrors(
            consumeError: Boolean = true,
            onApiErrors: (error: ErrorBody, errors: List<ApiError>) -> Unit
        ): ReturnType

        /**
         * Handles a general api error with an inline return.
         *
         * @param onApiErrors A function which receives the [ErrorBody] and its [ApiError]s when an [HttpException] with an [ErrorBody] is encountered.
         * @return [ReturnType]
         */
        fun onApiErrorsWithReturn(
            onApiErrors: (error: ErrorBody, errors: List<ApiError>) -> Boolean
        ): ReturnType

        /**
         * Registers an error code to catch a response when an ErrorBody is identified.
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param errorAction A [Function0] which is executed when an error with a matching code is encountered
         * @return [ReturnType]
         */
        fun onErrorCode(
            consumeError: Boolean = true,
            errorCode: ErrorCode,
            errorAction: () -> Unit
        ): ReturnType

        /**
         * Registers an error code to catch a response when an ErrorBody is identified.
         *
         * @param consumeError Pass `true` if the exception is to be consumed and processing further down the chain of modules from this one stopped, false otherwise.
         * @param errorAction A function which is executed when an error with a matching code is encountered
         * @return [ReturnType]
         */
        fun onErrorCode(
            consumeError: Boolean = true,
            errorCode: ErrorCode,
            errorAction: (error: ErrorBody, detail: ApiError) -> Unit
        ): ReturnType

        /**
         * Registers an error code to catch a response when an ErrorBody is identified.
         *
         * @param errorAction A function which is executed when an error with a matching code is encountered
         * @return [ReturnType]
         */
        fun onErrorCodeWithReturn(
            errorCode: ErrorCode,
            errorAction: (error: ErrorBody, detail: ApiError) -> Boolean
        ): ReturnType
    }

    /**
     * The generic error phase of the builder.
     */
    interface BuilderGenericErrors : BuilderGenericError<BuilderGenericErrors>, BuilderFinal

    /**
     * [Builder] enables configuration of a [GalroTroErrorSubscriber2] using a builder pattern / fluent interface.
     *
     * It allows developers to define behavior in response to each specific error code they receive from the Server API.
     *
     * The builder enforces some structural constraints on the order of building.
     */
    open class Builder<ErrorBody : ApiErrorProvider>(
        errorBodyClass: Class<ErrorBody>,
        modules: List<SubscriberModule<in Throwable>> = ArrayList()
    ) : BuilderAnalytics<ErrorBody> {

        /**
         * All registrations are delegated to a shared GalroTroSubscriber2 builder typed on
         * Throwable, which collects them as modules. Each fluent call below adds to it in the
         * order the calls are made.
         */
        private val builder = GalroTroSubscriber2
            .Builder<Throwable, ErrorBody>(
                errorBodyClass = errorBodyClass,
                modules = modules
        )

        /**
         * The apply helpers run a registration, then return this same builder narrowed to the
         * interface of the next phase. The narrowed return type limits which methods a caller can
         * chain next, and so enforces the build order.
         */
        private fun applyAnalytics(method: () -> Unit): BuilderAnalytics<ErrorBody> {
            method()
            return this
        }

        private fun applyUnauthorizedErrors(method: () -> Unit): BuilderUnauthorizedErrors<ErrorBody> {
            method()
            return this
        }

        private fun applyApiErrors(method: () -> Unit): BuilderApiErrors<ErrorBody> {
            method()
            return this
        }

        private fun applyGenericErrors(method: () -> Unit): BuilderGenericErrors {
            method()
            return this
        }

        /**
         * The final phase only offers general onError handlers and build, so once one of these is
         * called, no HTTP or API-specific handlers can be added.
         */
        private fun applyFinal(method: () -> Unit): BuilderFinal {
            method()
            return this
        }

        /**
         * This call returns the analytics phase, so it may be repeated and must come before any
         * unauthorized, API or generic handler.
         */
        override fun onAnalyticsError(
            onErrorAction: (errorCode: Int, body: String) -> Unit
        ): BuilderAnalytics<ErrorBody> =
            applyAnalytics {
                builder.onAnalyticsError(onErrorAction)
            }

        /** Unauthorized **/

        override fun onUnauthorized(
            consumeError: Boolean,
            onUnauthorized: () -> Unit
        ): BuilderUnauthorizedErrors<ErrorBody> =
            applyUnauthorizedErrors {
                // The registered module receives the consumeError flag. When the flag is false,
                // the action still runs and later modules are still asked.
                builder.onUnauthorized(consumeError, onUnauthorized)
            }

        override fun onUnauthorizedWithReturn(
            onUnauthorized: (throwable: HttpException) -> Boolean
        ): BuilderUnauthorizedErrors<ErrorBody> =
            applyUnauthorizedErrors {
                // Here the lambda's return value decides consumption, so the caller can choose per
                // error whether to consume it.
                builder.onUnauthorizedWithReturn(onUnauthorized)
            }

        override fun onErrorCode(
            consumeError: Boolean,
            errorCode: ErrorCode,
            errorAction: () -> Unit
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // The error-code handlers return the ApiErrors phase, so after one of them no
                // further unauthorized handlers can be chained.
                builder.onErrorCode(consumeError, errorCode, errorAction)
            }

        override fun onErrorCode(
            consumeError: Boolean,
            errorCode: ErrorCode,
            errorAction: (error: ErrorBody, detail: ApiError) -> Unit
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onErrorCode(consumeError, errorCode, errorAction)
            }

        override fun onErrorCodeWithReturn(
            errorCode: ErrorCode,
            errorAction: (error: ErrorBody, detail: ApiError) -> Boolean
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // The lambda's boolean result decides whether the matching error is consumed.
                builder.onErrorCodeWithReturn(errorCode, errorAction)
            }

        override fun onApiErrors(
            consumeError: Boolean,
            apiErrorReceiver: ApiErrorReceiver
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // This overload and the ones below differ only in how much of the parsed error
                // body the callback receives. They share the same consumeError behaviour.
                builder.onApiErrors(consumeError, apiErrorReceiver)
            }

        override fun onApiErrors(
            consumeError: Boolean,
            onApiErrors: () -> Unit
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onApiErrors(consumeError, onApiErrors)
            }

        override fun onApiErrorsWithErrors(
            consumeError: Boolean,
            onApiErrors: (error: ErrorBody, errors: List<ApiError>) -> Unit
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onApiErrorsWithErrors(consumeError, onApiErrors)
            }

        override fun onApiErrorsWithReturn(
            onApiErrors: (error: ErrorBody, errors: List<ApiError>) -> Boolean
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // The lambda's boolean result decides whether the error is consumed, instead of a
                // fixed flag.
                builder.onApiErrorsWithReturn(onApiErrors)
            }

        /**
         * Generic HTTP and unknown-error handlers also return the ApiErrors phase, so error-code
         * handlers can still be chained after them.
         */
        override fun onHttpError(consumeError: Boolean, onHttpError: () -> Unit): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onHttpError(consumeError, onHttpError)
            }

        override fun onHttpErrorWithReturn(onHttpError: (error: HttpException) -> Boolean): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // The lambda's boolean result decides whether the HttpException is consumed.
                builder.onHttpErrorWithReturn(onHttpError)
            }

        override fun onUnknownError(consumeError: Boolean, onUnknownError: () -> Unit): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onUnknownError(consumeError, onUnknownError)
            }

        override fun onUnknownError(
            consumeError: Boolean,
            onUnknownError: (error: Throwable) -> Unit
        ): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                builder.onUnknownError(consumeError, onUnknownError)
            }

        override fun onUnknownErrorWithReturn(onUnknownError: (error: Throwable) -> Boolean): BuilderApiErrors<ErrorBody> =
            applyApiErrors {
                // The lambda's boolean result decides whether the unknown error is consumed.
                builder.onUnknownErrorWithReturn(onUnknownError)
            }

        override fun onError(consumeError: Boolean, onError: (throwable: Throwable) -> Unit): BuilderFinal =
            applyFinal {
                // onError moves the chain to the final phase. From here on, only other onError
                // variants and build can follow.
                builder.onError(consumeError, onError)
            }

        override fun onErrorConsumeAndIgnore(
            throwableClass: Class<out Throwable>
        ): BuilderFinal =
            applyFinal {
                // Consuming errors of this class stops later modules from seeing them and keeps
                // them away from the crash-reporter failsafe.
                builder.onErrorConsumeAndIgnore(throwableClass)
            }

        override fun <ThrowableType: Throwable> onError(
            consumeError: Boolean,
            throwableClass: Class<ThrowableType>,
            onError: (throwable: ThrowableType) -> Unit
        ): BuilderFinal =
            applyFinal {
                // This variant is restricted to the given class and its subtypes, and the callback
                // receives the error already typed as that class.
                builder.onError(consumeError, throwableClass, onError)
            }

        override fun build(): GalroTroErrorSubscriber2 {
            // The call still has to run before the modules are read, in case building finalizes or
            // validates the shared module list; the returned subscriber itself never reaches the
            // caller.
            builder.build() // the built subscriber is discarded; only the modules are used

            // The new subscriber receives the modules in registration order, and onNext asks them
            // in that same order, so the first consumer registered wins.
            return GalroTroErrorSubscriber2(builder.modules)
        }
    }

    /**
     * The default builder fixes the error body to ApiErrorsResponseApiError. The builder and
     * builderNoLogging overloads without a class use it.
     */
    class DefaultBuilder(
        modules: List<SubscriberModule<in Throwable>> = ArrayList()
    ) : Builder<ApiErrorsResponseApiError>(
        errorBodyClass = ApiErrorsResponseApiError::class.java,
        modules = modules
    )

    /**
     * crashReporterDelegate is a mutable var shared by every instance. Replacing it changes where
     * unconsumed and onError reports go for all subscribers, including ones already built, because
     * each report reads the delegate again when it is made.
     */
    companion object {
        // The crash reporter is accessed via a lambda so it can be replaced
        var crashReporterDelegate: () -> CrashReporter = GalroTroErrorSubscriber2CompanionCrashReporterDelegateClosure

        /**
         * This creates a [Builder] that logs errors through a [LoggingModule].
         *
         * @param tag The logging tag.
         * @param logger The logging class to log errors to.
         * @return A [Builder] for the default error body with logging enabled.
         */
        @JvmStatic
        fun builder(tag: String, logger: Logger): Builder<ApiErrorsResponseApiError> =
            DefaultBuilder(
                modules = listOf(LoggingModule(tag, logger))
            )

        /**
         * This creates a [Builder] that logs errors through a [LoggingModule].
         *
         * @param tag The logging tag.
         * @param logger The logging class to log errors to.
         * @param errorBodyClass The [ApiErrorProvider] that will be handled by [onApiErrors], etc...
         * @return A [Builder] for the given error body with logging enabled.
         */
        @JvmStatic
        fun <ErrorBody : ApiErrorProvider> builder(
            tag: String,
            logger: Logger,
            errorBodyClass: Class<ErrorBody>
        ) =
            Builder(
                errorBodyClass = errorBodyClass,
                modules = listOf(LoggingModule(tag, logger))
            )

        /**
         * This creates a [Builder] without any modules.
         *
         * @return A [Builder] for the default error body with logging disabled.
         */
        @JvmStatic
        fun builderNoLogging(): Builder<ApiErrorsResponseApiError> =
            DefaultBuilder()

        /**
         * This creates a [Builder] without any modules.
         *
         * (No modules means nothing gets logged)
         *
         * @param errorBodyClass The [ApiErrorProvider] that will be handled by [onApiErrors], etc...
         * @return A [Builder] for the given error body with logging disabled.
         */
        @JvmStatic
        fun <ErrorBody : ApiErrorProvider> builderNoLogging(errorBodyClass: Class<ErrorBody>) =
            Builder(
                errorBodyClass = errorBodyClass
            )
    }
}
