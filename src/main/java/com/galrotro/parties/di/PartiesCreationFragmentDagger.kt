/*
 * Describes the dependency graph for the parties creation fragment. It exposes the fragment, the
 * fragment's Dependencies, and an OolongRuntimeHelper built from PartiesCreationPresentation and
 * typed by the creation message, model and props. The graph that implements this interface must
 * therefore be able to construct the presentation.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationPresentation
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.parties.view.PartiesCreationFragment

@Arch2FragmentDagger
public interface PartiesCreationFragmentDagger {
    public val fragment: PartiesCreationFragment

    public val fragmentDependencies: PartiesCreationFragment.Dependencies

    @Arch2OolongRuntimeHelper
    public fun provideRuntimeHelper(presentation: PartiesCreationPresentation): OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>
}
