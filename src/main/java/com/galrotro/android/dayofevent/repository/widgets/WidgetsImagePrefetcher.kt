package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.DayOfEventImagePrefetcher
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Warms the image cache with the images of an event's widgets.
 */
interface WidgetsImagePrefetcher : DayOfEventImagePrefetcher<WidgetsResponse>
