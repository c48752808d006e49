/*
 * Holds an immutable width and height pair.
 */
package com.galrotro.android.ui.utilities

data class ViewDimensions(
    val width: Int,
    val height: Int
)
