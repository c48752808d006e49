package com.galrotro.anvil.application

import javax.inject.Scope

/**
 * The application-wide scope: the application component merges what is contributed to it, and its bindings live as long as that component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
