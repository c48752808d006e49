/*
 * Contract for failure data that carries its own retry action.
 */
package com.galrotro.presentation.props

interface RetriableFailure {
    val retry: () -> Unit
}
