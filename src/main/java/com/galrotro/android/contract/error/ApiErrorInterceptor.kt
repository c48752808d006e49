package com.galrotro.android.contract.error

import com.galrotro.domain.common.model.error.ApiError

/**
 * Gets a look at an api error before it is shown.
 */
interface ApiErrorInterceptor {
    /**
     * @return true when the error was handled here and must not be shown.
     */
    fun onApiError(error: ApiError): Boolean
}
