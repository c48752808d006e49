/*
 * Binds the wallet link logic, the manager mapper and the wallet repository to their
 * implementations in the FeatureScope graph. The logic and the repository are held once per
 * FeatureScope component, while the mapper is only marked Reusable.
 */
package com.galrotro.wallet.di.common

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic
import com.galrotro.wallet.core.repository.WalletRepository
import com.galrotro.wallet.data.repository.WalletRepositoryImpl
import com.galrotro.wallet.presentation.WalletManagerMapper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
@ContributesTo(FeatureScope::class)
abstract class WalletBindingModule {

  /**
   * FeatureScope means every injection within one FeatureScope component gets the same logic
   * object.
   */
  @FeatureScope
  @Binds
  abstract fun bindUnwrapUriToWalletLinkLogic(impl: UnwrapUriToWalletLinkLogic.Impl): UnwrapUriToWalletLinkLogic

  /**
   * Reusable lets Dagger cache the mapper without promising one instance, so two injections may
   * get the same object or separate ones.
   */
  @Binds
  @Reusable
  abstract fun bindWalletManagerMapper(impl: WalletManagerMapper.Impl): WalletManagerMapper

  @FeatureScope
  @Binds
  abstract fun bindWalletRepository(impl: WalletRepositoryImpl): WalletRepository
}
