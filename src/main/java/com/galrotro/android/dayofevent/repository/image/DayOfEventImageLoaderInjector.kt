/*
 * Exposes the image loader qualified with DayOfEventImage for injection.
 */
package com.galrotro.android.dayofevent.repository.image

import com.galrotro.android.image.core.SgImageLoader

public interface DayOfEventImageLoaderInjector {
    @DayOfEventImage
    public fun dayOfEventSgImageLoader(): SgImageLoader
}
