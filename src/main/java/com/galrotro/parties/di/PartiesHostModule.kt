/*
 * Binds SharePartyEffectsProvider to SharePartyEffectsProviderImpl in the feature-host scope. The
 * implementation is built from the host's ActivityResultEffectFactory and the share-party activity
 * result contract.
 */
package com.galrotro.parties.di

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.di.effect.SharePartyEffectsProviderImpl
import com.galrotro.parties.presentation.SharePartyEffectsProvider
import com.galrotro.parties.view.SharePartyActivityResultContract
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureHostScope::class)
@Module
class PartiesHostModule {

    companion object {
        /**
         * Scoped to the host rather than to one feature, so features under the same host receive
         * one provider instance.
         */
        @FeatureHostScope
        @Provides
        fun bindSharePartyEffectProvider(
            activityResultEffectFactory: ActivityResultEffectFactory,
            contract: SharePartyActivityResultContract
        ): SharePartyEffectsProvider {
            return SharePartyEffectsProviderImpl(
                activityResultEffectFactory,
                contract
            )
        }
    }
}
