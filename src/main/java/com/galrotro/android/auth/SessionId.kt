package com.galrotro.android.auth

import javax.inject.Qualifier

/**
 * Qualifies the [java.util.UUID] that identifies this app session (see [SessionIdModule]).
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionId
