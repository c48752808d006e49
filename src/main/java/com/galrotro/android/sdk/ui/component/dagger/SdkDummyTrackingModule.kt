/*
 * Supplies an SdkUiScope-scoped DayOfEventTracking in which track and untrack do nothing and no
 * query stream ever delivers a value.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.android.dayofevent.tracking.TrackingError
import com.galrotro.android.sdk.ui.component.SdkUiScope
import com.galrotro.java.tracker.TrackerAction
import dagger.Provides
import io.reactivex.Observable

@dagger.Module
class SdkDummyTrackingModule {
    @SdkUiScope
    @Provides
    fun provideDummyDayOfEventTracking(): DayOfEventTracking {
        return object : DayOfEventTracking {
            /**
             * Completes at once, so subscribers waiting for errors never receive a TrackingError.
             */
            override fun observeErrors(): Observable<TrackingError> {
                return Observable.empty<TrackingError>()
            }

            override fun track(id: Long, name: String?, entityType: EntityType, success: TrackerAction?) {
                // no-op
            }

            override fun untrack(id: Long, name: String?, entityType: EntityType, success: TrackerAction?) {
                // no-op
            }

            /**
             * Uses an empty stream rather than false, so a consumer expecting one Boolean gets
             * only a completion signal.
             */
            override fun isTracked(id: Long, entityType: EntityType): Observable<Boolean> {
                return Observable.empty<Boolean>()
            }

            /**
             * Uses never rather than empty, so the stream neither emits nor completes and
             * subscribers stay subscribed without ever seeing a change.
             */
            override fun observeChanges(): Observable<Unit> {
                return Observable.never<Unit>()
            }

        }
    }
}
