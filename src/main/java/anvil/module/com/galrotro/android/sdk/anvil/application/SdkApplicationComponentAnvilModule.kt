package anvil.module.com.galrotro.android.sdk.anvil.application

import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Holds no bindings; only its contribution to ApplicationScope does anything.
 */
@ContributesTo(scope = ApplicationScope::class)
@Module
object SdkApplicationComponentAnvilModule
