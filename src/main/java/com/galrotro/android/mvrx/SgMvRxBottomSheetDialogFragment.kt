package com.galrotro.android.mvrx

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Default GalroTro implementation of [MvRxView] that will document and standardize MvRx usages on
 * [BottomSheetDialogFragment], but provide a convenient way to swap implementations in single
 * location routing occurs.
 */
abstract class SgMvRxBottomSheetDialogFragment : BottomSheetDialogFragment(), MvRxView {

    private val mvrxViewIdProperty = MvRxViewId()

    /**
     * MvRxViewId per instance
     */
    final override val mvrxViewId: String by mvrxViewIdProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        // Restored before super.onCreate so the view id stays stable across recreation.
        super.onCreate(savedInstanceState)
    }

    /**
     * Subscriptions follow the view lifecycle once a view exists, and fall back to the fragment
     * itself before the view is created or after it is destroyed.
     */
    override val subscriptionLifecycleOwner: LifecycleOwner get() = viewLifecycleOwnerLiveData.value ?: this

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        // Emits the initial state for subscribers
        postInvalidate()
    }
}
