/*
 * Re-exposes the Application as the Context named application_context, and the HttpUrl as the
 * HttpUrl named api, so requests under those names get these same objects.
 */
package com.galrotro.android.sdk.dagger.modules

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.HttpUrl

@Module
class SdkLegacyApplicationModule {

    @Provides
    @Named("application_context")
    fun providesApplicationContext(
        application: Application,
    ): Context = application

    @Provides
    @Named("api")
    fun providesNamedUrl(
        httpUrl: HttpUrl,
    ) = httpUrl
}
