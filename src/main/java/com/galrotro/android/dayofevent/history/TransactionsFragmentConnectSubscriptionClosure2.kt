package com.galrotro.android.dayofevent.history

/**
 * Error handler of the request-state stream: errors of the request itself reach the screen through
 * the transactions stream, so a failed state stream only stops the loading indicators.
 */
internal object TransactionsFragmentConnectSubscriptionClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
