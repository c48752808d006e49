package com.galrotro.android.dayofevent

import javax.inject.Scope

/**
 * The scope of the day-of-event navigator bindings ([DayOfEventNavigatorHostModule]): they live as long as the
 * component that hosts the day-of-event screens.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DayOfEventNavigatorScope
