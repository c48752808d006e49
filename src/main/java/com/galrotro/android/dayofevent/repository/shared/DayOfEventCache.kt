package com.galrotro.android.dayofevent.repository.shared

import javax.inject.Qualifier

/**
 * Qualifies the single-threaded scheduler on which the day-of-event caches read and write their files.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DayOfEventCache
