/*
 * Interface whose methods each announce one kind of refresh on the updates stream.
 */
package com.galrotro.android.dayofevent.repository

import io.reactivex.Observable

interface DayOfEventUpdateNotifier {
    val updates: Observable<DayOfEventUpdateType>
    fun automaticRefresh()
    fun manualRefresh()
    fun fromAccountLinkingRefresh()
}
