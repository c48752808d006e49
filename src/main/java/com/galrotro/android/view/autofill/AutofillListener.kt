package com.galrotro.android.view.autofill

import android.util.SparseArray
import android.view.autofill.AutofillValue

/**
 * Told when the framework's autofill has filled a view, after the view has applied the value.
 */
interface AutofillListener {
    fun onAutofill(value: AutofillValue?)

    fun onAutofill(values: SparseArray<AutofillValue>)
}
