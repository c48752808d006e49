/*
 * Shows one order's status as a header plus a generic content block, rebuilt from the event
 * tickets repository whenever it emits content for this event. newInstance stores the event id,
 * order id and status in the fragment arguments. On each start, the fragment tracks a show event
 * and subscribes to the repository stream. Only then does it ask the repository to load, so the
 * loaded result reaches a subscriber that is already in place. Both subscriptions are bound to the
 * fragment lifecycle through AutoDispose.
 */
package com.galrotro.android.dayofevent.orderstatus

import android.os.Bundle
import com.galrotro.android.dayofevent.generic.content.view.GenericContentViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.java.tracker.TsmUserTicketsOrderDetailsShow
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

class OrderStatusDetailsFragment : BaseOrderStatusDetailsDialogFragment() {

    companion object {
        /**
         * No ticket group id is passed; the order id and status category are stored in the
         * arguments so they survive fragment recreation.
         */
        fun newInstance(eventId: String?, orderStatus: OrderStatus): OrderStatusDetailsFragment {
            val fragment = OrderStatusDetailsFragment()
            // applyArguments is called inside with(fragment), so the fragment is its receiver.
            fragment.arguments = with(fragment) {
                Bundle().applyArguments(
                    eventId = eventId,
                    ticketGroupId = null,
                    orderId = orderStatus.orderId,
                    status = orderStatus.status
                )
            }
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()

        // toLongOrNull turns a non-numeric event id into null instead of throwing, and a missing
        // status text is sent as an empty string.
        analytics.track(
            TsmUserTicketsOrderDetailsShow
                .nullableCreator(eventId.toLongOrNull(), orderId, orderStatus?.text.orEmpty())
                .withParentEventId(eventId.toLongOrNull())
        )

        // Only Content emissions are used, and other DayOfEventData states are dropped, which
        // leaves the current models on screen. Mapping runs on the computation scheduler, and the
        // models are set on the main thread. Any error is replaced by a single empty list, after
        // which the stream completes and ignores later repository updates until the next onStart.
        eventTicketsRepository
            .observeData(eventId)
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
            .observeOn(Schedulers.computation())
            .flatMapMaybe { dayOfEventData: DayOfEventData.Content<EventTicketsResponse> ->
                Maybe.fromCallable {
                    // find yields null when no status has this orderId, and Maybe.fromCallable
                    // then completes empty, so that emission is skipped instead of clearing the
                    // list. For example, with two statuses and neither matching, nothing reaches
                    // map.
                    dayOfEventData.response.orderStatuses.find { it.orderId == orderId }
                }
            }
            .map { orderStatus: OrderStatus ->
                listOf(
                    OrderStatusHeaderViewModel_()
                        .id("header")
                        .data(orderStatus)
                        .itemsListener(itemsListener),
                    GenericContentViewModel_()
                        .id("order_status_details")
                        .props(GenericContentApiToPropsMapper.map(orderStatus.orderDetails))
                        .listener {
                            // Actions from the details content go to itemsListener tagged with an
                            // OrderStatusDetails context, while the header receives itemsListener
                            // directly.
                            itemsListener.onClick(
                                contentContext = GenericContentContext.OrderStatusDetails(),
                                action = it
                            )
                        }
                )
            }
            .onErrorResumeNext(Observable.just(emptyList()))
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(epoxyController::setModels)

        // Each onStart fetches fresh data, leaving scheduled work in place; results arrive through the
        // observeData stream above, so success needs no handling here.
        eventTicketsRepository
            .loadData(eventId, null, cancelScheduledWork = false)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(
                {

                },
                {
                    // Refresh failed before anything was shown: render an empty list
                    if (epoxyController.adapter.isEmpty) {
                        epoxyController.setModels(emptyList())
                    }
                }
            )
    }
}
