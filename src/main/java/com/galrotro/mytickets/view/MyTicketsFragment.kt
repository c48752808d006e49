/*
 * Shows the user's tickets screen as a fragment: a grid feed of ticket cards with loading, error,
 * logged-out and no-tickets states, pull-to-refresh and transfer snackbars. Its collaborators come
 * from two dependency sets, one resolved from the feature graph and one handed over in injectSelf,
 * and the delegated properties read from those sets. Two flows feed the screen: the Oolong runtime
 * attached in onCreate writes Props into a Compose state that click handlers read, and the
 * presenter bound in onStart pushes MyTicketsViewModel through setModel into a relay. subscribe
 * converts each view model into Epoxy models on the computation scheduler, then on the main thread
 * picks the MultiStateViewV2 state and hands the models to the controller. View-bound fields live
 * from onCreateCustomView to onDestroyView, and the state ids stored in onViewCreated must exist
 * before onStart subscribes.
 */
package com.galrotro.mytickets.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.checkHasContent
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.activities.launchDeepLinkIntent
import com.galrotro.android.ui.fragments.showError
import com.galrotro.android.ui.recyclerview.TopSmoothScroller
import com.galrotro.android.ui.recyclerview.attachViewShownListener
import com.galrotro.android.ui.utilities.attachLoadMoreListener
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.scrollToTopOnNewItems
import com.galrotro.android.ui.view.updatePadding
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.view.extensions.observeShownEventsForAnalytics
import com.galrotro.domain.view.extensions.uniquePageViewIdentifier
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmUserTicketsCardShow
import com.galrotro.java.tracker.TsmUserTicketsShow
import com.galrotro.msv2.MultiStateViewV2
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponentProvider
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter
import com.galrotro.mytickets.legacy.mvp.MyTicketsView
import com.galrotro.mytickets.legacy.mvp.MyTicketsViewModel
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.Props
import com.galrotro.mytickets.view.databinding.SgMyTicketsFragmentBinding
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.presentation.props.AsyncProps
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import com.galrotro.android.dayofevent.ui.R as DoeR
import com.galrotro.android.design.legacy.color.R as IconR
import com.galrotro.android.ui.R as UiR

public class MyTicketsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>
) : BaseGalroTroFragment<Parcelable?, MyTicketsBuzzfeedFragmentComponent>(),
    HybridDI<MyTicketsFragment.Dependencies, MyTicketsFragment.LegacyDependencies>, MyTicketsView {

    /**
     * Resolved through the featureDependencies delegate from the graph passed to the constructor,
     * independent of the legacy component.
     */
    public override val arch2ScopedDependencies: Dependencies by featureDependencies(graph)

    /**
     * Assigned only in injectSelf; any read of legacyScopedDependencies before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _legacyDependencies: LegacyDependencies

    public override val legacyScopedDependencies: LegacyDependencies
        get() = _legacyDependencies

    private val crashReporter: CrashReporter by MyTicketsFragmentSpecialInlinedArch2ScopeClosure()

    private val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews> by MyTicketsFragmentSpecialInlinedArch2ScopeClosure2()

    private val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics by MyTicketsFragmentSpecialInlinedArch2ScopeClosure3()

    private val partiesOverviewNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews> by MyTicketsFragmentSpecialInlinedArch2ScopeClosure4()

    private val partiesToastAnalytics: PartiesToastAnalytics by MyTicketsFragmentSpecialInlinedArch2ScopeClosure5()

    private val restrictedApiFailureMapper: GalroTroRestrictedApiFailureMapper by MyTicketsFragmentSpecialInlinedArch2ScopeClosure6()

    private val pageViewIdentifier: PageViewId by uniquePageViewIdentifier()

    /**
     * Builds a new page-tagged tracker on every access, wrapping the legacy tracker with this
     * fragment's page view id and PageName.MY_TICKETS, so it depends on injectSelf having run.
     */
    private val analytics: ActionTracker by object : ReadOnlyProperty<HybridDI<Dependencies, LegacyDependencies>, ActionTracker> {
        override fun getValue(thisRef: HybridDI<Dependencies, LegacyDependencies>, property: KProperty<*>): ActionTracker =
            thisRef.legacyScopedDependencies.analytics.withPageIdentifiers(
                pageViewIdentifier.value,
                PageName.MY_TICKETS,
            )
    }

    private val authLogoutController: AuthLogoutController by MyTicketsFragmentSpecialInlinedLegacyScopeClosure2()

    private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by MyTicketsFragmentSpecialInlinedLegacyScopeClosure3()

    private val featureDelegate: MyTicketsFeatureDelegate by MyTicketsFragmentSpecialInlinedLegacyScopeClosure4()

    private val presenter: MyTicketsPresenter by MyTicketsFragmentSpecialInlinedLegacyScopeClosure5()

    private val router: MyTicketsRouter by MyTicketsFragmentSpecialInlinedLegacyScopeClosure6()

    private val rxSchedulerFactory: RxSchedulerFactory2 by MyTicketsFragmentSpecialInlinedLegacyScopeClosure7()

    private val authenticatedRedirector: AuthenticatedRedirector by MyTicketsFragmentSpecialInlinedLegacyScopeClosure8()

    private var _binding: SgMyTicketsFragmentBinding? = null

    /**
     * Non-null view binding, valid only between onCreateCustomView and onDestroyView; outside that
     * window it throws IllegalArgumentException.
     */
    private val binding: SgMyTicketsFragmentBinding
        get() = _binding
            ?: throw IllegalArgumentException("MyTicketsFragment SgMyTicketsFragmentBinding = null")

    /**
     * Card listener with the same lifetime as the binding: created with the view and cleared in
     * onDestroyView.
     */
    private var _listener: MyTicketsEpoxyTransformer.Listener? = null

    private val listener: MyTicketsEpoxyTransformer.Listener
        get() = _listener
            ?: throw IllegalArgumentException("MyTicketsFragment MyTicketsEpoxyTransformer.Listener = null")

    /**
     * Ids returned by the feature delegate when it warms up these states in onViewCreated; the
     * render subscriber passes them to transitionTo.
     */
    private lateinit var msvNoTicketsId: String
    private lateinit var msvNotLoggedInId: String

    /**
     * Starts as PendingAuthorization and is replaced by each Props from the Oolong runtime. The
     * state object itself goes to the card listener, so handlers read the current value at click
     * time, not the value at creation.
     */
    private val props: MutableState<Props> = mutableStateOf(Props.PendingAuthorization)

    /**
     * Keeps the latest view model and replays it to each new subscription, so a stop and restart
     * re-renders the last model without waiting for the presenter.
     */
    private val viewModelRelay: BehaviorRelay<MyTicketsViewModel> = BehaviorRelay.create()

    /**
     * One controller for the fragment's lifetime; its adapter is attached to a recycler only when
     * that recycler has none, which lets a restart reuse the same list.
     */
    private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * Registers a callback that tracks TsmUserTicketsShow through the page-tagged tracker;
     * analytics is read only when the callback fires, not at construction.
     */
    init {
        observeShownEventsForAnalytics {
            analytics.track(TsmUserTicketsShow(-1L, -1L, -1L, -1L))
        }
    }

    /**
     * Wraps the host context in the SDK theme on every call, so requireContext, the cloned
     * inflater and theme lookups all resolve against SdkTheme.requireTheme().
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreate() {
        super.onCreate()
        val runtimeHelper = arch2ScopedDependencies.runtimeHelper
        // Connects this fragment to the runtime. The initial Model takes an optional
        // account-linking route from the arguments, which is null when absent, and every emitted
        // Props overwrites props.value.
        attachToOolongRuntime(
            runtimeHelper,
            MyTicketsFragmentOnCreateClosure,
            {
                Model(
                    accountLinkingDeepLink =
                        arguments?.getParcelable<DayOfEventRoute.AccountLinking>(
                            "com.galrotro.android.extraKeys.DEEPLINK_MLB_ACCOUNT_LINKING"
                        ),
                )
            },
        ) { newProps ->
            this.props.value = newProps
        }
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built here rather than at construction because it captures the themed context and the
        // current legacy collaborators.
        _listener = MyTicketsEpoxyTransformerListener(
            analytics = analytics,
            presenter = presenter,
            router = router,
            context = requireContext(),
            crashReporter = crashReporter,
            props = this.props,
        )

        // Inflates through a clone of the inflater bound to the themed context, so the layout's
        // views pick up the SDK theme.
        _binding = SgMyTicketsFragmentBinding.inflate(
            inflater.cloneInContext(requireContext()),
            container,
            false
        )
        return binding.root
    }

    /**
     * Starts any postponed enter transition when the fragment becomes visible again, since a
     * render may not arrive while it was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            startPostponedEnterTransition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an app bar, the bar is removed from the inner coordinator and the list gets top
        // padding instead, so the first item does not touch the screen edge.
        if (!featureDelegate.isAppBarEnabled) {
            binding.layoutCoordinatorInner.removeView(binding.layoutAppBar)
            binding.recycler.updatePadding(
                top = resources.getDimensionPixelSize(UiR.dimen.sg_layout_vertical_margin)
            )
        } else {
            binding.ticketsHeaderView.setData(
                binding.layoutAppBar.resources.getString(DoeR.string.sg_tickets),
                null,
                binding.ticketsHeaderView.getThemeColorCompat(IconR.attr.sgColorIconPrimary),
                binding.ticketsHeaderView.getThemeColorCompat(IconR.attr.sgColorTextPrimary),
                true,
                true,
            )
            binding.ticketsHeaderView.bindAppBarWithRecyclerView(
                binding.layoutAppBar,
                binding.recycler,
                this@MyTicketsFragment
            )
            // Only action one does anything here: it asks the presenter to open the Transactions
            // screen.
            binding.ticketsHeaderView.listener = object : BrandToolbarHeaderView.Listener {
                override fun onClickNavigation() {}

                override fun onClickActionOne() {
                    presenter.onClick(DayOfEventScreen.MyTickets.Transactions)
                }

                override fun onClickActionTwo() {}

                override fun setAccentColor(color: Int) {}
            }
        }

        binding.swipeRefresh.apply {
            if (featureDelegate.isAppBarEnabled) {
                // Pushes the refresh spinner down by half the toolbar height. For example, if the
                // dimension resolves to 112px, extraOffset is 56, and both the start and end
                // offsets move 56px lower.
                val extraOffset = (resources.getDimension(UiR.dimen.brand_toolbar_height) / 2)
                    .roundToInt()

                setProgressViewOffset(
                    false,
                    progressViewStartOffset + extraOffset,
                    progressViewEndOffset + extraOffset,
                )
            }

            // Pull-to-refresh asks the presenter to reload. The spinner is turned off by the
            // render subscriber when the state is no longer Loading.
            this.setListener {
                presenter.manualRefresh()
            }
        }

        val layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        // Column count is the screen width divided by a 400-unit column width converted by dpToPx,
        // rounded, with a minimum of one. For example, 2560px over 800px gives 3.2, so 3 columns;
        // 1080px over 1050px gives 1; widths under half a column would round to 0 and are raised
        // to 1. The controller gets the same count so its span sizes match the layout manager.
        val providedSpanCount = (resources.displayMetrics.widthPixels / 400f.dpToPx(requireContext()))
            .roundToInt().coerceAtLeast(1)
        layoutManager.spanCount = providedSpanCount
        epoxyController.spanCount = providedSpanCount
        binding.recycler.layoutManager = layoutManager
        binding.recycler.addItemDecoration(
            MyTicketsFragmentOnViewCreatedClosure3(
                16.dpToPx(requireContext()),
                16.dpToPx(requireContext()),
            )
        )

        // Pre-registers the loading layout so the render code can switch to it by layout id.
        binding.multiStateView.warmUp(UiR.layout.sg_msv_content_state_content_loading)

        // The network error layout's retry button triggers the same manual refresh as
        // pull-to-refresh.
        binding.multiStateView.warmUp(UiR.layout.sg_msv_error_network, object : MultiStateViewV2.ViewListener<View>() {
            override fun onInflated(view: View) {
                view.findViewById<View>(UiR.id.tap_to_retry).setOnClickListener {
                    presenter.manualRefresh()
                }
            }
        })

        // Defaults to false both when there are no arguments and when the key is missing.
        val showLoggedOut = arguments?.getBoolean(
            "com.galrotro.android.extraKeys.DEEPLINK_EVENT_EXPERIENCE_AUTH_REQUIRED",
            false
        )
            ?: false

        // Start on an empty placeholder state until the first model arrives
        View.generateViewId().let { blankStateId ->
            binding.multiStateView.warmUp<View>(blankStateId) { View(requireContext()) }
            // A generated id cannot clash with the layout ids used as state keys, and the view
            // lambda runs only when the state is inflated.
            binding.multiStateView.transitionTo(blankStateId)
        }

        // Must run before onStart, because the render subscriber transitions to msvNotLoggedInId
        // and a lateinit read before assignment throws.
        msvNotLoggedInId = featureDelegate.warmupLoggedOutState(
            multiStateViewV2 = binding.multiStateView,
            onClickToLogin = {
                props.value.let {
                    // Only LoggedOutProps can start sign-in. A click under any other Props is
                    // reported through crashReporter.failsafe instead of being thrown.
                    if (it is Props.LoggedOutProps) {
                        it.onSignInClicked()
                    } else {
                        crashReporter.failsafe(IllegalStateException("onClickToLogin() called with unexpected props: $it"))
                    }
                }
            },
            isEventExperience = showLoggedOut,
        )

        // The find and add handlers below act only under SignedInProps and report any other Props
        // the same way as the sign-in handler.
        msvNoTicketsId = featureDelegate.warmupNoTicketsState(
            multiStateViewV2 = binding.multiStateView,
            onClickToFindTickets = {
                props.value.let {
                    if (it is Props.SignedInProps) {
                        it.onBuyTicketsClicked()
                    } else {
                        crashReporter.failsafe(IllegalStateException("onClickToFindTickets() called with unexpected props: $it"))
                    }
                }
            },
            onClickToAddTickets = {
                props.value.let {
                    if (it is Props.SignedInProps) {
                        it.onAddTicketsClicked()
                    } else {
                        crashReporter.failsafe(IllegalStateException("onClickToAddTickets() called with unexpected props: $it"))
                    }
                }
            },
        )

        // Hosts a Compose overlay that shows the success and error toasts from the parties and
        // account-linking news observers.
        binding.successErrorToast.setContent {
            MyTicketsToastOverlayComposable(
                partyGuestOperationResultNewsObserver = partiesOverviewNewsObserver,
                partiesToastAnalytics = partiesToastAnalytics,
                mlbAccountLinkingNewsObserver = mlbAccountLinkingNewsObserver,
                mlbAccountLinkingToastAnalytics = mlbAccountLinkingToastAnalytics,
            )
        }
    }

    /**
     * Ignores the intent's contents and only asks the presenter for an automatic refresh.
     */
    public fun onNewIntent(intent: Intent) {
        presenter.automaticRefresh()
    }

    /**
     * Supplies the legacy dependency set. Every legacy-scope property and the analytics getter
     * read through it, so this must run before any of them is used.
     */
    override fun injectSelf(fragmentComponent: MyTicketsBuzzfeedFragmentComponent) {
        _legacyDependencies = fragmentComponent.dependencyContainer
    }

    /**
     * Casts the activity component, so any value that is null or does not implement the provider
     * fails here with an exception.
     */
    override fun generateFragmentComponent(activityComponent: Any?): MyTicketsBuzzfeedFragmentComponent {
        return (activityComponent as MyTicketsBuzzfeedFragmentComponentProvider).newMyTicketsBuzzfeedFragmentComponent()
    }

    /**
     * Binds the presenter and opens the render subscription before the base onStart. AutoDispose,
     * scoped at onStart, ends that subscription at the matching onStop, so each start creates a
     * fresh one.
     */
    override fun onStart() {
        presenter.bind(this)
        subscribe()
        super.onStart()
    }

    /**
     * Unbinds the presenter. The render subscription from onStart is disposed by AutoDispose at
     * this same stop.
     */
    override fun onStop() {
        presenter.unbind()
        super.onStop()
    }

    /**
     * Drops the view references so a destroyed view is not retained. Later access to binding or
     * listener throws until a new view is created.
     */
    override fun onDestroyView() {
        _binding = null
        _listener = null
        super.onDestroyView()
    }

    /**
     * Called by the presenter. The relay stores the model, and all conversion and rendering happen
     * in subscribe.
     */
    override fun setModel(viewModel: MyTicketsViewModel) {
        viewModelRelay.accept(viewModel)
    }

    public override fun launchDeeplink(url: String) {
        activity?.launchDeepLinkIntent(url)
    }

    /**
     * Converts the URL to a Uri and hands it, with fixed extra arguments, to the authenticated
     * redirector.
     */
    public override fun authenticatedRedirect(url: String) {
        authenticatedRedirector.loadAuthenticatedUri(url.toUri(), "", "single_use_token")
    }

    /**
     * Each transfer callback below shows a long Snackbar on the outer coordinator, so it needs a
     * live view; binding throws after onDestroyView.
     */
    public override fun transferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming) {
        Snackbar.make(
                binding.layoutCoordinator,
                R.string.sg_transfer_decline_failure,
                Snackbar.LENGTH_LONG,
            )
            .show()
    }

    public override fun transferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
        Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_declined, Snackbar.LENGTH_LONG)
            .show()
    }

    public override fun transferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming) {
        Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_accept_failure, Snackbar.LENGTH_LONG)
            .show()
    }

    public override fun transferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
        Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_accepted, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Does nothing when the recycler has no layout manager; otherwise starts a TopSmoothScroller
     * on it.
     */
    public fun scrollToTop() {
        binding.recycler.layoutManager?.let { layoutManager ->
            val smoothScroller = TopSmoothScroller(requireContext())
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Toggles the second header action. This reaches ticketsHeaderView even when onViewCreated
     * removed the app bar.
     */
    public override fun setHistoryIconVisibility(show: Boolean) {
        binding.ticketsHeaderView.setActionTwoVisibility(show)
    }

    public override fun resolveString(stringId: Int): String {
        return getString(stringId)
    }

    /**
     * The fragment keeps no saved state of its own, so its initial state is null.
     */
    override fun createInitialState(): Parcelable? {
        return null
    }

    private fun subscribe() {
        // Each view model is converted on the computation scheduler by a fresh transformer into a
        // pair of itself and its Epoxy models. share() lets the view-shown listener and the render
        // subscription reuse one conversion per emission.
        val viewModel: Observable<Pair<MyTicketsViewModel, List<EpoxyModel<*>>>> = viewModelRelay
            .observeOn(rxSchedulerFactory.computation())
            .map { viewModel ->
                viewModel to MyTicketsEpoxyTransformer(
                    context = requireContext(),
                    listener = listener,
                    isMlbAccountLinkingEnabled = dayOfEventFeatureSwitch.supportsMlbAccountLinking,
                )
                    .convert(
                        props = viewModel.buzzfeedProps,
                        pendingAccepts = viewModel.transferAcceptModel.pendingAccepts,
                        pendingDeclines = viewModel.transferAcceptModel.pendingDeclines,
                        transferAcknowledgementStates = viewModel.transferAcceptModel.acknowledgedAcknowledgements,
                        showAcknowledgementErrors = viewModel.transferAcceptModel.showAcknowledgementErrors,
                        excludedContentIds = viewModel.removedIngestionIds,
                        enableAccept = viewModel.transferAcceptModel.enableAccept,
                        featureSwitch = dayOfEventFeatureSwitch,
                    )
            }
            .share()

        binding.recycler.apply recyclerView@{
            // On a restart with the same view, the adapter is already set, so the list listeners
            // are not attached twice. This return leaves only the apply block; the render
            // subscription below is still created.
            if (adapter != null) {
                return@recyclerView
            }

            this.adapter = epoxyController.adapter

            // Asks the presenter for more items as an automatic refresh when the load-more
            // listener fires, with 3 as its threshold argument.
            attachLoadMoreListener(3) {
                presenter.loadMoreVertically(reloadRequestType = ReloadRequestType.AUTOMATIC_REFRESH)
            }

            // Only MyTicketsBuzzfeedCardViewModel_ models are tracked when shown; the safe cast
            // skips every other Epoxy model. Each card event carries its style type, id and
            // optional domain slug.
            this.attachViewShownListener(
                viewModel.map(MyTicketsFragmentSubscribeClosure1x2),
                this@MyTicketsFragment,
            ) { epoxyModel ->
                (epoxyModel as? MyTicketsBuzzfeedCardViewModel_)?.let {
                    analytics.track(TsmUserTicketsCardShow.nullableCreator(it.data().rawStyleType)
                        .withCardId(it.data().id)
                        .withDomainSlug(it.data().data.meta?.domainSlug)
                    )
                }
            }

            this.scrollToTopOnNewItems(this@MyTicketsFragment, 3)
        }

        // Rendering runs on the main scheduler and stops with the fragment lifecycle through
        // AutoDispose.
        viewModel
            .observeOn(rxSchedulerFactory.main())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@MyTicketsFragment)))
            .subscribe(
                { (viewModel, epoxyList) ->

                    val (buzzfeedProps, _, _, authUser) = viewModel

                    // A null or LOGGED_OUT user forces the logged-out state, whatever the buzzfeed
                    // props say.
                    if (authUser == null || authUser == AuthUser.LOGGED_OUT) {
                        binding.multiStateView.transitionTo(msvNotLoggedInId)
                    } else {
                        when (buzzfeedProps) {
                            AsyncProps.Loading -> {
                                // Nudges the list by one pixel before switching to the loading
                                // state.
                                binding.recycler.scrollBy(0, 1)

                                binding.multiStateView.transitionTo(UiR.layout.sg_msv_content_state_content_loading)
                            }

                            is AsyncProps.Failure -> {
                                val error = restrictedApiFailureMapper
                                    .mapFromThrowable(buzzfeedProps.error)

                                // The failure is first mapped to a restricted-API error. When the
                                // closure returns non-null for it, the user is logged out without
                                // having asked, and the logged-out state is shown; otherwise the
                                // generic network error layout is shown.
                                if (MyTicketsFragmentSubscribeInvokeInlinedTracePossibleCauseClosure2x1.invoke(error) != null) {
                                    authLogoutController.logOut(userRequested = false)

                                    binding.multiStateView.transitionTo(msvNotLoggedInId)
                                } else {
                                    binding.multiStateView.transitionTo(UiR.layout.sg_msv_error_network)
                                }
                            }

                            is AsyncProps.Success -> {
                                val data: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> = buzzfeedProps.data
                                // Feed content and state together pick the view. An Error with
                                // content logs it, shows an error message and keeps the list. An
                                // Error without content shows the network error layout. Any other
                                // state, including null or Loading, shows the list when there is
                                // content and the no-tickets state when there is none.
                                val hasContent: Boolean = data.checkHasContent()
                                val state: MyTicketsBuzzfeedState? = data.state

                                when (state) {
                                    is MyTicketsBuzzfeedState.Error -> {
                                        if (hasContent) {
                                            logger.e(TAG, "MyTicketsBuzzfeedState.Error", state.throwable)
                                            this@MyTicketsFragment.showError(UiR.string.sg_error_network_issue)
                                            binding.multiStateView.resetToContent()
                                        } else {
                                            binding.multiStateView.transitionTo(UiR.layout.sg_msv_error_network)
                                        }
                                    }

                                    else -> {
                                        if (hasContent) {
                                            binding.multiStateView.resetToContent()
                                        } else {
                                            binding.multiStateView.transitionTo(msvNoTicketsId)
                                        }
                                    }
                                }

                                // The pull-to-refresh spinner stays on only while the feed state
                                // is Loading, which also clears a manual refresh once the feed has
                                // loaded.
                                binding.swipeRefresh.isRefreshing = data.state is MyTicketsBuzzfeedState.Loading
                            }

                            else -> Unit
                        }
                    }

                    // Models are set after every emission, including logged-out and failure cases,
                    // so the list behind the state view stays current. Starting the postponed
                    // transition here releases it once the first render is done.
                    epoxyController.setModels(epoxyList)
                    startPostponedEnterTransition()
                },
                MyTicketsFragmentSubscribeClosure3(crashReporter),
            )
    }

    /**
     * Collaborators from the activity-scoped legacy component, made available through injectSelf.
     */
    public class LegacyDependencies @Inject public constructor(
        public val presenter: MyTicketsPresenter,
        public val analytics: ActionTracker,
        public val rxSchedulerFactory: RxSchedulerFactory2,
        public val router: MyTicketsRouter,
        public val featureDelegate: MyTicketsFeatureDelegate,
        public val authLogoutController: AuthLogoutController,
        public val authenticatedRedirector: AuthenticatedRedirector,
        public val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
    )

    /**
     * Collaborators resolved from the feature dependency graph, including the Oolong runtime
     * helper used in onCreate.
     */
    public class Dependencies @Inject public constructor(
        public val runtimeHelper: OolongRuntimeHelper<Message, Model, Props, Parcelable>,
        public val crashReporter: CrashReporter,
        public val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
        public val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
        public val partiesOverviewNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews>,
        public val partiesToastAnalytics: PartiesToastAnalytics,
        public val restrictedApiFailureMapper: GalroTroRestrictedApiFailureMapper,
    )

    public companion object {
        /**
         * Log tag used when the feed reports an error state alongside existing content.
         */
        public val TAG: String = MyTicketsFragment::class.java.simpleName
    }
}
