/*
 * Exposes an input's text, its change callback and enabled flag.
 */
package com.galrotro.validation.presentation.props

interface InputProps {
    val currentValue: String
    val onValueChanged: (String) -> Unit
    val isEnabled: Boolean
}
