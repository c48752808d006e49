/*
 * Declares the entry points for the bulk event selection screen: the fragment, its Dependencies
 * object, and a way to turn a presentation into an Oolong runtime helper. The helper's type
 * arguments tie together the Message, Model and Props types from the presentation package, with
 * Parcelable as the fourth type.
 */
package com.galrotro.android.bulkeventselection.di

import android.os.Parcelable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

/**
 * Exposes to the Dagger graph:
 * - the Fragment and its dependencies
 * - an Oolong runtime helper for a given Presentation.
 */
@Arch2FragmentDagger
public interface BulkEventSelectionFragmentDagger {
  public val fragment: BulkEventSelectionFragment

  public val fragmentDependencies: BulkEventSelectionFragment.Dependencies

  /**
   * The caller passes in the presentation instead of getting it from the graph. The result is
   * fixed to this feature's Message, Model and Props types, so a presentation built on other types
   * cannot be used here.
   */
  @Arch2OolongRuntimeHelper
  public fun provideRuntimeHelper(
    presentation: BulkEventSelectionPresentation,
  ): OolongRuntimeHelper<
    BulkEventSelectionMessage,
    BulkEventSelectionModel,
    BulkEventSelectionProps,
    Parcelable,
  >
}
