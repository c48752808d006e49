/*
 * Day-of-event repository contract for WidgetsResponse data, adding no members of its own.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.domain.common.model.widgets.WidgetsResponse

public interface LegacyWidgetsRepository : DayOfEventRepository<WidgetsResponse>
