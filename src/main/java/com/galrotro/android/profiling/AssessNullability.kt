package com.galrotro.android.profiling

/**
 * Marks a Retrofit call whose decoded response gets its nullability assessed and reported (see
 * NullabilityAssessingDelegatingConverterFactory). Read at runtime from the method's annotations.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AssessNullability
