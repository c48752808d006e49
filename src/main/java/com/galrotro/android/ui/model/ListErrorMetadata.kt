/*
 * Holds what a list's error view shows: an icon, a tint color, a message, and up to two buttons,
 * each with a label and an action callback.
 */
package com.galrotro.android.ui.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ListErrorMetadata(
    var listId: String? = null,
    @DrawableRes var errorIconResource: Int? = null,
    @ColorInt var colorFilterColor: Int? = null,
    var errorMessage: String? = null,
    var errorButtonTextOne: String? = null,
    var errorButtonTextTwo: String? = null,
    var errorActionOne: (() -> Unit)? = null,
    var errorActionTwo: (() -> Unit)? = null
) {
    /**
     * Copies each field; the copy points to the same lambdas, but reassigning its vars leaves the
     * original unchanged.
     */
    constructor(other: ListErrorMetadata) : this(
        other.listId,
        other.errorIconResource,
        other.colorFilterColor,
        other.errorMessage,
        other.errorButtonTextOne,
        other.errorButtonTextTwo,
        other.errorActionOne,
        other.errorActionTwo
    )
}
