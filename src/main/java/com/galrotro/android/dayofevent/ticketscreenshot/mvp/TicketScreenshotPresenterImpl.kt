/*
 * Loads screenshot images for a ticket group and drives the screen's navigation overlay. setData
 * stores the latest start index and group in a replaying relay. Each reload, including the one
 * made in start, takes that value and resolves a URI for each ticket that has an image on the io
 * scheduler. It then hands the view either content or an error. Separately, touch, fling and focus
 * events show or hide the navigation views, and a timer hides them again two seconds after they
 * are shown.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TicketScreenshotPresenterImpl(private val dayOfEventNavigator: DayOfEventNavigator,
                                    private val screenshotImageCache: ScreenshotImageCache,
                                    rxSchedulerFactory: RxSchedulerFactory2) :
    BasePresenter<TicketScreenshotView>(rxSchedulerFactory.main()),
    TicketScreenshotPresenter {
    /**
     * Set to true only by showNavigationUi and to false only by hideNavigationUi. onScreenTouched
     * reads it to choose whether to hide or show.
     */
    @JvmField
    var isNavigationUiVisible = AtomicBoolean(false)

    /**
     * Each value pushed by reload starts one load.
     */
    private val trigger = BehaviorRelay.create<Unit>()
    /**
     * Replays only the most recent setData value. A load triggered before setData waits until data
     * arrives, and later loads use the newest group.
     */
    private val ticketUrls = BehaviorRelay.create<Pair<Int, EventTicketGroup>>()
    /**
     * Pending auto-hide timer. resetSystemUiTimer replaces it, and hideNavigationUi and stop
     * dispose it.
     */
    @JvmField
    var hideSystemUiSubscription: Disposable? = null

    init {
        val realizationStream = trigger
            .flatMap { ticketUrls.take(1) }
            .toView { showLoadingState() }
            .observeOn(rxSchedulerFactory.io())
            .flatMapSingle { (startIndex, ticketGroup) ->
                val ticketsWithImages = ticketGroup.tickets.filter { it.image?.url != null }
                // One failing URI lookup replaces the whole list with an empty one. For example,
                // three image tickets with a single failure yield the Error model rather than two
                // screenshots.
                Observable.fromArray(*ticketsWithImages.toTypedArray())
                    .flatMap { ticket -> screenshotImageCache.screenshotUriForTicket(ticketGroup, ticket) }
                    .toList()
                    .onErrorReturnItem(emptyList())
                    .map { startIndex to it.toList() }
            }
            .map {
                when {
                    it.second.isNotEmpty() -> TicketScreenshotViewModel.Content(it.first, it.second)
                    else                   -> TicketScreenshotViewModel.Error
                }
            }

        realizationStream.bindToView(
            { viewModel ->
                when (viewModel) {
                    is TicketScreenshotViewModel.Content -> showScreenshots(viewModel)
                    TicketScreenshotViewModel.Error      -> showErrorState()
                }
            },
            { showErrorState() },
        )
    }

    override fun setData(startIndex: Int, ticketGroup: EventTicketGroup) {
        ticketUrls.accept(startIndex to ticketGroup)
    }

    override fun start() {
        super.start()

        reload()

        // Hide the navigation UI shortly after starting
        Observable.timer(1L, TimeUnit.SECONDS)
            .bindToView({ hideNavigationUi() }, { })
    }

    override fun reload() {
        trigger.accept(Unit)
    }

    override fun stop() {
        super.stop()
        hideSystemUiSubscription?.dispose()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            hideNavigationUi()
        }
    }

    override fun onScreenTouched() {
        when {
            isNavigationUiVisible.get() -> hideNavigationUi()
            else                        -> showNavigationUi()
        }
    }

    override fun onFling() {
        showNavigationUi()
    }

    /**
     * Disposing the timer here keeps a pending auto-hide from firing again after a manual hide.
     */
    fun hideNavigationUi() {
        getView()?.hideNavigationViews()
        isNavigationUiVisible.set(false)
        hideSystemUiSubscription?.dispose()
    }

    fun showNavigationUi() {
        getView()?.showNavigationViews()
        isNavigationUiVisible.set(true)

        // Hide the navigation UI again after a delay
        resetSystemUiTimer()
    }

    /**
     * Disposing the previous timer first makes repeated shows restart the two-second countdown
     * instead of stacking several hides.
     */
    fun resetSystemUiTimer() {
        hideSystemUiSubscription?.dispose()
        hideSystemUiSubscription = Observable
            .timer(2L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hideNavigationUi() }
    }

    override fun navigateBack() {
        dayOfEventNavigator.back()
    }
}
