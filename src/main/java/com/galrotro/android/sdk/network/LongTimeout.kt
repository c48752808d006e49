package com.galrotro.android.sdk.network

import javax.inject.Qualifier

/**
 * Qualifies the API bindings whose requests may run long (a 60-second timeout instead of 10).
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LongTimeout
