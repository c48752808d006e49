/*
 * Adapts an activity-result effect to SharePartyEffectsProvider. At construction it registers the
 * share contract with the effect factory and keeps the launcher. Each shareParty call is sent
 * through that launcher.
 */
package com.galrotro.parties.di.effect

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.anvil.host.HostActivityInitializable
import com.galrotro.parties.presentation.SharePartyEffectsProvider
import com.galrotro.parties.view.SharePartyActivityResultContract
import javax.inject.Inject

class SharePartyEffectsProviderImpl @Inject constructor(
    activityResultEffectFactory: ActivityResultEffectFactory,
    contract: SharePartyActivityResultContract,
) : SharePartyEffectsProvider,
    HostActivityInitializable {

    /**
     * Registration happens in this property initializer under the key "shareParty", so it runs
     * once per instance.
     */
    private val launcher = activityResultEffectFactory.register("shareParty", contract)

    /**
     * The mapper turns the contract's Boolean result into the caller's own message type T.
     */
    override fun <T : Any> shareParty(
        params: SharePartyEffectsProvider.Params,
        mapper: (Boolean) -> T,
    ) = launcher.launch(params, mapper)

    /**
     * Does nothing; the registration work has already run at construction.
     */
    override fun initialize() {}
}
