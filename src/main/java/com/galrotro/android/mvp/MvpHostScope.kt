package com.galrotro.android.mvp

import javax.inject.Scope

/**
 * The scope of an MVP host (the fragment that owns the presenters): its bindings, such as a shared presenter, live as
 * long as the host's component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MvpHostScope
