/*
 * Contributes an empty Dagger module to FeatureScope through Anvil; nothing is bound here.
 */
package anvil.module.com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(scope = FeatureScope::class)
@Module
object EventTicketsFragment_ComponentAnvilModule
