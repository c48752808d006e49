/*
 * Declares the fragment-level graph of the auth redirect screen. Its annotations mark it as the
 * source for the generated component, provider and module types beside it.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.parties.presentation.unclaimed.AuthMessage
import com.galrotro.parties.presentation.unclaimed.AuthModel
import com.galrotro.parties.presentation.unclaimed.AuthProps
import com.galrotro.parties.presentation.unclaimed.PartiesAuthRedirectPresentation
import com.galrotro.parties.view.PartiesAuthRedirectFragment

@Arch2FragmentDagger
interface PartiesAuthRedirectFragmentDagger {
    /**
     * The auth redirect fragment that the graph exposes.
     */
    val fragment: PartiesAuthRedirectFragment
    /**
     * Dependencies type that the generated graph-provider module serves for this fragment.
     */
    val fragmentDependencies: PartiesAuthRedirectFragment.Dependencies

    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(
        presentation: PartiesAuthRedirectPresentation
    ): OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable>
}
