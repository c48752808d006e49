package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateType

/**
 * The feed reload that answers a day-of-event refresh request: each cause maps to the reload of the same cause.
 */
internal fun DayOfEventUpdateType.toRequestType(): ReloadRequestType = when (this) {
    DayOfEventUpdateType.AUTOMATIC_REFRESH -> ReloadRequestType.AUTOMATIC_REFRESH
    DayOfEventUpdateType.MANUAL_REFRESH -> ReloadRequestType.MANUAL_REFRESH
    DayOfEventUpdateType.FROM_ACCOUNT_LINKING -> ReloadRequestType.FROM_ACCOUNT_LINKING
}
