/*
 * Runs RxJava observer events through an ordered chain of subscriber modules that a staged fluent
 * builder assembles. Each event goes to the modules in list order until one reports it consumed.
 * An error that no module consumes goes to the crash reporter. Start actions run when the observer
 * starts, and end actions run after an error or completion. The builder shares one parsed error
 * body with its modules through a delegate, which a leading parsing module fills in before the
 * other modules run.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.json.GalroTroApiUtils
import com.galrotro.android.rx.modular2.AnalyticsErrorActionModule
import com.galrotro.android.rx.modular2.ApiErrorsModule
import com.galrotro.android.rx.modular2.CompletedActionModule
import com.galrotro.android.rx.modular2.ErrorActionModule
import com.galrotro.android.rx.modular2.ErrorBodyConsumingModule
import com.galrotro.android.rx.modular2.ErrorCodeModule
import com.galrotro.android.rx.modular2.HttpErrorModule
import com.galrotro.android.rx.modular2.LoggingModule
import com.galrotro.android.rx.modular2.NextActionModule
import com.galrotro.android.rx.modular2.UnauthorizedModule
import com.galrotro.android.rx.modular2.UnknownErrorModule
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.error.ErrorCode
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

/**
 * Holds the module chain and the optional start and end action lists, which are null-safe so that
 * either can be omitted. Instances come only from the builder or its subclasses because the
 * constructor is private.
 */
public class GalroTroSubscriber2<T : Any> private constructor(
    private val modules: List<SubscriberModule<in T>>,
    private val startActions: List<() -> Unit>? = null,
    private val endActions: List<() -> Unit>? = null
) : DisposableObserver<T>() {

    /**
     * DisposableObserver calls this once the subscription is set up, so start actions run before
     * any event reaches the modules.
     */
    override fun onStart() {
        super.onStart()
        startActions?.forEach {
            it.invoke()
        }
    }

    /**
     * No end actions run here, because only terminal events close the stream. If no module
     * consumes the item, it is dropped silently.
     */
    override fun onNext(t: T) {
        cascade(modules, GalroTroSubscriber2OnNextClosure(t) as (SubscriberModule<in T>) -> Boolean)
    }

    /**
     * The cast lets one closure type serve the contravariant module list.
     */
    override fun onError(e: Throwable) {
        if (!cascade(modules, GalroTroSubscriber2OnErrorConsumedClosure(e) as (SubscriberModule<in T>) -> Boolean)) {
            // Reached only when every module returned false for this error. Wrapping the error
            // keeps the original throwable as its cause.
            crashReporterDelegate.invoke().failsafe(OnErrorNotImplementedException(e))
        }

        // End actions run whether or not the error was consumed, and after the crash report.
        onEnd()
    }

    /**
     * Unlike onError, an unconsumed completion is not reported anywhere.
     */
    override fun onComplete() {
        cascade(
            modules,
            GalroTroSubscriber2OnCompleteClosure as (SubscriberModule<in T>) -> Boolean
        )

        // Runs after the modules, so end actions see any state the completion handlers set.
        onEnd()
    }

    // Stops at the first module that reports the event as consumed.
    private fun cascade(
        targets: List<SubscriberModule<in T>>,
        predicate: (SubscriberModule<in T>) -> Boolean
    ): Boolean {
        // Example: with modules [A returns false, B returns true, C], A and B are asked, C is
        // never called, and the result is true. An empty list yields false.
        targets.forEach {
            if (predicate(it)) {
                return true
            }
        }

        // False means no module consumed the event. For onError this triggers the crash reporter
        // fallback.
        return false
    }

    /**
     * Returns null instead of Unit when no end action list was given. Callers ignore the value.
     */
    private fun onEnd(): Unit? = endActions?.forEach {
        it.invoke()
    }

    /**
     * Each handler method appends one module, so the final chain order equals the call order.
     * Because the cascade stops at the first consumer, a handler registered earlier takes
     * precedence over a later one that also matches. Each stage returns a narrower builder
     * interface, which steers calls from specific error kinds toward generic ones.
     */
    public open class Builder<T : Any, ErrorBody : ApiErrorProvider>
    public constructor(
        private val errorBodyClass: Class<ErrorBody>,
        modules: List<SubscriberModule<in T>> = mutableListOf()
    ) :
        BuilderAnalytics<T, ErrorBody>
    {
        /**
         * The constructor's list is copied into a mutable list. This list, not a copy of it, is
         * later handed to the subscriber.
         */
        val modules: ArrayList<SubscriberModule<in T>> = ArrayList<SubscriberModule<in T>>().apply { addAll(modules) }
        private var startActions: MutableList<() -> Unit> = ArrayList()
        private var endActions: MutableList<() -> Unit> = ArrayList()

        /**
         * Set by the error body parsing module during onError. It keeps the last successfully
         * parsed body, since a later unparsable error does not clear it.
         */
        private var errorBody: ErrorBody? = null
        /**
         * Read lazily by the modules at event time rather than at build time, because the body
         * only exists after an error has been parsed.
         */
        private val errorBodyDelegate: () -> ErrorBody? = {
            errorBody
        }

        /** Analytics */

        private fun applyAnalytics(block: () -> Unit): BuilderAnalytics<T, ErrorBody> {
            // Every apply helper runs its block and then returns this typed as the next stage, so
            // one method both records a module and advances the fluent chain.
            block.invoke()
            return this
        }


        /**
         * The unchecked cast to (Any) -> Unit works because generic types are erased at runtime.
         * The module is only ever fed values of type T.
         */
        override fun onAnalyticsSuccess(onSuccessAction: (T) -> Unit): BuilderAnalytics<T, ErrorBody> = applyAnalytics {
            modules.add(NextActionModule(GalroTroSubscriber2BuilderOnAnalyticsSuccessClosure1x1(onSuccessAction as (Any) -> Unit)))
        }

        /**
         * Receives the error body delegate so the analytics callback can draw on the parsed body.
         */
        override fun onAnalyticsError(onErrorAction: (httpErrorCode: Int, httpErrorMessage: String) -> Unit): BuilderAnalytics<T, ErrorBody> = applyAnalytics {
            modules.add(AnalyticsErrorActionModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnAnalyticsErrorClosure1x1(onErrorAction) as (Int, String?) -> Any))
        }

        /** Unauthorized */

        private fun applyUnauthorizedErrors(block: () -> Unit): BuilderUnauthorizedErrors<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * The consumeError flag is passed into the closure together with the callback.
         */
        override fun onUnauthorized(
            consumeError: Boolean,
            onUnauthorized: () -> Unit
        ) = applyUnauthorizedErrors {
            modules.add(UnauthorizedModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnUnauthorizedClosure1x1(onUnauthorized, consumeError)))
        }

        /**
         * Has no consumeError flag. The callback's own Boolean result goes to the closure instead,
         * and the other WithReturn methods follow the same pattern.
         */
        override fun onUnauthorizedWithReturn(onUnauthorized: (exception: HttpException) -> Boolean) = applyUnauthorizedErrors {
            modules.add(UnauthorizedModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnUnauthorizedWithReturnClosure1x1(onUnauthorized)))
        }

        /** API Error */

        private fun applyApiErrors(block: () -> Unit): BuilderApiErrors<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * One ErrorCodeModule is added per call, so several error codes each need their own call
         * and are checked in registration order.
         */
        override fun onErrorCode(
            consumeError: Boolean,
            errorCode: ErrorCode,
            errorAction: () -> Unit
        ) = applyApiErrors {
            modules.add(ErrorCodeModule(errorBodyDelegate, errorCode, GalroTroSubscriber2BuilderOnErrorCodeClosure1x1(errorAction, consumeError)))
        }

        override fun onErrorCode(
            consumeError: Boolean,
            errorCode: ErrorCode,
            errorAction: (errorBody: ErrorBody, apiError: ApiError) -> Unit
        ) = applyApiErrors {
            // Casting to the ApiErrorProvider supertype lets the closure be non-generic. The
            // module only passes bodies parsed with errorBodyClass, so they match ErrorBody.
            modules.add(ErrorCodeModule(errorBodyDelegate, errorCode, GalroTroSubscriber2BuilderOnErrorCodeClosure2x1(errorAction as (ApiErrorProvider, ApiError) -> Unit, consumeError)))
        }

        override fun onErrorCodeWithReturn(
            errorCode: ErrorCode,
            errorAction: (errorBody: ErrorBody, apiError: ApiError) -> Boolean
        ) = applyApiErrors {
            modules.add(ErrorCodeModule(errorBodyDelegate, errorCode, GalroTroSubscriber2BuilderOnErrorCodeWithReturnClosure1x1(errorAction)))
        }

        /**
         * API error modules read the body through the delegate. Registering one is what makes
         * build insert the body parser, provided it is an ErrorBodyConsumingModule.
         */
        override fun onApiErrors(
            consumeError: Boolean,
            apiErrorReceiver: ApiErrorReceiver
        ) = applyApiErrors {
            modules.add(ApiErrorsModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnApiErrorsClosure1x1(apiErrorReceiver, consumeError)))
        }

        override fun onApiErrors(consumeError: Boolean, onApiErrors: () -> Unit) = applyApiErrors {
            modules.add(ApiErrorsModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnApiErrorsClosure2x1(onApiErrors, consumeError)))
        }

        override fun onApiErrorsWithErrors(consumeError: Boolean, onApiErrors: (errorBody: ErrorBody, errors: List<ApiError>) -> Unit) = applyApiErrors {
            modules.add(ApiErrorsModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnApiErrorsWithErrorsClosure1x1(onApiErrors as (ApiErrorProvider, List<ApiError>) -> Unit, consumeError)))
        }

        override fun onApiErrorsWithReturn(onApiErrors: (errorBody: ErrorBody, errors: List<ApiError>) -> Boolean) = applyApiErrors {
            modules.add(ApiErrorsModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnApiErrorsWithReturnClosure1x1(onApiErrors)))
        }

        /** Generic Error */

        private fun applyGenericErrors(block: () -> Unit): BuilderGenericErrors<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * HTTP and unknown error handlers belong to the generic stage, which comes after the API
         * error stage. When both are registered, the more specific API handlers appear earlier in
         * the chain.
         */
        override fun onHttpError(consumeError: Boolean, onHttpError: () -> Unit) = applyGenericErrors {
            modules.add(HttpErrorModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnHttpErrorClosure1x1(onHttpError, consumeError)))
        }

        override fun onHttpErrorWithReturn(onHttpError: (exception: HttpException) -> Boolean) = applyGenericErrors {
            modules.add(HttpErrorModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnHttpErrorWithReturnClosure1x1(onHttpError)))
        }

        override fun onUnknownError(consumeError: Boolean, onUnknownError: () -> Unit) = applyGenericErrors {
            modules.add(UnknownErrorModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnUnknownErrorClosure1x1(onUnknownError, consumeError)))
        }

        override fun onUnknownError(consumeError: Boolean, onUnknownError: (exception: Throwable) -> Unit) = applyGenericErrors {
            modules.add(UnknownErrorModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnUnknownErrorClosure2x1(onUnknownError, consumeError)))
        }

        override fun onUnknownErrorWithReturn(onUnknownError: (exception: Throwable) -> Boolean) = applyGenericErrors {
            modules.add(UnknownErrorModule(errorBodyDelegate, GalroTroSubscriber2BuilderOnUnknownErrorWithReturnClosure1x1(onUnknownError)))
        }

        /** Start */

        private fun applyStart(block: () -> Unit): BuilderStart<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * Start actions are kept apart from the modules. They run in registration order from the
         * observer's onStart.
         */
        override fun onStart(onStart: () -> Unit): BuilderStart<T, ErrorBody> = applyStart {
            startActions.add(GalroTroSubscriber2BuilderOnStartClosure1x1(onStart))
        }

        /** Next */

        private fun applyNext(block: () -> Unit): BuilderNext<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * Without a consume flag, this overload leaves consumption up to the closure.
         */
        override fun onNext(onNext: (T) -> Unit) = applyNext {
            modules.add(NextActionModule(GalroTroSubscriber2BuilderOnNextClosure1x1(onNext as (Any) -> Unit)))
        }

        override fun onNext(consumeNext: Boolean, onNext: (T) -> Unit) = applyNext {
            modules.add(NextActionModule(GalroTroSubscriber2BuilderOnNextClosure2x1(onNext as (Any) -> Unit, consumeNext)))
        }

        /** Error or Completed */

        private fun applyErrorOrCompleted(block: () -> Unit): BuilderErrorOrCompleted<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * ErrorActionModule is built without the error body delegate, so this callback sees only
         * the throwable.
         */
        override fun onError(consumeError: Boolean, onError: (exception: Throwable) -> Unit) = applyErrorOrCompleted {
            modules.add(ErrorActionModule(GalroTroSubscriber2BuilderOnErrorClosure1x1(onError, consumeError)))
        }

        /**
         * Registers a module that consumes errors of the given class without any callback.
         */
        override fun onErrorConsumeAndIgnore(throwableClass: Class<out Throwable>) = applyErrorOrCompleted {
            modules.add(ErrorActionModule(GalroTroSubscriber2BuilderOnErrorConsumeAndIgnoreClosure1x1(throwableClass)))
        }

        /**
         * The throwable class is passed with the callback so that only matching errors reach it.
         * The cast to (Throwable) -> Unit relies on that filtering.
         */
        override fun <ThrowableType : Throwable> onError(
            consumeError: Boolean,
            throwableClass: Class<ThrowableType>,
            onError: (exception: ThrowableType) -> Unit
        ) = applyErrorOrCompleted {
            modules.add(ErrorActionModule(GalroTroSubscriber2BuilderOnErrorClosure2x1(throwableClass, onError as (Throwable) -> Unit, consumeError)))
        }

        override fun onCompleted(onCompleted: () -> Unit) = applyErrorOrCompleted {
            modules.add(CompletedActionModule(GalroTroSubscriber2BuilderOnCompletedClosure1x1(onCompleted)))
        }

        override fun onCompleted(consumeCompleted: Boolean, onCompleted: () -> Unit) = applyErrorOrCompleted {
            modules.add(CompletedActionModule(GalroTroSubscriber2BuilderOnCompletedClosure2x1(onCompleted, consumeCompleted)))
        }

        /** Final */

        private fun applyFinal(block: () -> Unit): BuilderFinal<T, ErrorBody> {
            block.invoke()
            return this
        }

        /**
         * Appended at the current end of the chain, so it only sees errors that no earlier module
         * consumed. Since onError only falls back to the crash reporter when no module consumes
         * the error, any later error modules sit behind it.
         */
        override fun consumeAllErrors() = applyFinal {
            modules.add(ErrorActionModule(GalroTroSubscriber2BuilderConsumeAllErrorsClosure1x1))
        }

        /**
         * Lets callers insert any custom module at the current position. The companion builders
         * use it to put LoggingModule first.
         */
        override fun addModule(module: SubscriberModule<in T>) = applyFinal {
            modules.add(module)
        }

        override fun onEnd(onEnd: () -> Unit) = applyFinal {
            endActions.add(GalroTroSubscriber2BuilderOnEndClosure1x1(onEnd))
        }

        /**
         * A shortcut for onEnd followed by build, which returns the subscriber directly.
         */
        override fun andFinally(onEnd: () -> Unit): GalroTroSubscriber2<T> {
            endActions.add(GalroTroSubscriber2BuilderAndFinallyClosure(onEnd))
            return build()
        }

        public override fun build(): GalroTroSubscriber2<T> {
            // The error body is parsed first so that modules consuming it can read it through errorBodyDelegate.
            modules.find { it is ErrorBodyConsumingModule<*, *> }?.let {
                // The inner lambda's it is the parsed body, not the module that find returned. If
                // no module consumes the body, no parser is added and errors are never parsed.
                // This call also mutates the builder's own list.
                modules.add(0, ErrorBodyModule(errorBodyClass) { errorBody = it })
            }

            // The subscriber receives the builder's mutable lists themselves, so later changes to
            // this builder would reach the built subscriber.
            return GalroTroSubscriber2(modules, startActions, endActions)
        }

        /**
         * Parses the error body as errorBodyClass and stores it through the builder's errorBody
         * setter.
         */
        private class ErrorBodyModule<T, ErrorBody : ApiErrorProvider>(
            val errorBodyClass: Class<ErrorBody>,
            val onErrorBody: (ErrorBody) -> Unit
        ) : ErrorModule<T>() {
            override fun onError(e: Throwable): Boolean {
                // A null result from getErrorBody, such as for an error whose body cannot be
                // parsed as errorBodyClass, leaves the previously stored body untouched.
                GalroTroApiUtils.getErrorBody(e, errorBodyClass)?.let {
                    onErrorBody.invoke(it)
                }
                // Always returns false, so the cascade continues to the modules that read the
                // parsed body.
                return false
            }
        }
    }

    /**
     * Fixes the error body type to ApiErrorsResponseApiError, so callers need not pass a class.
     */
    public class DefaultBuilder<T : Any>(
        modules: List<SubscriberModule<in T>> = mutableListOf()
    ) : Builder<T, ApiErrorsResponseApiError>(
        ApiErrorsResponseApiError::class.java,
        modules
    )

    /**
     * The stage chain runs analytics, unauthorized, API errors, generic errors, start, next, error
     * or completed, and final. Each interface extends the next stage, so after a method returns a
     * later stage, only later-stage methods can be called.
     */
    public interface BuilderAnalytics<T : Any, ErrorBody : ApiErrorProvider> : BuilderUnauthorizedErrors<T, ErrorBody> {
        public fun onAnalyticsSuccess(onSuccessAction: (result: T) -> Unit): BuilderAnalytics<T, ErrorBody>
        public fun onAnalyticsError(onErrorAction: (httpErrorCode: Int, httpErrorMessage: String) -> Unit): BuilderAnalytics<T, ErrorBody>
    }

    /**
     * Reuses the unauthorized, API error and generic error method sets from
     * GalroTroErrorSubscriber2, with each stage's own interface as the return type.
     */
    public interface BuilderUnauthorizedErrors<T : Any, ErrorBody : ApiErrorProvider> : GalroTroErrorSubscriber2.BuilderUnauthorized<BuilderUnauthorizedErrors<T, ErrorBody>>, BuilderApiErrors<T, ErrorBody>
    public interface BuilderApiErrors<T : Any, ErrorBody : ApiErrorProvider> : GalroTroErrorSubscriber2.BuilderApiError<ErrorBody, BuilderApiErrors<T, ErrorBody>>, BuilderGenericErrors<T, ErrorBody>
    public interface BuilderGenericErrors<T : Any, ErrorBody : ApiErrorProvider> : GalroTroErrorSubscriber2.BuilderGenericError<BuilderGenericErrors<T, ErrorBody>>, BuilderStart<T, ErrorBody>
    public interface BuilderStart<T : Any, ErrorBody : ApiErrorProvider> : BuilderNext<T, ErrorBody> {
        public fun onStart(onStart: () -> Unit): BuilderStart<T, ErrorBody>
    }
    public interface BuilderNext<T : Any, ErrorBody : ApiErrorProvider> : BuilderErrorOrCompleted<T, ErrorBody> {
        public fun onNext(onNext: (result: T) -> Unit): BuilderNext<T, ErrorBody>
        public fun onNext(consumeNext: Boolean, onNext: (result: T) -> Unit): BuilderNext<T, ErrorBody>
    }
    /**
     * Combines completion handlers with the general error handlers and leads into the final stage.
     */
    public interface BuilderErrorOrCompleted<T : Any, ErrorBody : ApiErrorProvider> : BuilderFinal<T, ErrorBody>, GalroTroErrorSubscriber2.BuilderGeneralError<BuilderErrorOrCompleted<T, ErrorBody>> {
        public fun onCompleted(onCompleted: () -> Unit): BuilderErrorOrCompleted<T, ErrorBody>
        public fun onCompleted(consumeCompleted: Boolean, onCompleted: () -> Unit): BuilderErrorOrCompleted<T, ErrorBody>
    }
    /**
     * Only build and andFinally produce a subscriber. The other final-stage methods keep returning
     * this stage.
     */
    public interface BuilderFinal<T : Any, ErrorBody : ApiErrorProvider> {
        public fun consumeAllErrors(): BuilderFinal<T, ErrorBody>

        public fun addModule(module: SubscriberModule<in T>): BuilderFinal<T, ErrorBody>
        public fun onEnd(onEnd: () -> Unit): BuilderFinal<T, ErrorBody>
        public fun andFinally(onEnd: () -> Unit): GalroTroSubscriber2<T>
        public fun build(): GalroTroSubscriber2<T>
    }

    public companion object {
        /**
         * Mutable and global, so replacing it changes where unconsumed errors go for every
         * subscriber, including those already built.
         */
        public var crashReporterDelegate: () -> CrashReporter = GalroTroSubscriber2CompanionCrashReporterDelegateClosure

        /**
         * Adds the logging module before any handler, so it is the first user-added module to see
         * each event. The body parser, when added by build, goes ahead of it.
         */
        @JvmStatic
        public fun <T : Any> builder(
            tag: String,
            logger: Logger
        ): Builder<T, ApiErrorsResponseApiError> =
            DefaultBuilder<T>().apply { addModule(LoggingModule(tag, logger)) }

        @JvmStatic
        public fun <T : Any, ErrorBody : ApiErrorProvider> builder(
            tag: String,
            logger: Logger,
            errorBodyClass: Class<ErrorBody>
        ): Builder<T, ErrorBody> =
            Builder<T, ErrorBody>(errorBodyClass).apply { addModule(LoggingModule(tag, logger)) }

        /**
         * The same as builder but without a logging module, so the chain starts empty.
         */
        @JvmStatic
        public fun <T : Any> builderNoLogging(): Builder<T, ApiErrorsResponseApiError> =
            DefaultBuilder<T>()

        @JvmStatic
        public fun <T : Any, ErrorBody : ApiErrorProvider> builderNoLogging(
            errorBodyClass: Class<ErrorBody>
        ): Builder<T, ErrorBody> =
            Builder(errorBodyClass)
    }
}
