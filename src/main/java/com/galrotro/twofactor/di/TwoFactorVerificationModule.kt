/*
 * Provides two feature-scoped bindings. One is a news channel set holding a single channel id
 * built from the fully qualified name of TwoFactorVerificationNews. The other is a
 * TwoFactorVerificationApi created by the shared API factory.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.galrotro.twofactor.data.api.TwoFactorVerificationApi
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(
  scope = FeatureScope::class
)
@Module
class TwoFactorVerificationModule {
  /**
   * qualifiedName is null for local or anonymous classes, and requireNotNull turns that case into
   * an IllegalArgumentException instead of an id built from null.
   */
  @FeatureScope
  @Provides
  fun providesFeatureNewsChannelSet(): FeatureNewsChannelSet =
      FeatureNewsChannelSet(setOf(NewsChannelId(requireNotNull(TwoFactorVerificationNews::class.qualifiedName))))

  /**
   * The cast requires the Essential factory to be a ConfiguredApiFactory, and any other
   * implementation throws ClassCastException. Its defaultFactory then builds the API from the
   * interface class.
   */
  @FeatureScope
  @Provides
  fun providesTwoFactorVerificationApi(`factory`: SgApiFactory.Essential): TwoFactorVerificationApi
      = (factory as ConfiguredApiFactory).defaultFactory.create(TwoFactorVerificationApi::class.java)

}
