/*
 * Supplies SharePartyEffectsProvider to Dagger from Providers of the effect factory and the share
 * contract. get() resolves both on each call and passes them to the static method, which delegates
 * to PartiesHostModule and throws on a null result.
 */
package com.galrotro.parties.di

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.parties.presentation.SharePartyEffectsProvider
import com.galrotro.parties.view.SharePartyActivityResultContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesHostModule_Companion_BindSharePartyEffectProviderFactory(
  private val activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
  private val contract: Provider<SharePartyActivityResultContract>
) : Factory<SharePartyEffectsProvider> {
  /**
   * Both dependencies are fetched fresh on every call, in argument order. Host scoping of the
   * result has to be applied around this factory.
   */
  public override fun `get`(): SharePartyEffectsProvider = bindSharePartyEffectProvider(
      activityResultEffectFactory.`get`(), contract.`get`())

  public companion object {
    @JvmStatic
    public
        // Can be called directly with both dependencies already at hand, with the same null check
        // as get().
        fun bindSharePartyEffectProvider(activityResultEffectFactory: ActivityResultEffectFactory,
        contract: SharePartyActivityResultContract): SharePartyEffectsProvider =
        Preconditions.checkNotNull(PartiesHostModule.bindSharePartyEffectProvider(activityResultEffectFactory,
        contract), "Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    public
        // Only stores the two Providers; nothing is resolved until get() runs.
        fun create(activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
        contract: Provider<SharePartyActivityResultContract>):
        PartiesHostModule_Companion_BindSharePartyEffectProviderFactory =
        PartiesHostModule_Companion_BindSharePartyEffectProviderFactory(activityResultEffectFactory,
        contract)
  }
}
