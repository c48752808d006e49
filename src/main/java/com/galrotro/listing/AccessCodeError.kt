/*
 * Pairs an optional list of API errors with an optional throwable.
 */
package com.galrotro.listing

import arrow.core.Option
import com.galrotro.domain.common.model.error.ApiError

data class AccessCodeError(val apiErrors: Option<List<ApiError>>, val httpErrors: Option<Throwable>)
