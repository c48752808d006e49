/*
 * Routes API errors to registered receivers along a fallback chain: interceptors first, then a
 * receiver keyed by category and parameter, then by category alone, then by error code, then one
 * general receiver, and finally a failsafe crash report. Receivers and interceptors are registered
 * through the setters before errors arrive. Each showError or showErrors call first resets every
 * registered receiver, so earlier errors are cleared. The controller itself implements
 * ApiErrorReceiver, so it can be passed wherever a receiver is expected.
 */
package com.galrotro.android.ui.error

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.error.ApiErrorInterceptor
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.galrotro.domain.common.model.error.ErrorCode
import java.util.EnumMap

/**
 * @param tag used to identify the owner of this instance (for logging purposes only).
 */
class ApiErrorController(
    private val tag: String,
    private val logger: Logger,
) : ApiErrorReceiver {

    /**
     * Last level of the chain; while null, errors that reach it are sent to the crash reporter
     * instead of being shown.
     */
    private var generalApiErrorReceiver: ApiErrorReceiver? = null

    /**
     * Two-level lookup from category to parameter to receiver; inner maps are created on first
     * registration by getCategory.
     */
    private val parameterizedReceivers = EnumMap<ApiErrorCategory, EnumMap<ApiErrorParameter, ApiErrorReceiver>>(ApiErrorCategory::class.java)

    /**
     * Used when an error has no parameter or no parameterized receiver matched it.
     */
    private val categoryReceivers = EnumMap<ApiErrorCategory, ApiErrorReceiver>(ApiErrorCategory::class.java)

    /**
     * Checked only after both parameterized and category lookups found nothing.
     */
    private val codeReceivers = EnumMap<ErrorCode, ApiErrorReceiver>(ErrorCode::class.java)

    /**
     * Queried by intercepted() before any receiver lookup.
     */
    private val errorInterceptors = InterceptorRegistry()

    @Deprecated(
        message = "This method is too tightly coupled with Views and not compatible with Compose",
        replaceWith = ReplaceWith("setParameterizedReceiver(category, parameter, TextInputLayoutErrorReceiver(errorView, textView))",
            imports = ["com.galrotro.android.ui.error.TextInputLayoutErrorReceiver"]
        ),
    )
    /**
     * Wraps the two views in a TextInputLayoutErrorReceiver and delegates to the receiver-based
     * overload.
     */
    fun setParameterizedReceiver(
        category: ApiErrorCategory?,
        parameter: ApiErrorParameter?,
        errorView: TextInputLayout,
        textView: TextView,
    ) {
        setParameterizedReceiver(
            category = category,
            parameter = parameter,
            receiver = TextInputLayoutErrorReceiver(
                layout = errorView,
                targetView = textView,
            ),
        )
    }

    fun setParameterizedReceiver(
        category: ApiErrorCategory?,
        parameter: ApiErrorParameter?,
        receiver: ApiErrorReceiver,
    ) {
        // Null arguments are stored under UNKNOWN, e.g. (null, EMAIL) lands at UNKNOWN/EMAIL;
        // lookups use the error's own values, so such entries are reached only by errors whose
        // category or parameter is UNKNOWN. Registering the same pair again replaces the earlier
        // receiver.
        getCategory(category ?: ApiErrorCategory.UNKNOWN)[parameter ?: ApiErrorParameter.UNKNOWN] = receiver
    }

    fun setCategoryGeneralReceiver(category: ApiErrorCategory, receiver: ApiErrorReceiver) {
        // A second call for the same category replaces the previous receiver.
        categoryReceivers[category] = receiver
    }

    fun setCodeReceiver(receiver: ApiErrorReceiver, errorCode: ErrorCode) {
        codeReceivers[errorCode] = receiver
    }

    /**
     * Every listed code maps to the same receiver; an empty argument list changes nothing.
     */
    fun setCodeReceiver(receiver: ApiErrorReceiver, vararg errorCodes: ErrorCode) {
        for (code in errorCodes) {
            codeReceivers[code] = receiver
        }
    }

    fun setGeneralReceiver(receiver: ApiErrorReceiver) {
        generalApiErrorReceiver = receiver
    }

    fun registerErrorInterceptor(category: ApiErrorCategory, parameter: ApiErrorParameter, interceptor: ApiErrorInterceptor) {
        errorInterceptors.register(category, parameter, interceptor)
    }

    fun registerErrorInterceptor(category: ApiErrorCategory, interceptor: ApiErrorInterceptor) {
        errorInterceptors.register(category, interceptor)
    }

    fun registerErrorInterceptor(parameter: ApiErrorParameter, interceptor: ApiErrorInterceptor) {
        errorInterceptors.register(parameter, interceptor)
    }

    /**
     * Reset runs once before the loop, so all errors in the collection stay shown together; an
     * empty collection just clears everything.
     */
    fun showErrors(errors: Collection<ApiError>) {
        resetError()
        for (error in errors) {
            showErrorPrivate(error)
        }
    }

    /**
     * Clears all receivers first, so only this error remains shown.
     */
    override fun showError(error: ApiError) {
        resetError()
        showErrorPrivate(error)
    }

    private fun showErrorPrivate(error: ApiError) {
        // An interceptor that returns true consumes the error and no receiver sees it.
        if (intercepted(error)) {
            return
        }

        val parameter: ApiErrorParameter? = error.parameter
        if (parameter != null) {
            // EnumMap returns null for a null category, which also leads to the category fallback.
            val map = parameterizedReceivers[error.category]
            if (map != null) {
                val receiver = map[parameter]
                if (receiver != null) {
                    logger.d(tag, String.format("Showing error (%s) to receiver (%s)", error, receiver))
                    receiver.showError(error)
                } else {
                    logger.w(tag, String.format("No receiver for parameterized error (%s), will fall back to category error receiver", error))
                    showCategoryError(error)
                }
            } else {
                logger.i(tag, String.format("No receiver set up for category (%s), will fall back to category error receiver", error))
                showCategoryError(error)
            }
        } else {
            // Errors without a parameter skip the parameterized level entirely.
            showCategoryError(error)
        }
    }

    private fun intercepted(error: ApiError): Boolean {
        val category: ApiErrorCategory? = error.category
        val parameter: ApiErrorParameter? = error.parameter
        // Exactly one registry lookup is chosen, the most specific one the error's fields allow.
        val interceptors: List<ApiErrorInterceptor>? = when {
            category != null && parameter != null -> errorInterceptors[category, parameter]
            parameter != null -> errorInterceptors.getByParameter(parameter)
            category != null -> errorInterceptors.getByCategory(category)
            else -> null
        }
        // any stops at the first interceptor returning true, so later ones are not called; a null
        // list counts as not intercepted.
        return interceptors.orEmpty().any { it.onApiError(error) }
    }

    private fun showCategoryError(error: ApiError) {
        // A null category yields no receiver and falls through to the code level.
        val receiver = categoryReceivers[error.category]
        if (receiver != null) {
            logger.d(tag, String.format("Sending category error (%s) to receiver (%s)", error, receiver))
            receiver.showError(error)
        } else {
            logger.w(tag, String.format("Failed to show category error (%s) due to lack of receiver, will fall back to code error receiver", error))
            showCodeError(error)
        }
    }

    private fun showCodeError(error: ApiError) {
        val receiver = codeReceivers[error.errorCode]
        if (receiver != null) {
            logger.d(tag, String.format("Sending code error (%s) to receiver (%s)", error, receiver))
            receiver.showError(error)
        } else {
            logger.w(tag, String.format("Failed to show category error (%s) due to lack of receiver, will fall back to general error receiver", error))
            showGeneralError(error)
        }
    }

    private fun showGeneralError(error: ApiError) {
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val generalApiErrorReceiver = generalApiErrorReceiver
        if (generalApiErrorReceiver != null) {
            generalApiErrorReceiver.showError(error)
        } else {
            // With no receiver at any level the error is not shown; an IllegalStateException is
            // handed to the crash reporter rather than thrown here.
            CrashReporter.crashReporter.failsafe(IllegalStateException(String.format("Failed to show general error (%s) due to lack of receiver", error)))
        }
    }

    override fun resetError() {
        // Collects receivers from every level; one registered under several keys gets resetError
        // once per registration, and the null general receiver is filtered out.
        buildList {
            addAll(parameterizedReceivers.values.flatMap { it.values })
            addAll(categoryReceivers.values)
            addAll(codeReceivers.values)
            add(generalApiErrorReceiver)
        }.filterNotNull().forEach { it.resetError() }
    }

    private fun getCategory(category: ApiErrorCategory): MutableMap<ApiErrorParameter, ApiErrorReceiver> {
        // Returns the live inner map, so writes through it land in parameterizedReceivers.
        var map: EnumMap<ApiErrorParameter, ApiErrorReceiver>? = parameterizedReceivers[category]
        if (map == null) {
            map = EnumMap<ApiErrorParameter, ApiErrorReceiver>(ApiErrorParameter::class.java)
            parameterizedReceivers[category] = map
        }
        return map
    }
}
