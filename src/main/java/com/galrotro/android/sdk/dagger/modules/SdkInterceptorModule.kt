/*
 * Exposes the single unqualified List<Interceptor> under three names, so api, network and default
 * interceptor consumers all get that same list. @JvmSuppressWildcards keeps the parameter type as
 * List<Interceptor>, so it matches the provided binding.
 */
package com.galrotro.android.sdk.dagger.modules

import dagger.Binds
import dagger.Module

import javax.inject.Named

import okhttp3.Interceptor

@Module
internal abstract class SdkInterceptorModule {

    @Binds
    @Named("api_interceptors")
    abstract fun bindsApiInterceptors(interceptors: List<@JvmSuppressWildcards Interceptor>): List<Interceptor>

    @Binds
    @Named("network_interceptors")
    abstract fun bindsNetworkInterceptors(interceptors: List<@JvmSuppressWildcards Interceptor>): List<Interceptor>

    @Binds
    @Named("default_interceptors")
    abstract fun bindsDefaultInterceptors(interceptors: List<@JvmSuppressWildcards Interceptor>): List<Interceptor>
}
