/*
 * Field-injection contract for the history view holders; ViewHolderHistory casts the view
 * component to this type to inject itself.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory

interface TransactionsInjector {
    fun inject(viewHolderHistory: ViewHolderHistory)
    fun inject(viewHolderTicketGroup: ViewHolderTicketGroup)
}
