/*
 * Binds EventDateFormatter to its Impl class; @Reusable lets Dagger cache and share instances
 * without guaranteeing a single one.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.utilities.datetime.EventDateFormatter
import dagger.Binds
import dagger.Reusable

@dagger.Module
abstract class SdkLocalizationModule {
    @Binds
    @Reusable
    abstract fun provideEventDateFormatter(formatter: EventDateFormatter.Impl): EventDateFormatter
}
