/*
 * Exposes the default image loader for dependency injection.
 */
package com.galrotro.android.dayofevent.repository.image

import com.galrotro.android.image.core.SgImageLoader

public interface DefaultImageLoaderInjector {
    public fun defaultSgImageLoader(): SgImageLoader
}
