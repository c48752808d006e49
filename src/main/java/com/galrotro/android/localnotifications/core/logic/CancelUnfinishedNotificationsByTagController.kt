/*
 * Contract for cancelling notifications carrying a given tag, completing as a Completable.
 */
package com.galrotro.android.localnotifications.core.logic

import io.reactivex.Completable

public interface CancelUnfinishedNotificationsByTagController {
    public fun cancelNotificationsByTag(tag: String): Completable
}
