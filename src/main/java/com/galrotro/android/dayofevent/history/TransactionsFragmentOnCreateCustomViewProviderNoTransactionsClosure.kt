/*
 * Supplies the view for the no-transactions state, whatever state number is passed. It inflates a
 * fixed layout against the parent without attaching it, and does nothing before the view is shown.
 */
package com.galrotro.android.dayofevent.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meetme.android.multistateview.MultiStateView

class TransactionsFragmentOnCreateCustomViewProviderNoTransactionsClosure internal constructor() :
    MultiStateView.StateViewProvider<View> {
    override fun onCreateStateView(context: Context, viewGroup: ViewGroup, state: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.sg_msv_content_state_transactions_no_transactions, viewGroup, false)
    }

    override fun onBeforeViewShown(state: Int, view: View) {
        // no-op
    }
}
