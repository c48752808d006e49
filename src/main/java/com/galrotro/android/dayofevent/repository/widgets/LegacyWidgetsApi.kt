package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.api.core.DayOfEventApi
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Fetches an event's widgets for the day-of-event repository.
 */
interface LegacyWidgetsApi : DayOfEventApi<WidgetsResponse>
