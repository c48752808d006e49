package com.galrotro.android.dayofevent.history

/**
 * Runs when the list comes to rest after scrolling to the deep-linked transaction: the target row
 * is shown pressed for a moment so the user can tell which transaction was opened.
 */
internal class TransactionsFragmentGetTransactionsObserverClosure5x1(
    private val fragment: TransactionsFragment,
    private val targetIndex: Int
) : () -> Unit {
    override fun invoke() {
        val row = fragment.binding.recyclerTransactions
            .findViewHolderForAdapterPosition(targetIndex)?.itemView ?: return
        row.isPressed = true
        row.postDelayed({ row.isPressed = false }, HIGHLIGHT_MILLIS)
    }

    private companion object {
        const val HIGHLIGHT_MILLIS = 1000L
    }
}
