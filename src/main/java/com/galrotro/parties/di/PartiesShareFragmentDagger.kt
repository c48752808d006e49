/*
 * Describes the share screen's graph: the fragment, the fragment's Dependencies, and a runtime
 * helper built from the share presentation.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.presentation.PartiesSharePresentation
import com.galrotro.parties.view.PartiesShareFragment

@Arch2FragmentDagger
internal interface PartiesShareFragmentDagger {
  val fragment: PartiesShareFragment
  val fragmentDependencies: PartiesShareFragment.Dependencies

  /**
   * The helper is typed on the share message, the model and the error-toast props, with Parcelable
   * last. Any binding for it must use exactly these four type arguments.
   */
  @Arch2OolongRuntimeHelper
  fun provideRuntimeHelper(
    presentation: PartiesSharePresentation
  ): OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>
}
