/*
 * Provides the Oolong runtime helper that wraps MyTicketsPresentation, typed by the presentation's
 * Message, Model and Props, with Parcelable as the fourth type argument. Because of the
 * FeatureScope annotation, requests within one feature-scoped component share a single helper.
 */
package com.galrotro.mytickets.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
public object MyTicketsOolongRuntimeHelper_Module {
  @FeatureScope
  @Provides
  public
      fun provideMyTicketsOolongRuntimeHelper(presentation: MyTicketsPresentation):
      OolongRuntimeHelper<Message, Model, Props, Parcelable> = OolongRuntimeHelper(presentation)
}
