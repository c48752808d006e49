/*
 * Holds the app-wide fallback SgImageLoader in a mutable singleton; setDefaultSgImageLoader must
 * run before any read, or the getter throws IllegalStateException.
 */
package com.galrotro.android.image.compose

import com.galrotro.android.image.core.SgImageLoader

public object SgImageLoadingDefaults {

    private var _sgImageLoader: SgImageLoader? = null

    public val sgImageLoader: SgImageLoader
        get() = checkNotNull(_sgImageLoader) {
            "SgImageLoader trying to be accessed before having initialized with an implementation; Make sure the " +
                "application onCreate() is setting the SgImageLoader or provide one via SgImageLoading(sgImageLoader = ...) {}"
        }

    /**
     * A later call replaces the earlier loader.
     */
    public fun setDefaultSgImageLoader(sgImageLoader: SgImageLoader) {
        _sgImageLoader = sgImageLoader
    }
}
