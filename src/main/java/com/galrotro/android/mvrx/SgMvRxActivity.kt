package com.galrotro.android.mvrx

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId

/**
 * Default GalroTro implementation of [MvRxView] that will document and standardize MvRx usages on
 * [AppCompatActivity], but provide a convenient way to swap implementations in single location
 * routing occurs.
 */
abstract class SgMvRxActivity : AppCompatActivity(), MvRxView {

    private val mvrxViewIdProperty = MvRxViewId()

    /**
     * MvRxViewId per instance
     */
    final override val mvrxViewId: String by mvrxViewIdProperty

    override fun invalidate() {
        // Default implementation does nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view id is restored before super.onCreate so anything set up during creation sees
        // the same id as before recreation.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after super so the id is written into the final bundle and survives recreation.
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        // Emits the initial state for subscribers
        postInvalidate()
    }
}
