package com.galrotro.android.image

import coil.ImageLoader

/**
 * Provides the Coil [ImageLoader] used to execute image requests.
 */
interface CoilImageLoaderProvider {
    /**
     * Exposed so callers can reach the same loader instance this image loader enqueues requests
     * on.
     */
    val coilImageLoader: ImageLoader
}
