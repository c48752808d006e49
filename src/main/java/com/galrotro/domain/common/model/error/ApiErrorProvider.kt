/*
 * Supplies a non-null list of API errors, possibly empty.
 */
package com.galrotro.domain.common.model.error

interface ApiErrorProvider {
    val errors: List<ApiError>
}
