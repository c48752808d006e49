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
import com.uber.autodispose.autoDisposable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

class OrderStatusDetailsFragment : BaseOrderStatusDetailsDialogFragment() {

    companion object {
        /**
         * The title is passed as null; the order id and status category are stored in the
         * arguments so they survive fragment recreation.
         */
        fun newInstance(eventId: String?, orderStatus: OrderStatus): OrderStatusDetailsFragment {
            val fragment = OrderStatusDetailsFragment()
            fragment.arguments = fragment.applyArguments(
                args = Bundle(),
                eventId = eventId,
                title = null,
                orderId = orderStatus.orderId,
                orderStatusCategory = orderStatus.status
            )
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()

        // A non-numeric eventId becomes a null id through toLongOrNull instead of throwing; a
        // missing status text is sent as an empty string.
        analytics.track(
            TsmUserTicketsOrderDetailsShow
                .nullableCreator(eventId.toLongOrNull(), orderId, orderStatus?.text.orEmpty())
                .withParentEventId(eventId.toLongOrNull())
        )

        // Only Content states pass ofType; other DayOfEventData states never reach the list, so
        // the previous models stay on screen.
        eventTicketsRepository
            .observeData(eventId)
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
            .observeOn(Schedulers.computation())
            .flatMapMaybe { dayOfEventData: DayOfEventData.Content<EventTicketsResponse> ->
                Maybe.fromCallable {
                    // Maybe.fromCallable completes empty when find returns null, so an emission
                    // lacking this order is dropped rather than clearing the list.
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
                            itemsListener.onClick(
                                contentContext = GenericContentContext.OrderStatusDetails(),
                                action = it
                            )
                        }
                )
            }
            .onErrorResumeNext(Observable.just(emptyList()))
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(epoxyController::setModelsFromDiff)

        // forceRefresh true makes each onStart fetch fresh data; results arrive through the
        // observeData stream above, so success needs no handling here.
        eventTicketsRepository
            .loadData(eventId, null, forceRefresh = true)
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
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
