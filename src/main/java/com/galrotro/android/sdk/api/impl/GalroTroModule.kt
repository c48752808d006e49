package com.galrotro.android.sdk.api.impl

import com.galrotro.android.sdk.GalroTro

import dagger.Binds
import dagger.Module

@Module
internal abstract class GalroTroModule {

  /**
   * Lets Dagger supply GalroTroImpl wherever GalroTro is requested, with no provider body to keep
   * in step.
   */
  @Binds
  abstract fun provideGalroTro(galroTroImpl: GalroTroImpl): GalroTro
}
