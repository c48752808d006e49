/*
 * Runs sell and transfer actions, such as cancel, against a listing and reports their progress.
 * cancel marks the listing PENDING through updateModel, finds the action path in the listing's own
 * actions, calls the API on the api scheduler and handles the result on the main thread.
 * pendingCancels and the relay-backed model share per-listing state. The finally step clears the
 * listing's entries and asks for a day-of-event refresh.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmTransfersCancelError
import com.galrotro.java.tracker.TsmTransfersCancelSuccess
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EventTicketsTransferSellControllerImpl(
    val coreGalroTroApi: CoreGalroTroApi,
    val rxSchedulerFactory: RxSchedulerFactory2,
    val logger: Logger,
    val authLogoutController: AuthLogoutController,
    val transferCancelAnalytics: TransferCancelAnalytics,
    val analytics: ActionTracker,
    val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
) : EventTicketsTransferSellController {
    /**
     * BehaviorRelay replays the latest Model to each new subscriber of model(), starting from a
     * default Model.
     */
    private val model = BehaviorRelay.createDefault(EventTicketsTransferSellController.Model())
    /**
     * Holds the live subscription for each listing id; the entry is dropped when that request
     * finishes.
     */
    val map = mutableMapOf<String, Disposable>()
    /**
     * Keyed by listing id; a key being present is what blocks a second request for the same
     * listing.
     */
    private val pendingCancels = mutableMapOf<String, EventTicketsTransferSellController.State>()

    /**
     * Stores the listing's state, then emits a copy of the current Model carrying the pending map.
     */
    override fun updateModel(pair: Pair<String, EventTicketsTransferSellController.State>) {
        pendingCancels[pair.first] = pair.second
        model.value?.let { model.accept(it.copy(pendingCancels = pendingCancels)) }
    }

    override fun model(): Observable<EventTicketsTransferSellController.Model> = model

    override fun cancel(data: ListingTransferData, type: ListingTransferData.Action.Type, listener: EventTicketsTransferSellController.Listener) {
        val id = data.id

        // A request for this listing is already in flight
        if (pendingCancels.containsKey(id)) {
            return
        }

        // Marked before subscribing, so a repeat call for this id returns early.
        updateModel(id to EventTicketsTransferSellController.State.PENDING)

        // lazy keeps the unused builder from being created; only the one chosen by type below is
        // built.
        val analyticsWithListener = lazy {
            GalroTroSubscriber2.builder<TransferResponse>(TAG, logger)
                .onAnalyticsSuccess {
                    transferCancelAnalytics.onTransferCancelSuccess()
                    analytics.track(TsmTransfersCancelSuccess(it.transfer!!.id).withEventId(it.transfer!!.event!!.id).withTicketGroupId(it.transfer!!.ticketGroup!!.id))
                }
                .onAnalyticsError { code, name ->
                    transferCancelAnalytics.onTransferCancelError()
                    // Error analytics read ids from the listing data, since no response exists on
                    // failure.
                    analytics.track(TsmTransfersCancelError.nullableCreator(data.id!!.toLong(), code.toLong(), name).withTicketGroupId(data.ticketGroupId))
                }
        }

        val withoutListener = lazy {
            GalroTroSubscriber2.builder<TransferResponse>(TAG, logger)
        }

        // fromCallable sends an exception thrown by urlForAction to onError, so a missing action
        // path takes the ERROR branch.
        val disposable = Observable
            .fromCallable { data.urlForAction(type) }
            .flatMap { coreGalroTroApi.transferSaleAction(it).toObservable() }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(when (type) {
                ListingTransferData.Action.Type.CANCEL -> analyticsWithListener.value
                else -> withoutListener.value
            }
                .onUnauthorized(true) { authLogoutController.logOut(userRequested = true) }
                .onNext {
                    listener.onCancelSuccess(data = data, type = type)
                }
                .onError(true) {
                    // Sets ERROR before notifying the listener.
                    updateModel(id to EventTicketsTransferSellController.State.ERROR)
                    listener.onCancelError(data = data, type = type)
                }
                .andFinally {
                    // Runs after both success and error, so the same id can be requested again.
                    pendingCancels.remove(id)
                    map.remove(id)
                    dayOfEventUpdateNotifier.automaticRefresh()
                })

        map[id] = disposable
    }

    /**
     * Returns the path of the first action whose type matches actionType; a null actions list, no
     * match, or a missing meta or path throws.
     */
    private fun ListingTransferData.urlForAction(actionType: ListingTransferData.Action.Type): String = actions
        ?.find { it.type == actionType }
        ?.meta
        ?.path
        ?: throw IllegalStateException("No ${actionType.name} action")

    companion object {
        val TAG = EventTicketsTransferSellControllerImpl::class.java.simpleName
    }
}
