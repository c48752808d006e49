/*
 * Contributes an empty Dagger module, with no bindings, to FeatureScope through Anvil.
 */
package anvil.module.com.galrotro.android.auth.di

import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(scope = FeatureScope::class)
@Module
object AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule
