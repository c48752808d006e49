/*
 * Runs one node of a tree of paged content lists. It fetches the head page and later pages through
 * the API wrapper and gives each embedded content list a child controller of the same type. It
 * publishes a combined model of its own state and the children's models on a behavior relay. Clear
 * requests restart the whole pipeline, and reload requests restart the head fetch. The last
 * emitted response holder is fed back into a relay so that later reloads start from it. Calls that
 * target another list id are routed down the tree by walking the current model's inner models.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedModel
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedStateDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseHolder
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseWithControllers
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom
import java.io.IOException

/**
 * Input is the request input forwarded to the URL delegate and the API; State is whatever the
 * state delegate produces for loading, error and paging states.
 */
class BuzzfeedInternalControllerImpl<Input : Any, State : Any>(
    initialResponse: MyTicketsBuzzfeedResponse?,
    override var id: String,
    private val rootUrl: String?,
    private val initialInput: Input,
    private val api: BuzzfeedApiWrapper<MyTicketsBuzzfeedResponse, Input>,
    internal val requestScheduler: Scheduler,
    internal val stateDelegate: BuzzfeedStateDelegate<State>,
    internal val urlDelegate: BuzzfeedUrlDelegate<Input>,
    private val responseDelegate: BuzzfeedResponseDelegate
) : BuzzfeedInternalController<Input, State> {

    /**
     * Builds the node for a nested content list: the list's id becomes the controller id, and the
     * delegate turns the list into the initial response.
     */
    constructor(
        initialList: MyTicketsBuzzfeedContentList,
        headUrl: String?,
        initialInput: Input,
        buzzfeedApi: BuzzfeedApiWrapper<MyTicketsBuzzfeedResponse, Input>,
        requestScheduler: Scheduler,
        buzzfeedStateDelegate: BuzzfeedStateDelegate<State>,
        urlDelegate: BuzzfeedUrlDelegate<Input>,
        responseDelegate: BuzzfeedResponseDelegate
    ) : this(
        initialResponse = responseDelegate.generateInitialResponse(initialList),
        id = initialList.id,
        rootUrl = headUrl,
        initialInput = initialInput,
        api = buzzfeedApi,
        requestScheduler = requestScheduler,
        stateDelegate = buzzfeedStateDelegate,
        urlDelegate = urlDelegate,
        responseDelegate = responseDelegate
    )

    /**
     * Shared fallback emitted for a response that embeds no child lists, so the outer
     * combineLatest still gets a value for it.
     */
    private val emptyModelList = emptyList<BuzzfeedModel<Input, State>>()

    /**
     * Receives every combined model; its current value is what reload, clear, loadMore and destroy
     * walk to reach child controllers.
     */
    override val model = BehaviorRelay.create<BuzzfeedModel<Input, State>>()

    /**
     * Holds the last input passed to reload or clear; loadMore, vertical paging and newly built
     * children use it.
     */
    private var currentInput = initialInput

    /**
     * Each emission tears down the current reload chain and starts again from the initial holder.
     */
    private var clearRequests = PublishRelay.create<Input>()
    private var reloadRequests = PublishRelay.create<Pair<Input, ReloadRequestType>>()
    /**
     * Not consumed in the code shown; it is the signal loadMore sends when this node itself is the
     * target.
     */
    internal val loadMoreRequests = PublishRelay.create<Unit>()

    /**
     * Ends the model subscription through takeUntil.
     */
    private val destroy = PublishRelay.create<Unit>()

    /**
     * Relies on the relays above being initialized first, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        // Keeps the latest emitted holder so a reload is built on the current pages, not the
        // initial ones.
        val responseHolderRelay = BehaviorRelay.create<ResponseHolder<Input, State>>()
        val initialResponseHolder = ResponseHolder(
            initialInput,
            stateDelegate.none,
            withControllers(emptiedInitial())
        )

        // Deferred so the fallback branch reads the model at subscription time, meaning after each
        // clear rather than only at construction.
        val initialValue = Observable.fromCallable {
            if (initialResponse != null) {
                ResponseHolder(
                    initialInput,
                    initialResponse
                        .let { urlDelegate.getNextUrl(initialInput, listOf(it)) }.let { startingStateOf(it) },
                    withControllers(initialResponse)
                )
            } else {
                ResponseHolder(
                    initialInput,
                    stateDelegate.none,
                    withControllers(emptiedInitial())
                )
            }
        }

        // startWith reads currentInput once, during init, so the first pass always uses
        // initialInput.
        val responseHolderObservable = clearRequests
            .startWith(currentInput)
            .observeOn(requestScheduler)
            .switchMap {

                // startWith on the holder relay lets withLatestFrom pair the very first reload
                // with a holder; otherwise a reload arriving before any emission would be dropped.
                reloadRequests
                    .observeOn(requestScheduler)
                    .withLatestFrom(
                        responseHolderRelay.startWith(initialResponseHolder)
                    )
                    .switchMap(BuzzfeedInternalControllerImplClosure1x1(this))
                    .startWith(initialValue)
            }
            .doOnNext { holder -> this.id = holder.rootId }
            .switchMap(BuzzfeedInternalControllerImplClosure3(responseHolderRelay, this))
            .doOnNext(responseHolderRelay)

        // For each holder, subscribes to every child controller's model; switchMap drops the
        // previous holder's children when a new holder arrives.
        responseHolderObservable
            .switchMap { responseHolder ->
                val combinedInnerModel = responseHolder.responses
                    .map { controller ->
                        controller.controllers
                            .values
                            .map { it.model }
                            .let { Observable.combineLatest(it, BuzzfeedInternalControllerImplInvokeLambdaInlinedCombineLatestClosure4x2x1<BuzzfeedModel<Input, State>, List<BuzzfeedModel<Input, State>>>()) }
                            .defaultIfEmpty(emptyModelList)
                    }
                    .let { combinedInnerResponse ->
                        Observable.combineLatest(combinedInnerResponse, BuzzfeedInternalControllerImplInvokeInlinedCombineLatestClosure4x1<List<BuzzfeedModel<Input, State>>, List<BuzzfeedModel<Input, State>>>())
                    }

                // combineLatest waits until every child has emitted once, so no model is pushed
                // while any child is still silent.
                combinedInnerModel.map(BuzzfeedInternalControllerImplClosure4x2(responseHolder, this))
            }
            .takeUntil(destroy)
            .subscribe(model)
    }

    /**
     * Emits the holder in the loading state first and then the fetched result. A failure,
     * including a missing root URL, becomes the same holder with an error-reloading state instead
     * of ending the stream.
     */
    internal fun buildHeadRequest(
        inputAndHolder: Pair<Input, ResponseHolder<Input, State>>,
        reloadRequestType: ReloadRequestType
    ): Observable<ResponseHolder<Input, State>> {
        val input = inputAndHolder.first
        val currentHolder = inputAndHolder.second
        return when (rootUrl) {
            // With no root URL the error path is taken at once; the loading emission still comes
            // first.
            null -> Single.error<ResponseHolder<Input, State>>(IOException())
            else -> when (reloadRequestType) {
                // Only the flag passed to the API differs between reload types; the URL and input
                // are the same.
                ReloadRequestType.AUTOMATIC_REFRESH -> api.getResponse(input, rootUrl)
                ReloadRequestType.MANUAL_REFRESH -> api.getResponse(input, rootUrl, userInitiatedRefresh = true)
                ReloadRequestType.FROM_ACCOUNT_LINKING -> api.getResponse(input, rootUrl, fromAccountLinking = true)
            }
                .map(BuzzfeedInternalControllerImplBuildHeadRequestResponseSingleClosure2(currentHolder, this, input))
        }
            .onErrorReturn { currentHolder.copy(state = stateDelegate.getErrorReloading(it)) }
            .let {
                // Emit the loading state before the request result
                Single
                    .just(currentHolder.copy(state = stateDelegate.loading))
                    .concatWith(it)
                    .toObservable()
            }
    }

    /**
     * Appends the next page to the existing holder after emitting a loading copy of it.
     */
    internal fun buildNextRequest(
        input: Input,
        responseHolder: ResponseHolder<Input, State>
    ): Observable<ResponseHolder<Input, State>> {

        // Requires that the current pages have a next URL; the !! throws if the delegate returns
        // null.
        val nextUrl = urlDelegate.getNextUrl(
            input,
            responseHolder.responsesWithoutControllers
        )!!

        return Observable
            .just(responseHolder.copy(state = stateDelegate.loading))
            .concatWith(
                api
                    .getResponse(input, nextUrl)
                    .map { add(responseHolder, input, it) }
            )
    }

    /**
     * A null next URL means the end was reached, so the state is noMoreNext; any URL gives
     * complete.
     */
    internal fun startingStateOf(
        nextUrl: String?
    ): State = when (nextUrl) {
        null -> stateDelegate.noMoreNext
        else -> stateDelegate.complete
    }

    override fun reload(listId: String, reloadRequestType: ReloadRequestType) {
        reload(listId, initialInput, reloadRequestType)
    }

    /**
     * When this node matches, it records the input and queues a reload; otherwise the request goes
     * down to the first matching descendant.
     */
    override fun reload(listId: String, input: Input, reloadRequestType: ReloadRequestType) {
        if (id == listId) {
            currentInput = input
            reloadRequests.accept(input to reloadRequestType)
        } else {
            // Nested matches reload with their own initial input; the input given here is not
            // passed down.
            model.value?.let { reload(listId, it.inners, reloadRequestType) }
        }
    }

    /**
     * Depth-first search over the inner models; returns true as soon as one node has handled the
     * request, which stops the search.
     */
    private fun reload(
        listId: String,
        innerModels: List<BuzzfeedModel<Input, State>>,
        reloadRequestType: ReloadRequestType
    ): Boolean {
        innerModels.forEach { child ->
            when {
                child.topLevelController.id == listId -> {
                    child.topLevelController.reload(listId, reloadRequestType)
                    return true
                }
                reload(listId, child.inners, reloadRequestType) -> return true
            }
        }

        return false
    }

    override fun clear(listId: String) {
        clear(listId, initialInput)
    }

    /**
     * Same routing as reload, except a match restarts this node's whole pipeline through
     * clearRequests.
     */
    override fun clear(listId: String, input: Input) {
        if (id == listId) {
            currentInput = input
            clearRequests.accept(input)
        } else {
            model.value?.let { clear(listId, it.inners) }
        }
    }

    private fun clear(
        listId: String,
        innerModels: List<BuzzfeedModel<Input, State>>
    ): Boolean {
        innerModels.forEach { child ->
            when {
                child.topLevelController.id == listId -> {
                    child.topLevelController.clear(listId)
                    return true
                }
                clear(listId, child.inners) -> return true
            }
        }

        return false
    }

    /**
     * A matching node whose model has no top-level responses is reloaded instead of paged, because
     * there is no page to continue from. With no model yet it signals a load-more.
     */
    override fun loadMore(listId: String, overrideError: Boolean, reloadRequestType: ReloadRequestType) {
        val model = model.value

        if (id == listId) {
            when {
                model != null && model.topLevelResponses?.isEmpty() == true -> reloadRequests.accept(currentInput to reloadRequestType)
                else -> loadMoreRequests.accept(Unit)
            }
        } else if (model != null) {
            loadMore(listId, overrideError, model, reloadRequestType)
        }
    }

    /**
     * Returns true on the first id match even when the state delegate refuses to load, so sibling
     * branches are never tried.
     */
    private fun loadMore(
        listId: String,
        overrideError: Boolean,
        buzzfeedGroupViewModel: BuzzfeedModel<Input, State>,
        reloadRequestType: ReloadRequestType
    ): Boolean {
        buzzfeedGroupViewModel
            .inners
            .forEach { grandchild ->
                when {
                    grandchild.topLevelController.id == listId -> {
                        if (overrideError || stateDelegate.shouldAutoLoadMore(grandchild.topLevelResponses, grandchild.state)) {
                            grandchild.topLevelController.loadMore(listId, reloadRequestType = reloadRequestType)
                        }
                        return true
                    }
                    loadMore(listId, overrideError, grandchild, reloadRequestType) -> return true
                }
            }

        return false
    }

    /**
     * Starts from the root model and pages the deepest node that can still page.
     */
    override fun loadMoreVertically(overrideError: Boolean, reloadRequestType: ReloadRequestType) {
        model.value?.let {
            loadMoreNextVertical(currentInput, overrideError, it, reloadRequestType)
        }
    }

    /**
     * Children are tried before their parent. Example: the root has child A with no next URL and
     * child B with one. A returns false, B loads more and returns true, and the root does not
     * page.
     */
    private fun loadMoreNextVertical(
        input: Input,
        overrideError: Boolean,
        buzzfeedOutput: BuzzfeedModel<Input, State>,
        reloadRequestType: ReloadRequestType
    ): Boolean {
        // Assumes the model has at least one top-level response; a node whose first page turns off
        // auto-pagination stops the search for its whole subtree.
        if (!buzzfeedOutput.topLevelResponses!!.first().data.shouldAutoPaginate()) {
            return false
        }

        buzzfeedOutput
            .inners
            .forEach { grandchild ->
                if (loadMoreNextVertical(input, overrideError, grandchild, reloadRequestType)) {
                    return true
                }
            }

        val nextUrl = urlDelegate.getNextUrl(input, buzzfeedOutput.topLevelResponses)

        // A node without a next URL is exhausted and lets the caller try its own pages.
        return when (nextUrl) {
            null -> false
            else -> {
                if (overrideError || stateDelegate.shouldAutoLoadMore(buzzfeedOutput.topLevelResponses, buzzfeedOutput.state)) {
                    buzzfeedOutput.topLevelController.let { it.loadMore(it.id, reloadRequestType = reloadRequestType) }
                }

                // Counts as handled even if the state delegate declined, so no ancestor pages in
                // its place.
                true
            }
        }
    }

    /**
     * Stops this node's model first, then cascades to the children found in its last model.
     */
    override fun destroy() {
        destroy.accept(Unit)
        model.value?.inners?.forEach { it.topLevelController.destroy() }
    }

    /**
     * Reuses the first current page as the template for an empty response; during construction no
     * model exists yet, so the mock built from the root URL is used.
     */
    private fun emptiedInitial(): MyTicketsBuzzfeedResponse {
        return model.value?.topLevelResponses?.firstOrNull()?.let {
            responseDelegate.empty(it)
        } ?: responseDelegate.mockEmpty(rootUrl)
    }

    /**
     * Keeps all earlier pages and recomputes the state from the next URL across the whole list, so
     * the last page decides whether more can be fetched.
     */
    private fun add(
        holder: ResponseHolder<Input, State>,
        input: Input,
        response: MyTicketsBuzzfeedResponse
    ): ResponseHolder<Input, State> {
        val topLevelResponses = holder.responses + withControllers(response)
        return ResponseHolder(
            input,
            topLevelResponses
                .map { it.response }
                .let { urlDelegate.getNextUrl(input, it) }
                .let { startingStateOf(it) },
            topLevelResponses
        )
    }

    /**
     * Pairs a response with fresh child controllers, one per embedded content list.
     */
    internal fun withControllers(
        response: MyTicketsBuzzfeedResponse
    ): ResponseWithControllers<Input, State> {
        return ResponseWithControllers(response, generateInnerControllers(response))
    }

    /**
     * Children share this node's API, scheduler and delegates and start with the current input.
     * They are keyed by list id, so if two embedded lists share an id the later one is kept.
     */
    private fun generateInnerControllers(
        response: MyTicketsBuzzfeedResponse
    ): Map<String, BuzzfeedInternalControllerImpl<Input, State>> {
        return response.data.data.content.asSequence()
            .filterIsInstance<MyTicketsBuzzfeedContentList>()
            .map { contentList ->
                contentList to urlDelegate.getHeadUrl(currentInput, contentList)
            }
            .map { (contentList, url) ->
                BuzzfeedInternalControllerImpl(
                    initialList = contentList,
                    headUrl = url,
                    initialInput = currentInput,
                    buzzfeedApi = api,
                    requestScheduler = requestScheduler,
                    buzzfeedStateDelegate = stateDelegate,
                    urlDelegate = urlDelegate,
                    responseDelegate = responseDelegate
                )
            }.associateBy { it.id }
    }
}
