/*
 * Bundles a view's own Parcelable state with the state its superclass saved. writeToParcel writes
 * the state's class name, then the state, then the super state, and CREATOR reads the three back
 * in that same order, so the two sides must always change together.
 */
package com.galrotro.android.view.paymentcard.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View

/**
 * A view's saved state: the view's own [state] together with the state saved by its superclass
 * ([superState]).
 */
class ViewState<T : Parcelable>(
    var state: T,
    var superState: View.BaseSavedState = View.BaseSavedState(AbsSavedState.EMPTY_STATE),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state.javaClass.name)
        out.writeParcelable(state, flags)
        out.writeParcelable(superState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewState<*>> = object : Parcelable.Creator<ViewState<*>> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): ViewState<*> {
                // The class name comes first so that the state is unparceled with the class loader
                // of the class that was actually written, not with one fixed here.
                val loader = Class.forName(parcel.readString()!!).classLoader
                val state = parcel.readParcelable<Parcelable>(loader)!!
                val superState = parcel.readParcelable<View.BaseSavedState>(View.BaseSavedState::class.java.classLoader)!!
                return ViewState(state, superState)
            }

            override fun newArray(size: Int): Array<ViewState<*>?> = arrayOfNulls(size)
        }
    }
}
