/*
 * Contract for a producer of NotificationGroup values, exposed as an RxJava Observable that can
 * emit many groups.
 */
package com.galrotro.android.localnotifications.core.logic

import com.galrotro.android.localnotifications.core.model.NotificationGroup
import io.reactivex.Observable

public interface NotificationSource {
    public fun getNotificationsObservable(): Observable<NotificationGroup>
}
