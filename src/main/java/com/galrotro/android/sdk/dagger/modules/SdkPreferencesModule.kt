/*
 * Dagger module that makes one LegacySingleton-scoped SdkPreferences from the application context
 * and exposes it under four preference and persistence interfaces. The @Binds methods are unscoped
 * aliases, so all four interfaces resolve to that same scoped instance.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.android.sdk.SdkPreferences
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal abstract class SdkPreferencesModule {
    /**
     * Each of these bindings only compiles while SdkPreferences implements the returned interface.
     */
    @Binds abstract fun bindAsPreferencesLocation(sdkPreferences: SdkPreferences): LocationPreferences
    @Binds abstract fun bindAsDayOfEventRepositoryPreferences(sdkPreferences: SdkPreferences): DayOfEventRepositoryPreferences
    @Binds abstract fun bindMlbAccountLinkingPersistence(sdkPreferences: SdkPreferences): MlbAccountLinkingPersistence
    @Binds abstract fun bindNotificationPermissionPromptPersistence(sdkPreferences: SdkPreferences): NotificationPermissionPromptPersistence

    companion object {
        @Provides
        @LegacySingleton
        fun provideSdkPreferences(@Named("application_context") context: Context): SdkPreferences {
            return SdkPreferences(context)
        }
    }
}
