package com.galrotro.api.contract

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Object representing an API call, and the response type for that call
 */
class ApiRequest<out T>(
    /** An rxjava Single for the response from the API call */
    val response: Single<@UnsafeVariance T>,
    /** Observable for the fraction of upload completed, during the API call */
    val uploadProgress: Observable<Float>
)
