/*
 * Shows a paged list of the signed-in user's transactions, with swipe-to-refresh, a log-in prompt
 * when no user is signed in, an empty state and error handling. onResume subscribes to auth user
 * updates. Once a user is present, it joins the transactions controller's content with markets and
 * the auth user, wires those streams to the adapter, and asks for a first page if the adapter is
 * empty. onPause disposes all of it. Load-more, retry and refresh all go back to the transactions
 * controller, and network errors appear either as a snackbar over existing rows or as an error row
 * in the list. The parcelable State keeps the scroll position to restore and an optional target
 * transaction id that the list pages toward until it finds it.
 */
package com.galrotro.android.dayofevent.history

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Option
import com.google.android.material.snackbar.Snackbar
import com.meetme.android.multistateview.MultiStateView
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponentProvider
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentInjector
import com.galrotro.android.dayofevent.history.databinding.SgFragmentTransactionsBinding
import com.galrotro.android.rx.MetaRx2Observable
import com.galrotro.android.rx.RxUtils
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.model.ListErrorMetadata
import com.galrotro.android.ui.model.ListMetadata
import com.galrotro.android.ui.utilities.ScrollEndListener
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.view.multistateview.ContentLoadingStateViewProvider
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.request.RequestState
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import retrofit2.HttpException
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.ui.R as UiR

/**
 * The State type parameter is the parcelable class at the bottom, and the injector type is the one
 * injectSelf receives.
 */
class TransactionsFragment : BaseGalroTroFragment<TransactionsFragment.State, TransactionsFragmentInjector>() {

    /**
     * Set in onCreateCustomView and cleared in onDestroyView, so the binding accessor throws
     * outside that window.
     */
    private var _binding: SgFragmentTransactionsBinding? = null

    @Inject
    lateinit var rxSchedulerFactory: RxSchedulerFactory2

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var marketsController: MarketsController

    @Inject
    lateinit var transactionsController: TransactionsController

    @Inject
    lateinit var logoutController: AuthLogoutController

    @Inject
    lateinit var router: TransactionsFragmentRouter

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Created in onCreateCustomView, so auth and stream callbacks that touch it depend on the view
     * already existing.
     */
    internal lateinit var adapterTransactions: TransactionsAdapter

    /**
     * Kept so the load-more callback can skip paging while the snackbar shows and onRefresh can
     * dismiss it.
     */
    private var errorSnack: Snackbar? = null
    private var listener: TransactionsListener? = null
    private var authDisposable: Disposable? = null
    /**
     * A null value means the content streams are not connected; observeAuthUser checks this so
     * streams are wired once per resume.
     */
    private var contentDisposable: CompositeDisposable? = null
    internal val binding: SgFragmentTransactionsBinding
        get() = _binding!!

    /**
     * Uses the host activity's component when it provides one. Otherwise it casts the view
     * component for the context, and that cast throws if the component is not a
     * TransactionsFragmentComponentProvider.
     */
    override fun generateFragmentComponent(activityComponent: Any?): TransactionsFragmentComponent {
        return if (activityComponent is TransactionsFragmentComponentProvider) {
            activityComponent.transactionsFragmentComponent
        } else {
            val viewComponent = GalroTroDaggerUtils.getViewComponent<Any>(requireContext())

            (viewComponent as TransactionsFragmentComponentProvider).transactionsFragmentComponent
        }
    }

    override fun injectSelf(sdkTransactionsFragmentInjector: TransactionsFragmentInjector) =
        sdkTransactionsFragmentInjector.inject(this)

    override fun createInitialState() = State()

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SgFragmentTransactionsBinding.inflate(inflater, container, false)
        val swipeRefreshLayout = binding.transactionsSwipeRefreshLayout
        // Refresh stays disabled until an auth emission reports a signed-in user.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setListener(::onRefresh)

        adapterTransactions = TransactionsAdapter(CurrencyFormatting.newCurrencyFormatter())
        adapterTransactions.setLoadMoreListener(
            3, {
                // Paging is skipped while the adapter shows its error row or the error snackbar is
                // visible, so a failed page is only requested again through their retry actions.
                if (adapterTransactions.state != ListMetadata.State.ERROR) {
                    if (errorSnack == null || !errorSnack!!.isShown) {
                        transactionsController.loadMore()
                    }
                }
            }
        )

        val recyclerView = binding.recyclerTransactions
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapterTransactions

        // Inflates the not-logged-in view; tapping its content opens the auth screen through the
        // router.
        val loggedInStateProvider = object : MultiStateView.StateViewProvider<View> {
            override fun onCreateStateView(context: Context, viewGroup: ViewGroup, state: Int): View {
                return LayoutInflater.from(context).inflate(R.layout.sg_msv_content_state_transactions_not_logged_in, viewGroup, false)
            }

            override fun onBeforeViewShown(state: Int, view: View) {
                view.findViewById<View>(R.id.content).setOnClickListener {
                    router.showAuthScreen(requireActivity())
                }
            }
        }
        val noTransactionsStateProvider = TransactionsFragmentOnCreateCustomViewProviderNoTransactionsClosure()

        // The custom ids from the companion object are registered here so that contentState can
        // later switch to them.
        binding.multiStateView.registerStateViewProvider(STATE_LOG_IN, loggedInStateProvider)
        binding.multiStateView.registerStateViewProvider(STATE_NO_TRANSACTIONS, noTransactionsStateProvider)
        binding.multiStateView.registerStateViewProvider(STATE_CONTENT_LOADING, ContentLoadingStateViewProvider())

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribe in onPause, so the list only listens while the fragment is
        // resumed.
        observeAuthUser()
    }

    override fun onPause() {
        unsubscribe()
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops the view reference; any later use of binding throws until the view is created
        // again.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed only here rather than in onPause, so the controller lives across pause, resume
        // and view recreation.
        transactionsController.dispose()
        super.onDestroy()
    }

    private fun observeAuthUser() {
        val authObservable = authController.authUserUpdates()
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())

        authDisposable = authObservable.subscribe {
            // An empty Option means signed out, which shows the log-in state and blocks refresh.
            if (it.isEmpty()) {
                binding.multiStateView.contentState = STATE_LOG_IN
                binding.transactionsSwipeRefreshLayout.isEnabled = false
            } else {
                binding.transactionsSwipeRefreshLayout.isEnabled = true
                // onPause resets contentDisposable to null, so each resume reconnects. Data is
                // requested only for an empty adapter; for example, a resume with 20 rows already
                // shown requests nothing.
                if (contentDisposable == null) {
                    connectSubscription()
                    if (adapterTransactions.itemCountInternal == 0) {
                        // only request data when the adapter is completely empty
                        transactionsController.loadMore()
                    }
                }
            }
        }
    }

    private fun connectSubscription() {
        contentDisposable = CompositeDisposable()

        // With combineLatest, the joined stream emits only after every source has emitted once. If
        // the markets side fails and completes empty without emitting, the join also completes
        // without emitting.
        val transactionsAndErrors = transactionsController.transactions()
        val marketsHolder = marketsController.getHolder()

        // combine markets with the auth user; errors are reported and the stream then completes empty
        val marketsAndUserOrEmpty = Observable.combineLatest(
            marketsHolder.result,
            authController.authUser().toObservable(),
            BiFunction(TransactionsFragmentConnectSubscriptionMarketsAndUserClosure)
        )
            .observeOn(rxSchedulerFactory.main())
            .doOnError { throwable -> onNetworkError(throwable) }
            .onErrorResumeNext(Observable.empty())

        // join the transactions with markets and user
        val allObs = Observable.combineLatest(
            transactionsAndErrors.content,
            marketsAndUserOrEmpty,
            BiFunction(TransactionsFragmentConnectSubscriptionTransactionsClosure)
        )
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())

        // Pairs the joined content with the controller's error stream and subscribes the observer
        // built by getTransactionsObserver.
        contentDisposable?.add(
            MetaRx2Observable(allObs, transactionsAndErrors.errors)
                .subscribe(getTransactionsObserver())
        )

        // Each request-state value is handed to an observer from getRequestStateObserver, which
        // builds a new one per value; stream errors go to
        // TransactionsFragmentConnectSubscriptionClosure2.
        contentDisposable?.add(
            transactionsAndErrors.state
                .observeOn(rxSchedulerFactory.main())
                .subscribe(
                    { state -> getRequestStateObserver().onNext(state) },
                    Consumer(TransactionsFragmentConnectSubscriptionClosure2)
                )
        )

        // Markets holder errors are also routed to onNetworkError, but with no observeOn, so they
        // arrive on the holder's emitting thread.
        contentDisposable?.add(
            marketsHolder.errors.subscribe { onNetworkError(it) }
        )
    }

    private fun unsubscribe() {
        // contentDisposable is nulled so the next auth emission reconnects; authDisposable is
        // simply replaced on the next resume.
        RxUtils.safeDispose(authDisposable)
        RxUtils.safeDispose(contentDisposable)
        contentDisposable = null
    }

    /**
     * Logs out, then asks the host to animate an exit; with no listener set, only the logout
     * happens.
     */
    private fun handleUnauthorized() {
        logoutController.logOut(false)
        listener?.animateExit()
    }

    /**
     * Handles the joined triple of transactions, the markets list (possibly null) and the auth
     * user.
     */
    private fun getTransactionsObserver(): Observer<Triple<List<Transaction>, List<LegacyMarket>?, Option<AuthUser>>> {
        return GalroTroSubscriber2.builder<Triple<List<Transaction>, List<LegacyMarket>?, Option<AuthUser>>>(TAG, logger)
            .onUnauthorized { handleUnauthorized() }
            .onApiErrors {
                setAdapterError()
            }
            .onHttpErrorWithReturn { exception: HttpException ->
                onNetworkError(exception)
                return@onHttpErrorWithReturn true
            }
            .onUnknownError(true) { exception -> onNetworkError(exception) }
            .onNext { (transactions, markets, user) ->
                binding.transactionsSwipeRefreshLayout.isRefreshing = false
                // A null markets list is passed as empty.
                adapterTransactions.setData(markets ?: listOf(), user.orNull()!!, transactions)

                // Keeps paging toward the target. For example, if the id is not among 20 loaded
                // rows, the list scrolls to the last row and loads more. If the next emission of
                // 40 rows has it at index 27, the list scrolls there, a ScrollEndListener gets 27,
                // and hasReachedTarget routes later emissions to the normal branch.
                if (fragmentState.targetTransactionId.isNotNullOrEmpty() && !fragmentState.hasReachedTarget) {
                    val targetIndex = transactions.indexOfFirst { fragmentState.targetTransactionId == it.id }

                    if (targetIndex > -1) {
                        binding.recyclerTransactions.smoothScrollToPosition(targetIndex)
                        val scrollEndListener = ScrollEndListener(
                            TransactionsFragmentGetTransactionsObserverClosure5x1(this@TransactionsFragment, targetIndex)
                        )
                        binding.recyclerTransactions.addOnScrollListener(scrollEndListener)
                        fragmentState.hasReachedTarget = true
                    } else {
                        binding.recyclerTransactions.smoothScrollToPosition(adapterTransactions.itemCount - 1)
                        transactionsController.loadMore()
                    }
                } else {
                    // The normal branch restores any saved scroll once, then picks the empty state
                    // or content.
                    consumeScrollAdjustment()
                    binding.multiStateView.contentState =
                        if (transactions.isEmpty()) STATE_NO_TRANSACTIONS else MultiStateView.CONTENT
                }
            }
            .build()
    }

    fun setListener(listener: TransactionsListener?) {
        this.listener = listener
    }

    /**
     * Every network error is reported and the content state is forced. During a refresh over
     * existing rows, the rows stay and a snackbar appears; otherwise the adapter switches to its
     * error row.
     */
    private fun onNetworkError(throwable: Throwable) {
        crashReporter.logException(throwable)
        binding.multiStateView.contentState = MultiStateView.CONTENT

        if (binding.transactionsSwipeRefreshLayout.isRefreshing && adapterTransactions.itemCountInternal > 0) {
            showErrorSnack()
            binding.transactionsSwipeRefreshLayout.isRefreshing = false
        } else {
            setAdapterError()
            // Scroll to bottom to ensure that the error item is shown
            binding.recyclerTransactions.smoothScrollToPosition(adapterTransactions.itemCount)
            binding.transactionsSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Applies the position saved in onSaveInstanceState, then resets it to 0 so only the first
     * emission after a restore scrolls. A saved 0 is treated as nothing to restore.
     */
    private fun consumeScrollAdjustment() {
        state?.let { currentState ->
            val adjustment = currentState.scrollAdjustment
            if (adjustment != 0) {
                binding.recyclerTransactions.scrollToPosition(adjustment)

                currentState.scrollAdjustment = 0
            }
        }
    }

    private fun getRequestStateObserver(): Observer<RequestState> {
        return TransactionsFragmentGetRequestStateObserverClosure(this, TAG, logger)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only while a view exists, because firstVisibleItemPosition reads the binding.
        if (_binding != null) {
            state.scrollAdjustment = firstVisibleItemPosition
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * With no rows loaded, a retry does a full refresh, including markets; otherwise it requests
     * just the next page.
     */
    private fun onRetry() {
        if (adapterTransactions.itemCountInternal == 0) {
            onRefresh()
        } else {
            transactionsController.loadMore()
        }
    }

    /**
     * Markets are requested only when the holder has no result yet, but transactions always
     * reload.
     */
    private fun onRefresh() {
        binding.transactionsSwipeRefreshLayout.isRefreshing = true
        removeErrorSnack()

        // Simply check if we already have data loaded/needed/processed from markets
        if (!marketsController.getHolder().hasResult()) {
            marketsController.request()
        }

        transactionsController.reload()
    }

    /**
     * Throws if the RecyclerView's layout manager is not a LinearLayoutManager, and yields -1
     * (RecyclerView.NO_POSITION) when no item is visible.
     */
    private val firstVisibleItemPosition: Int
        get() {
            val mgr = binding.recyclerTransactions.layoutManager as? LinearLayoutManager
                ?: throw RuntimeException("RecyclerView should use LinearLayoutManager to scroll on config changes")

            return mgr.findFirstVisibleItemPosition()
        }

    /**
     * Builds the adapter's error row, whose single button calls onRetry.
     */
    private fun setAdapterError() {
        val icon = UiR.drawable.sg_ic_error_outline_white_48dp
        val color = requireContext().getThemeColorCompat(ColorR.attr.sgColorIconSecondary)
        val errorText = getString(R.string.sg_error_loading_transactions)
        val retryText = requireContext().applicationContext.getString(UiR.string.sg_retry)
        val metadata = ListErrorMetadata(
            errorIconResource = icon,
            colorFilterColor = color,
            errorMessage = errorText,
            errorButtonTextOne = retryText,
            errorActionOne = { onRetry() }
        )

        adapterTransactions.setState(ListMetadata.State.ERROR, metadata)
    }

    /**
     * The indefinite snackbar stays until onRefresh dismisses it, and its retry action itself
     * calls onRefresh.
     */
    private fun showErrorSnack() {
        val errorSnack = Snackbar.make(
            binding.multiStateView,
            R.string.sg_error_loading_transactions,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(UiR.string.sg_retry) { onRefresh() }
        this.errorSnack = errorSnack

        errorSnack.show()
    }

    private fun removeErrorSnack() {
        errorSnack?.dismiss()
    }

    /**
     * Holds the first visible position to restore, an optional transaction id to scroll to, and
     * whether that target was already found; parcelable so it can be saved with the instance
     * state.
     */
    @Parcelize
    data class State(
        var scrollAdjustment: Int = 0,
        var targetTransactionId: String? = null,
        var hasReachedTarget: Boolean = false
    ) : Parcelable

    /**
     * Callback to the host, used here only after an unauthorized response.
     */
    interface TransactionsListener {
        fun animateExit()
    }

    companion object {
        /**
         * Custom MultiStateView state ids, registered in onCreateCustomView; STATE_CONTENT_LOADING
         * is internal rather than private.
         */
        private const val STATE_LOG_IN = 4
        private const val STATE_NO_TRANSACTIONS = 5
        internal const val STATE_CONTENT_LOADING = 6
        /**
         * Passed to the subscriber builder and the request-state observer for logging.
         */
        val TAG: String = TransactionsFragment::class.java.simpleName
    }
}
