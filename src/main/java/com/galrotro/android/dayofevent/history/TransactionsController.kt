/*
 * A Paginator that exposes transaction history as a paginated holder and has to be disposed;
 * PER_PAGE is ten.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.android.contract.Paginator
import com.galrotro.android.rx.paginator.RxGalroTroPaginator
import com.galrotro.api.model.transactions.Transaction

interface TransactionsController : Paginator {
  fun transactions(): RxGalroTroPaginator.PaginatedHolder<List<Transaction>>
  fun dispose()

  companion object {
    const val PER_PAGE = 10
  }
}
