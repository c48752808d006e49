/*
 * Pages through a remote list with RxJava, keeping every fetched response and converting the whole
 * list into one result that is pushed to observers. Public calls only queue an Action on a relay,
 * and the subscriber set up in init runs the matching internal step. Each load asks
 * observableGenerator for the next Single, given the responses so far and the current content; a
 * null return means there is nothing to load. PaginatedHolder carries the content, error and
 * request-state relays, and PaginatedState holds the response list and can be written to a Parcel.
 */
package com.galrotro.android.rx.paginator

import android.os.Parcel
import android.os.Parcelable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.contract.Paginator
import com.galrotro.android.rx.RxUtils
import com.galrotro.api.model.request.RequestState
import com.galrotro.api.model.response.GalroTroResponse
import com.galrotro.api.model.response.meta.PaginatedMeta
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class RxGalroTroPaginator<ResponseType : GalroTroResponse<out PaginatedMeta>, ResultType : Any>(

    // Relay management
    private val paginatedHolder: PaginatedHolder<ResultType>,
    private val subscribe: Scheduler,
    private val observe: Scheduler,

    // Callbacks
    private val observableGenerator: (List<ResponseType>, ResultType?) -> Single<ResponseType>?,
    private val resultConverter: (List<ResponseType>) -> Single<ResultType>,

    ) : Paginator {

    /**
     * Shared response list: appended to after each successful page and emptied by internalClear.
     */
    private val state: PaginatedState<ResponseType> = PaginatedState()

    /**
     * Queue of paginator actions, processed in order
     */
    private val actionRelay = PublishRelay.create<Action>()

    /**
     * Current disposable storage
     */
    private var disposable: Disposable? = null

    init {

        // Handle actions; a load more is dropped while a load is still running
        actionRelay
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter { if (it == Action.LOAD_MORE) RxUtils.isNotDisposed(disposable).not() else true }
            .subscribe {
                when (it) {
                    Action.LOAD_MORE -> internalLoadMore()
                    Action.CLEAR -> internalClear(sendEmpty = true)
                    // Clears without emitting empty content, so observers keep the old result
                    // until the first new page replaces it.
                    Action.RELOAD -> {
                        internalClear(sendEmpty = false)
                        internalLoadMore()
                    }
                }
            }

    }

    override fun reload() {
        actionRelay.accept(Action.RELOAD)
    }

    override fun clear() {
        actionRelay.accept(Action.CLEAR)
    }

    override fun loadMore() {
        actionRelay.accept(Action.LOAD_MORE)
    }

    /**
     * Re-runs the converter over the stored responses without fetching anything, and without
     * applying the subscribe or observe schedulers.
     */
    override fun refreshContent() {
        resultConverter.invoke(state.responses).subscribe(paginatedHolder.content, paginatedHolder.errors)
    }

    override fun hasContent(): Boolean {
        return state.responses.isNotEmpty()
    }

    private fun internalLoadMore() {
        // Returns while a request is still running, so two pages are never fetched at once.
        if (RxUtils.isNotDisposed(disposable)) return

        // Content is null when nothing has been emitted yet; a null Single leaves the request
        // state unchanged.
        val observable = observableGenerator.invoke(
            state.responses,
            paginatedHolder.content.value
        ) ?: return

        disposable = observable
            .subscribeOn(subscribe)
            .observeOn(observe)
            .doOnSubscribe {
                // PENDING and IN_FLIGHT are emitted back to back when the request is subscribed.
                paginatedHolder.state.accept(RequestState.PENDING)
                paginatedHolder.state.accept(RequestState.IN_FLIGHT)
            }
            .map {
                // The full list, not just the new page, goes to the converter, so after three
                // pages the result is built from all three responses.
                state.responses.add(it)
                return@map state.responses
            }
            .flatMap(resultConverter)
            .doOnSuccess(paginatedHolder.content)
            .doOnSuccess {
                paginatedHolder.state.accept(RequestState.COMPLETE)

                // No further page can be generated, so the end has been reached
                val nextObservable = observableGenerator.invoke(
                    state.responses,
                    paginatedHolder.content.value
                )

                if (nextObservable == null) {
                    paginatedHolder.state.accept(RequestState.NO_MORE_DATA)
                }

            }
            .doOnError(paginatedHolder.errors)
            .doOnError {
                paginatedHolder.state.accept(RequestState.ERROR)
            }
            .doAfterTerminate {
                // Runs after success or error, and lets the next LOAD_MORE pass the filter in
                // init.
                disposable = null
            }
            .subscribe({ }, { })
    }

    private fun internalClear(sendEmpty: Boolean) {
        // Disposes a running request first, so its response is not appended to the list cleared
        // below.
        RxUtils.safeDispose(disposable)
        disposable = null

        state.responses.clear()

        if (!sendEmpty) return
        // If no content was ever emitted, no empty result is sent and the state is not reset.
        if (!paginatedHolder.content.hasValue()) return

        resultConverter.invoke(emptyList())
            .observeOn(observe)
            .doOnSuccess(paginatedHolder.content)
            .subscribe({
                // State returns to NONE only after the empty content has been delivered.
                paginatedHolder.state.accept(RequestState.NONE)
            }, paginatedHolder.errors)
    }

    private enum class Action {
        CLEAR,
        LOAD_MORE,
        RELOAD
    }

    class PaginatedHolder<ResultType : Any> {

        constructor() {
            content = BehaviorRelay.create()
            errors = PublishRelay.create()
            state = BehaviorRelay.createDefault(RequestState.NONE)
        }

        /**
         * Seeds content, so the first generator call receives defaultValue instead of null.
         */
        constructor(defaultValue: ResultType) : this() {
            content.accept(defaultValue)
        }

        /**
         * Starts the request state at the given value instead of NONE, with no content.
         */
        constructor(state: RequestState) {
            content = BehaviorRelay.create()
            errors = PublishRelay.create()
            this.state = BehaviorRelay.createDefault(state)
        }

        val content: BehaviorRelay<ResultType>
        val errors: PublishRelay<Throwable>
        val state: BehaviorRelay<RequestState>

    }

    class PaginatedState<ResponseType : Parcelable>(val responses: MutableList<ResponseType> = mutableListOf()) :
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val listSize = responses.size
            // The count is written first so createFromParcel knows how many entries to read back.
            parcel.writeInt(listSize)

            for (it in responses) {
                parcel.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PaginatedState<*>> {
            override fun createFromParcel(parcel: Parcel): PaginatedState<*> {
                val responseList = mutableListOf<Parcelable>()
                for (i in 0 until parcel.readInt()) {
                    // Throws if an entry reads back as null.
                    responseList.add(parcel.readParcelable(PaginatedState::class.java.classLoader)!!)
                }

                // The restored state is typed as Parcelable, because the response type is not
                // stored in the Parcel.
                return PaginatedState<Parcelable>(responseList)
            }

            override fun newArray(size: Int): Array<PaginatedState<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
