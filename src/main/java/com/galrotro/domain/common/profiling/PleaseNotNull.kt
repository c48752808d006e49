package com.galrotro.domain.common.profiling

/**
 * Marks a value that the API declares optional but that should always be there; the nullability
 * assessment of API responses reports when it arrives null.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PleaseNotNull
