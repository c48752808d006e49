package com.galrotro.android.dayofevent.repository.image

import javax.inject.Qualifier

/**
 * Qualifies the image loader that fetches and caches the day-of-event images (headers, widgets, membership cards).
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DayOfEventImage
