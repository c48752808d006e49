package com.galrotro.android.rx

import javax.inject.Qualifier

/**
 * Qualifies the GalroTroAutoDispose bound to the application's lifecycle: subscriptions end only when the app does.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppLifecycle
