/*
 * Wraps a non-null error list so it can back an ApiErrorProvider delegate.
 */
package com.galrotro.domain.common.model.error

class ApiErrorListApiErrorProvider(
    override val errors: List<ApiError>
) : ApiErrorProvider
