/*
 * Serves the user's transaction history in pages of ten, through one paginator whose holder is
 * handed out to callers. The paginator asks getRequest for the next page, passing all responses so
 * far. It then asks convertToResult to merge those responses into one list. Requests are
 * subscribed on the api scheduler and observed on main. A subscription to access-token updates
 * clears the paginator whenever the token becomes empty, and dispose ends that subscription. The
 * load, clear, reload, refresh and content-check calls all pass straight to the paginator.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.paginator.RxGalroTroPaginator
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import com.galrotro.api.util.ApiUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransactionsControllerImpl @Inject constructor(
    authController: AuthController,
    private val networkStatusService: NetworkStatusService,
    private val rxSchedulerFactory2: RxSchedulerFactory2,
    private val transactionsApi: GalroTroTransactionsApi,
) : TransactionsController {

    private val transactionsHolder = RxGalroTroPaginator.PaginatedHolder<List<Transaction>>()
    private val paginator = RxGalroTroPaginator<TransactionsGalroTroResponse, List<Transaction>>(
        paginatedHolder = transactionsHolder,
        subscribe = rxSchedulerFactory2.api(),
        observe = rxSchedulerFactory2.main(),
        observableGenerator = { responses, _ -> getRequest(responses) },
        resultConverter = { responses -> convertToResult(responses) }
    )

    /**
     * Only later token emissions reach the filter, so a logout that happens after subscription
     * wipes the cached transactions, while a non-empty token leaves them in place.
     */
    private val compositeDisposable = CompositeDisposable(
        authController.accessTokenUpdates()
            .subscribeOn(rxSchedulerFactory2.api())
            .skip(1) // do not call on subscribe.
            .filter { // User has updated
                it.isEmpty() // User has logged out
            }
            .subscribe {
                paginator.clear()
            }
    )

    override fun transactions(): RxGalroTroPaginator.PaginatedHolder<List<Transaction>> {
        return transactionsHolder
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Returns null when ApiUtils finds no next page in the earlier responses. Otherwise it waits
     * up to ten seconds for connectivity and then fetches that page, ten items per page, with no
     * sort.
     */
    private fun getRequest(previousResponses: List<TransactionsGalroTroResponse>): Single<TransactionsGalroTroResponse>? {
        return ApiUtils.getNextPageFromPaginatedResponses(previousResponses)?.let { page ->
            networkStatusService.connectedWithTimeout(10, TimeUnit.SECONDS)
                .observeOn(rxSchedulerFactory2.api())
                .flatMap {
                    // rxSingle turns the suspending API call into a Single, so it can be chained
                    // after the connectivity check.
                    rxSingle {
                        transactionsApi.transactions(
                            per_page = 10,
                            page = page,
                            sort = null
                        )
                    }
                }
        }
    }

    /**
     * Concatenates the transactions of every response in order, so two pages of ten give a list of
     * twenty. Nothing is emitted if the emitter is already disposed.
     */
    private fun convertToResult(responses: List<TransactionsGalroTroResponse>): Single<List<Transaction>> {
        return Single.create {
            if (!it.isDisposed) {
                val results = mutableListOf<Transaction>()

                responses.forEach { event ->
                    results.addAll(event.transactions)
                }

                it.onSuccess(results)
            }
        }
    }

    override fun loadMore() {
        paginator.loadMore()
    }

    override fun clear() {
        paginator.clear()
    }

    override fun reload() {
        paginator.reload()
    }

    override fun refreshContent() {
        paginator.refreshContent()
    }

    override fun hasContent(): Boolean {
        return paginator.hasContent()
    }
}
