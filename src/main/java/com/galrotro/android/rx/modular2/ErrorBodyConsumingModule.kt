package com.galrotro.android.rx.modular2

import com.galrotro.android.rx.modular2.base.ErrorModule
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Modules that are specifically for errors
 *
 * If you're handling onError(), you want to extend from one
 * of these classes that way you have access to the deserialized error response
 * included in the HttpException
 *
 * These Modules can all be chained together.
 */
abstract class ErrorBodyConsumingModule<T, ErrorBody: ApiErrorProvider>(
        internal val errorBodyDelegate: () -> ErrorBody?
) : ErrorModule<T>()
