package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistence
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Widget responses kept on disk, keyed by event id.
 */
interface WidgetsPersistence : DayOfEventPersistence<WidgetsResponse>
