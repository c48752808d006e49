/*
 * Each call emits one enum value through a PublishRelay, which reaches only current subscribers:
 * late subscribers miss earlier events, and the stream never terminates or errors.
 */
package com.galrotro.android.dayofevent.repository

import com.jakewharton.rxrelay2.PublishRelay

class DayOfEventUpdateNotifierImpl : DayOfEventUpdateNotifier {
    override val updates: PublishRelay<DayOfEventUpdateType> = PublishRelay.create()

    override fun automaticRefresh() {
        updates.accept(DayOfEventUpdateType.AUTOMATIC_REFRESH)
    }

    override fun manualRefresh() {
        updates.accept(DayOfEventUpdateType.MANUAL_REFRESH)
    }

    override fun fromAccountLinkingRefresh() {
        updates.accept(DayOfEventUpdateType.FROM_ACCOUNT_LINKING)
    }
}
