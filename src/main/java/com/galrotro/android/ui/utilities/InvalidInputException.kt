package com.galrotro.android.ui.utilities

/**
 * Thrown when a field's input does not meet its requirements; the field shows the error first.
 */
class InvalidInputException(message: String? = null) : Exception(message)
