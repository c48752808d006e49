/*
 * Exposes an error's category, code and parameter, each possibly absent.
 */
package com.galrotro.domain.common.model.error

interface ApiErrorClass {
    val category: ApiErrorCategory?
    val errorCode: ErrorCode?
    val parameter: ApiErrorParameter?
}
