/*
 * Navigation hook that lets the transactions screen open authentication from a given activity.
 */
package com.galrotro.android.dayofevent.history

import android.app.Activity

interface TransactionsFragmentRouter {

    fun showAuthScreen(
        anchor: Activity
    )
}
