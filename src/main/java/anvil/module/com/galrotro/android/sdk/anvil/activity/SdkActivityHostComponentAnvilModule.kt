package anvil.module.com.galrotro.android.sdk.anvil.activity

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Holds no bindings; only its contribution to FeatureHostScope does anything.
 */
@ContributesTo(scope = FeatureHostScope::class)
@Module
object SdkActivityHostComponentAnvilModule
