/*
 * Contract that schedules one LocalNotification, signalling completion or failure through an
 * RxJava Completable.
 */
package com.galrotro.android.localnotifications.core.logic

import com.galrotro.android.localnotifications.core.model.LocalNotification
import io.reactivex.Completable

public interface NotificationSchedulingController {
    public fun schedule(notification: LocalNotification): Completable
}
