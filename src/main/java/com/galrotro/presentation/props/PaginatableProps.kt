/*
 * A displayed list, where a paginate callback taking a Msg handler exists only while pages remain.
 */
package com.galrotro.presentation.props

sealed class PaginatableProps<T>(open val data: List<T>) {
    data class MorePages<T, Msg>(
        override val data: List<T>,
        val paginate: ((Msg) -> Unit) -> Unit,
    ) : PaginatableProps<T>(data)

    data class NoMorePages<T>(override val data: List<T>) : PaginatableProps<T>(data)
}
