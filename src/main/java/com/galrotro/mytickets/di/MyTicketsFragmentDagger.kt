/*
 * Marks the My Tickets fragment for annotation-driven graph wiring, exposing the fragment and its
 * Dependencies. provideRuntimeHelper derives the runtime helper from MyTicketsPresentation, typed
 * with its Message, Model and Props plus Parcelable.
 */
package com.galrotro.mytickets.di

import android.os.Parcelable
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.mytickets.view.MyTicketsFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
interface MyTicketsFragmentDagger {
    val fragment: MyTicketsFragment
    val fragmentDependencies: MyTicketsFragment.Dependencies

    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(presentation: MyTicketsPresentation): OolongRuntimeHelper<Message, Model, Props, Parcelable>
}
