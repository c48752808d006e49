/*
 * Ignores the given Model and always returns a null Parcelable.
 */
package com.galrotro.mytickets.view

import android.os.Parcelable
import com.galrotro.mytickets.presentation.Model

internal object MyTicketsFragmentOnCreateClosure : (Model) -> Parcelable? {
    override fun invoke(model: Model): Parcelable? = null
}
