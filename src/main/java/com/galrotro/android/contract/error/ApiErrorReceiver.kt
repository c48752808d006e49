package com.galrotro.android.contract.error

import com.galrotro.domain.common.model.error.ApiError

/**
 * Implemented by objects that can handle an api error.
 */
interface ApiErrorReceiver {

    /**
     * Show the api error on the implementing component.
     */
    fun showError(error: ApiError)

    /**
     * Clear an api error which is currently being shown.
     */
    fun resetError()
}
