/*
 * Declares what the fragment's Dagger graph exposes: the fragment, its Dependencies, and an Oolong
 * runtime helper. The helper is built from the presentation and typed by the Message, Model, Props
 * and SavedState types.
 */
package com.galrotro.twofactor.di

import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.twofactor.presentation.Message
import com.galrotro.twofactor.presentation.Model
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationPresentation
import com.galrotro.twofactor.view.TwoFactorVerificationFragment

@Arch2FragmentDagger
interface TwoFactorVerificationFragmentDagger {
    val fragment: TwoFactorVerificationFragment

    val fragmentDependencies: TwoFactorVerificationFragment.Dependencies

    /**
     * The presentation parameter is the single input the helper is built from.
     */
    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(
        presentation: TwoFactorVerificationPresentation
    ): OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState>
}
