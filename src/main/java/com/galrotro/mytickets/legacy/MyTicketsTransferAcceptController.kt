/*
 * Runs the accept and decline actions for incoming ticket transfers and publishes their progress
 * as an immutable Model through a BehaviorRelay that views can observe. Callers record checkbox
 * changes with updateAcknowledgedState, which updates the per-transfer acknowledgement overrides
 * and whether accept is enabled. accept refuses to start until every required explicit
 * acknowledgement is checked. Both actions mark the transfer as pending in the model, call the API
 * on the api scheduler, report results on the main thread to analytics and the Listener, and keep
 * the subscription in disposableMap under the transfer id.
 */
package com.galrotro.mytickets.legacy

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.transfers.Transfer
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmTransfersAcceptError
import com.galrotro.java.tracker.TsmTransfersAcceptSuccess
import com.galrotro.java.tracker.TsmTransfersDeclineError
import com.galrotro.java.tracker.TsmTransfersDeclineSuccess
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicReference

public class MyTicketsTransferAcceptController(
    val coreGalroTroApi: CoreGalroTroApi,
    val rxSchedulerFactory: RxSchedulerFactory2,
    val logger: Logger,
    val analytics: ActionTracker,
    private val transferAcceptDeclineAnalytics: TransferAcceptDeclineAnalytics,
    val authLogoutController: AuthLogoutController
) {

    /**
     * Snapshot of UI state: transfer ids with a request in flight, per-transfer acknowledgement
     * overrides keyed by transfer id then acknowledgement id, whether acknowledgement errors
     * should show, and whether accept is enabled per transfer id.
     */
    public data class Model(
        val pendingAccepts: List<String> = emptyList(),
        val pendingDeclines: List<String> = emptyList(),
        val acknowledgedAcknowledgements: Map<String, Map<String, Boolean>> = emptyMap(),
        val showAcknowledgementErrors: Boolean = false,
        val enableAccept: Map<String, Boolean> = emptyMap()
    )

    /**
     * Callbacks for the outcome of a request; the transfer passed back is the one given to accept
     * or decline.
     */
    public interface Listener {
        public fun onTransferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming)
        public fun onTransferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)
        public fun onTransferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming)
        public fun onTransferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)
    }

    /**
     * Starts from an empty Model, so subscribers get a value immediately and the private getters
     * below read the latest state.
     */
    internal val model: BehaviorRelay<Model> = BehaviorRelay.createDefault(Model())
    /**
     * Holds the latest subscription per transfer id; accept and decline write to the same key.
     */
    internal val disposableMap: MutableMap<String, Disposable> = LinkedHashMap()

    /**
     * Exposes the relay only as an Observable, so callers can read state but cannot push values.
     */
    public fun model(): Observable<Model> {
        return model
    }

    /**
     * User-made checkbox states only; acknowledgements the user has not touched are absent and
     * fall back to the server's isAcknowledged.
     */
    private fun changedAcknowledgements(): Map<
        String,
        Map<String, Boolean>> = model.value?.acknowledgedAcknowledgements ?: emptyMap()

    private val enabledAccept: Map<String, Boolean> get() = model.value?.enableAccept ?: emptyMap()
    private val pendingAccepts: List<String> get() = model.value?.pendingAccepts ?: emptyList()
    private val pendingDeclines: List<String> get() = model.value?.pendingDeclines ?: emptyList()

    public fun accept(transfer: MyTicketsBuzzfeedContentTransferIncoming, listener: Listener) {
        val transferData: MyTicketsBuzzfeedContentTransferIncoming.Data = transfer.data
        // A snapshot of the pending list at call time, kept in a holder that is passed to the
        // completion closure together with the transfer id.
        val pendingAccepts = AtomicReference<List<String>?>(this.pendingAccepts)
        val pendingDeclines = pendingDeclines
        val transferId = transferData.transferId

        val acknowledgements: Map<String, Boolean> =
            changedAcknowledgements()[transferId] ?: emptyMap()
        
        // ticket doesn't have all the acknowledgements checked
        val unackedRequired = getUnackedRequired(transferData, transferId)
        // Accepting is blocked while any required box is unchecked; the model is flagged so the UI
        // can highlight them, and no request is made.
        if (unackedRequired.isNotEmpty()) {
            model.value?.let {
                model.accept(
                    it.copy(showAcknowledgementErrors = true)
                )
            }
            return
        }
        
        // already in flight for accept or decline
        if (pendingDeclines.contains(transferId)) return
        // A second tap while a request for this transfer is already pending is ignored, so only
        // one request runs per transfer.
        if (pendingAccepts.get()!!.contains(transferId)) return
        
        // Publishing the new pending list before the request starts lets the UI show progress
        // right away.
        pendingAccepts.set(pendingAccepts.get()!! + transferId)
        model.value?.let {
            model.accept(
                it.copy(pendingAccepts = pendingAccepts.get()!!)
            )
        }

        val acknowledgedAcknowledgements = transferData.acknowledgements ?: emptyList()
        // Builds the payload: explicit acknowledgements take the user's override when there is
        // one, for example a server value of false with an override of true is sent as true;
        // implicit ones go unchanged and Unknown entries are dropped.
        val acknowledgements2 =
            acknowledgedAcknowledgements.mapNotNull { ack: Acknowledgement ->
                when (ack) {
                    is Acknowledgement.Explicit -> ack.copy(isAcknowledged = acknowledgements[ack.id] ?: ack.isAcknowledged)
                    is Acknowledgement.Implicit -> ack
                    Acknowledgement.Unknown -> null
                }
            }

        val subscription = Observable.fromCallable { acknowledgements2 }
            .flatMap {
                coreGalroTroApi.acceptTransfer(
                    transfer.data.transferId,
                    transferData.signature,
                    null,
                    it
                ).toObservable()
            }
            .map(MyTicketsTransferAcceptControllerAcceptDisposableClosure3)
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                GalroTroSubscriber2.builder<Transfer>(TAG, logger)
                    .onAnalyticsSuccess { transfer ->
                        transferAcceptDeclineAnalytics.onTransferAcceptSuccess(false)
                        // Success event carries the transfer, event and ticket group ids from the
                        // returned Transfer.
                        analytics.track(
                            TsmTransfersAcceptSuccess(transfer.id)
                                .withEventId(transfer.event?.id)
                                .withTicketGroupId(transfer.ticketGroup?.id)
                        )
                    }
                    .onAnalyticsError { statusCode, message ->
                        transferAcceptDeclineAnalytics.onTransferAcceptError(false)
                        // The error event is built from the locally held transfer data, not from a
                        // response; transferId and the event id are turned into numbers with
                        // toLong, so both are expected to be numeric strings.
                        val creator = TsmTransfersAcceptError.nullableCreator(
                            transferData.transferId.toLong(),
                            statusCode.toLong(),
                            message
                        )

                        val mTransferEventId: String? = transferData.event.eventId

                        analytics.track(
                            creator.withEventId(mTransferEventId?.toLong())
                                .withTicketGroupId(transferData.ticketGroupId)
                        )
                    }
                    .onUnauthorized(true) {
                        // An unauthorized response logs the user out.
                        authLogoutController.logOut(true)
                    }
                    .onNext(MyTicketsTransferAcceptControllerAcceptDisposableClosure7(listener, transfer))
                    .onError(true, MyTicketsTransferAcceptControllerAcceptDisposableClosure8(listener, transfer))
                    .andFinally(MyTicketsTransferAcceptControllerAcceptDisposableClosure9(pendingAccepts, transferId, this))
            )

        // Replaces any earlier subscription stored under this id without disposing it.
        this.disposableMap[transferId] = subscription
    }

    /**
     * Returns the required explicit acknowledgements that are still unchecked, counting a user
     * override first and the server value otherwise; e.g. required "a" with server false and
     * override true is not returned, while required "b" with server false and no override is.
     */
    private fun getUnackedRequired(
        mtData: MyTicketsBuzzfeedContentTransferIncoming.Data,
        transferId: String
    ): List<Acknowledgement.Explicit> {
        val acknowledgements = mtData.acknowledgements
            ?.filterIsInstance<Acknowledgement.Explicit>()
            ?.filter { it.required }
            ?: emptyList()
        val changed = changedAcknowledgements()[transferId] ?: emptyMap()
        // Reads overrides from the current model, so during updateAcknowledgedState it still sees
        // the state before the pending change.
        return acknowledgements.filter { !(changed[it.id] ?: it.isAcknowledged) }
    }

    /**
     * Declines the transfer
     */
    fun decline(
        content: MyTicketsBuzzfeedContentTransferIncoming,
        listener: Listener
    ) {
        val transferData: MyTicketsBuzzfeedContentTransferIncoming.Data = content.data
        val transferId = transferData.transferId

        val pendingAccepts = pendingAccepts
        val pendingDeclines = AtomicReference<List<String>?>(this.pendingDeclines)

        // Ignored if this transfer already has an accept or a decline in flight.
        if (pendingAccepts.contains(transferId)) return
        if (pendingDeclines.get()!!.contains(transferId)) return
        
        pendingDeclines.set(pendingDeclines.get()!! + transferId)
        model.value?.let {
            model.accept(
                it.copy(pendingDeclines = pendingDeclines.get()!!)
            )
        }

        // The decline URL is looked up inside fromCallable, so a missing DECLINE action becomes an
        // error on the stream, handled by onError and the analytics error path, instead of being
        // thrown to the caller.
        val subscription = Observable.fromCallable { transferData.urlForAction(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.DECLINE) }
            .flatMap { coreGalroTroApi.transferSaleAction(it).toObservable() }
            .map(MyTicketsTransferAcceptControllerDeclineDisposableClosure3)
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                GalroTroSubscriber2.builder<Transfer>(TAG, logger)
                    .onAnalyticsSuccess { transfer ->
                        transferAcceptDeclineAnalytics.onTransferDeclineSuccess(false)
                        analytics.track(
                            TsmTransfersDeclineSuccess(transfer.id)
                                .withEventId(transfer.event?.id)
                                .withTicketGroupId(transfer.ticketGroup?.id)
                        )
                    }
                    .onAnalyticsError { statusCode, message ->
                        transferAcceptDeclineAnalytics.onTransferDeclineError(false)

                        val creator = TsmTransfersDeclineError.nullableCreator(
                            transferData.transferId.toLong(),
                            statusCode.toLong(),
                            message
                        )

                        // As in accept, the event id string is parsed with toLong for the error
                        // event.
                        val mTransferEventId: String? = transferData.event.eventId

                        analytics.track(
                            creator.withEventId(mTransferEventId?.toLong())
                                .withTicketGroupId(transferData.ticketGroupId)
                        )
                    }
                    .onUnauthorized(true) {
                        authLogoutController.logOut(true)
                    }
                    .onNext(MyTicketsTransferAcceptControllerDeclineDisposableClosure7(listener, content))
                    .onError(true, MyTicketsTransferAcceptControllerDeclineDisposableClosure8(listener, content))
                    .andFinally(MyTicketsTransferAcceptControllerDeclineDisposableClosure9(pendingDeclines, transferId, this))
            )
        this.disposableMap[transferId] = subscription
    }
    
    fun updateAcknowledgedState(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        acknowledgement: Acknowledgement.Explicit,
        isAcknowledged: Boolean
    ) {
        // Copies both map levels, so the Model held by the relay is not changed in place.
        val changed = changedAcknowledgements().toMutableMap()
        val transferAcks = changed[transfer.data.transferId]?.toMutableMap() ?: mutableMapOf()
        transferAcks[acknowledgement.id] = isAcknowledged
        changed[transfer.data.transferId] = transferAcks

        // Computed from the state before this change is published, so the next lines apply the new
        // value by hand.
        val unacks = getUnackedRequired(transfer.data, transfer.data.transferId).toMutableList()

        // Checking a box removes it from the unchecked list; unchecking a required box that is not
        // yet listed adds it; optional boxes never block accept.
        if (isAcknowledged && unacks.contains(acknowledgement)) {
            unacks.remove(acknowledgement)
        } else if (!isAcknowledged && acknowledgement.required && !unacks.contains(acknowledgement)) {
            unacks.add(acknowledgement)
        }
        
        val enabled = enabledAccept.toMutableMap()
        // Accept is enabled only when no required acknowledgement is left unchecked, e.g. two
        // required boxes with one still unchecked leave it disabled.
        enabled[transfer.data.transferId] = unacks.isEmpty()

        model.value?.let {
            model.accept(
                it.copy(acknowledgedAcknowledgements = changed, enableAccept = enabled)
            )
        }
    }

    /**
     * Picks the URL of the first action of the given type and throws IllegalStateException when no
     * such action or URL exists.
     */
    private fun MyTicketsBuzzfeedContentTransferIncoming.Data.urlForAction(
        type: MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type
    ): String {
        return actions?.firstOrNull { it.type == type }?.meta?.url
            ?: throw IllegalStateException("No ${type.name} action")
    }

    public companion object {
        /**
         * Tag given to each request subscriber built in this controller.
         */
        public val TAG: String = MyTicketsTransferAcceptController::class.java.simpleName
    }
}
