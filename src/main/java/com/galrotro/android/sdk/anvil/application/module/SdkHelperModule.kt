/*
 * Maps two interfaces to their implementations with @Binds, which adds no factory code of its own.
 * ResourcesHelper is scoped to ApplicationScope and so shared, while DateFactory is unscoped and
 * gets whatever DefaultDateFactory's own binding provides.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.utilities.ResourcesHelperImpl
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.domain.common.date.DateFactory
import com.galrotro.domain.common.date.DefaultDateFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(ApplicationScope::class)
@Module
@Suppress("TooManyFunctions")
abstract class SdkHelperModule {
    @Binds
    abstract fun bindsDefaultDateFactory(dateFactory: DefaultDateFactory): DateFactory

    @Binds
    @ApplicationScope
    abstract fun bindsResourceHelper(helper: ResourcesHelperImpl): ResourcesHelper
}
