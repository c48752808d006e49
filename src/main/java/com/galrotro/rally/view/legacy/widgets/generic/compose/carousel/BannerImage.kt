/*
 * Pairs an image URL string with an optional, nullable content description.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

data class BannerImage(
    val imageUrl: String,
    val contentDescription: String?,
)
