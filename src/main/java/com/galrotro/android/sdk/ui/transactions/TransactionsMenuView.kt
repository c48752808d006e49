package com.galrotro.android.sdk.ui.transactions

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.sdk.ui.R
import com.galrotro.android.sdk.ui.utilities.SdkIntentFactory

/**
 * Drop this view in your app to allow customers to view their GalroTro listings and tickets.
 */
public class TransactionsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The whole view is the tap target; the inflated layout only supplies its look.
     */
    init {
        inflate(context, R.layout.sge_view_transactions_menu, this)
        setOnClickListener {
            // Started from the view's own context, so a non-Activity context may need a new-task
            // flag from the intent factory.
            context.startActivity(SdkIntentFactory.getTransactionsIntent(context))
        }
    }
}
