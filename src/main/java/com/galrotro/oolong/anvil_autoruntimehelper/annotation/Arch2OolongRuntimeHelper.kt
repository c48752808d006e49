package com.galrotro.oolong.anvil_autoruntimehelper.annotation

/**
 * Marks the function of an [Arch2FragmentDagger] interface whose parameter is the presentation and
 * whose return type is the OolongRuntimeHelper to provide for it; the feature-scoped
 * `*OolongRuntimeHelper_Module` is derived from it.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Arch2OolongRuntimeHelper
