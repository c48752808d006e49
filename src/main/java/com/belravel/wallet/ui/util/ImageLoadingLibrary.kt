package com.belravel.wallet.ui.util

/**
 * The ImageLoadingLibrary used by SDK
 * @param PICASSO: Picasso is used by SDK to load images - Default
 * @param GLIDE: Glide is used by SDK to load images
 *
 * @see ImageLoader.getInstance
 */
enum class ImageLoadingLibrary {
    /**
     * Declaration order sets the ordinals; PICASSO is the default in ImageLoader.getInstance.
     */
    PICASSO, GLIDE
}
