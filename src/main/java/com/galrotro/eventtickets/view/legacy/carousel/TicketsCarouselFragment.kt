/*
 * Shows one ticket group as a horizontally swiping, page-snapping carousel of tickets. It also
 * shows an action bar, ownership text, event title and date, and an offline-availability sheet.
 * The presenter pushes content through setModel into viewModelRelay. The relay drives three flows
 * that start in onStart: building the Epoxy models, a one-time screenshot-blocking decision, and a
 * per-ticket show event. A scroll listener tracks the snapped page in idx and
 * lastSnapPositionUpdates, so analytics and the Send action know which ticket is on screen.
 * onStart and onStop pair up to bind and unbind the presenter and to set and restore window state.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.ui.view.prettyPrimarySecondaryText
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.adapter.recycler.SpacingItemDecoration
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.Bundles
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.view.extensions.uniquePageViewIdentifier
import com.galrotro.domain.view.extensions.observeShownEventsForAnalytics
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.EventTicketsAvailableOfflineComposables
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselFragmentBinding
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketBarcodeType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupShow
import com.galrotro.java.tracker.TsmUserTicketsTicketShow
import com.galrotro.parties.view.toUserName
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.galrotro.android.design.legacy.color.R as ColorR

/**
 * Acts as the TicketsCarouselView that the presenter drives. It is bound to the presenter only
 * between onStart and onStop.
 */
@Suppress("TooManyFunctions")
class TicketsCarouselFragment :
    BaseGalroTroFragment<Parcelable, TicketsCarouselFragmentComponent>(),
    TicketsCarouselView {

    /**
     * Receives view data through setModel and handles all navigation. It is set up with the
     * fragment arguments in onCreate.
     */
    @Inject
    lateinit var presenter: TicketsCarouselPresenter

    /**
     * Disables screenshots in onStart and enables them again in onStop, but only when
     * shouldControlScreenshotBlocking was set.
     */
    @Inject
    lateinit var screenshotHelper: EventTicketsScreenshotHelper

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    @Inject
    lateinit var actionTracker: ActionTracker

    /**
     * Gates the screenshot decision on ALLOW_ROTATING_BARCODE_SCREENSHOTS; when the flag is on,
     * the fragment never touches screenshot state.
     */
    @Inject
    lateinit var isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic

    /**
     * The snackbar is built lazily on the first call, so binding must already be inflated by then.
     */
    override fun showPdfLoadingSnackbar() = loadingSnackbar.show()

    override fun hidePdfLoadingSnackbar() {
        // Guards the dismiss so a hide request with no visible or queued snackbar does nothing.
        if (loadingSnackbar.isShownOrQueued) {
            loadingSnackbar.dismiss()
        }
    }

    /**
     * Anchors the snackbar to the carousel root, like the PDF loading snackbar.
     */
    override fun showSuccessSnackbar(@StringRes stringRes: Int) {
        ViewUtils
            .makeSuccessSnackbar(
                binding.ticketsCarousel,
                getString(stringRes),
                Snackbar.LENGTH_LONG
            )
            .show()
    }

    override fun resolveString(@StringRes stringId: Int): String {
        return getString(stringId)
    }

    override fun showErrorSnackbar(@StringRes stringRes: Int) {
        FragmentUtils.showError(this, stringRes)
    }

    /**
     * Reading eventId and ticketGroupId here forces their lazy lookups. Both required argument
     * keys must therefore be present when the fragment is created.
     */
    override fun onCreate() {
        super.onCreate()
        arguments?.let {
            presenter.setData(
                eventId = eventId,
                ticketGroupId = ticketGroupId,
                ticketId = it.getString(KEY_TICKET_ID, null),
                userId = it.getString(KEY_USER_ID, null)
            )
        }
    }

    /**
     * Each call wraps the base context in the SDK theme, so anything resolved through getContext
     * or requireContext uses that theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Cloning the inflater into the themed context makes the inflated views pick up the SDK
        // theme, not the activity's.
        binding = SgTicketsCarouselFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)

        return binding.root
    }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The page identifiers are bound on first use. Every event from this fragment shares one page
     * view id and the expanded-tickets page name.
     */
    internal val analytics: ActionTracker by lazy {
        actionTracker.withPageIdentifiers(
            pageViewId = pageViewIdentifier.value,
            pageName = PageName.EVENT_TICKETS_EXPANDED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A horizontal, non-reversed layout, so adapter position 0 is the leftmost ticket.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerTickets.layoutManager = layoutManager

        // Adds 16dp of spacing on one axis only, converted to pixels with the RecyclerView's own
        // context.
        binding.recyclerTickets.addItemDecoration(
            SpacingItemDecoration(16.dpToPx(binding.recyclerTickets.context), 0),
        )

        // PagerSnapHelper makes each fling settle on exactly one ticket, so a single "current"
        // ticket always exists.
        snapHelper.attachToRecyclerView(binding.recyclerTickets)

        binding.recyclerTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Takes the adapter position of the view the snap helper would settle on. It falls
                // back to 0 when no view is found, for example while the list is still empty.
                val snapPosition: Int = snapHelper.findSnapView(layoutManager)?.let { layoutManager?.getPosition(it) } ?: 0
                // idx is updated on every scroll callback and is read later by the Send action to
                // pick the visible ticket.
                idx = snapPosition
                // Pushes only real changes. Scrolling within the same page then does not re-emit
                // through combineLatest or fire another TicketShow event.
                if (snapPosition != lastSnapPositionUpdates.value) {
                    lastSnapPositionUpdates.accept(snapPosition)
                }
            }
        })

        binding.closeButton.setOnClickListener {
            presenter.navigateBack()
        }

        // Reads the Compose-backed actionBarProps, so nothing is drawn until the first setModel.
        // Each later assignment recomposes the bar.
        binding.viewSellSendBar.setContent {
            actionBarProps?.let { props ->
                TicketsActionBarComposables.TicketsActionBar(
                    props = props,
                )
            }
        }

        // Visibility is driven only by showAvailableOfflineBottomSheet. The Epoxy listener sets it
        // to true and the sheet's dismiss callback resets it.
        binding.composeViewOverlay.setContent {
            EventTicketsAvailableOfflineComposables.EventTicketsAvailableOfflineBottomSheet(
                shouldShow = showAvailableOfflineBottomSheet,
                onDismiss = {
                    showAvailableOfflineBottomSheet = false
                },
            )
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {

        // A plain 0 to 1 animator. Both the fade and the slide are computed in the update
        // listeners from animatedFraction.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val view = requireView()

        // Starts at 0 and is set from the view's width on its next layout pass. The listeners read
        // it on each frame, so the slide uses whatever width has been recorded by then.
        var width = 0f

        view.doOnNextLayout { width = it.width.toFloat() }

        // On enter, the whole view fades in while the list slides in from the right. For example,
        // with width 1080 and fraction 0.25, alpha is 0.25 and translationX is 810.
        if (enter) {
            // Resets to the starting frame when the animation begins, so the first frame does not
            // flash the fully visible state.
            animator.doOnStart {
                view.alpha = 0f
                binding.recyclerTickets.translationX = width
            }
            animator.addUpdateListener { anim ->
                view.alpha = anim.animatedFraction
                binding.recyclerTickets.translationX = width * (1f - anim.animatedFraction)
            }
        } else {
            // On exit, the reverse happens: alpha falls from 1 to 0 while the list slides out to
            // the right by up to width.
            animator.addUpdateListener { anim ->
                view.alpha = 1f - anim.animatedFraction
                binding.recyclerTickets.translationX = width * anim.animatedFraction
            }
        }

        return animator
    }

    override fun generateFragmentComponent(activityComponent: Any?): TicketsCarouselFragmentComponent {
        // The cast requires the hosting activity's component to implement
        // TicketsCarouselFragmentComponentProvider; otherwise it throws ClassCastException.
        return (activityComponent as TicketsCarouselFragmentComponentProvider)
            .ticketsCarouselFragmentComponentBuilder()
            .build()
    }

    override fun injectSelf(fragmentComponent: TicketsCarouselFragmentComponent) = fragmentComponent.inject(this)

    override fun onStart() {
        super.onStart()
        // Binding here pairs with unbind in onStop, so the presenter only calls this view while
        // the fragment is started.
        presenter.bind(this)
        // Reset on each start so that onStop only re-enables screenshots if this particular start
        // disabled them.
        shouldControlScreenshotBlocking = false
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The navigation bar is darkened while the carousel is visible; onStop sets it back to a
        // translucent colour.
        activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), ColorR.color.sg_black)

        // Fires a TicketShow event whenever the model content or the snapped page changes.
        // sameContent stops repeat setModel calls with equal content from re-reporting. Because
        // the position relay starts at 0, the first model reports the ticket at index 0 at once.
        Observables
            .combineLatest(
                viewModelRelay.distinctUntilChanged { previous, current -> previous.sameContent(current) },
                lastSnapPositionUpdates,
            )
            .autoDispose(scope())
            .subscribe { (model, idx) ->
                val ticket = model.tickets.getOrNull(idx) ?: return@subscribe // sanity, shouldn't happen

                // Only barcode, PDF, screenshot and placeholder groups are reported.
                // DIRECT_CONNECT, PASSES and ENHANCED map to null and stop this emission.
                val type = when (model.ticketGroup.displayMode) {
                    EventTicketGroup.DisplayMode.BARCODE_SQUARE -> TsmEnumUserTicketsTicketDisplayType.BARCODE
                    EventTicketGroup.DisplayMode.BARCODE_RECTANGLE -> TsmEnumUserTicketsTicketDisplayType.BARCODE
                    EventTicketGroup.DisplayMode.DIRECT_CONNECT -> null
                    EventTicketGroup.DisplayMode.EXTENDED -> TsmEnumUserTicketsTicketDisplayType.BARCODE
                    EventTicketGroup.DisplayMode.PDF -> TsmEnumUserTicketsTicketDisplayType.PDF
                    EventTicketGroup.DisplayMode.PASSES -> null
                    EventTicketGroup.DisplayMode.SCREENSHOT -> TsmEnumUserTicketsTicketDisplayType.SCREENSHOT
                    EventTicketGroup.DisplayMode.ENHANCED -> null
                    EventTicketGroup.DisplayMode.PLACEHOLDER -> TsmEnumUserTicketsTicketDisplayType.PLACEHOLDER
                } ?: return@subscribe // Ignore these display types

                analytics.track(
                    TsmUserTicketsTicketShow(
                        type,
                        model.ticketGroup.parentIdOrFallback(eventId),
                        model.ticketGroup.id,
                        ticket.id
                    ).apply {
                        // The barcode type is attached only when the ticket has a barcode whose
                        // type has a serialized name.
                        ticket.barcode?.type?.serializedName?.let { barcodeSerialized ->
                            withBarcodeType(TsmEnumUserTicketsTicketBarcodeType.fromSerializedName(barcodeSerialized))
                        }
                        withTicketType(model.ticketGroup.displayMode.serializedName)
                        // A non-numeric eventId such as "abc" makes toLongOrNull return null, so
                        // -1 is sent.
                        withParentEventId(eventId.toLongOrNull() ?: -1)
                    }
                )
            }

        // Only the first model decides screenshot blocking. Models delivered later while started
        // do not change that decision.
        viewModelRelay
            .firstElement()
            .autoDispose(scope())
            .subscribe { model ->

                if (!isFeatureFlagEnabledLogic(FeatureFlag.Id.ALLOW_ROTATING_BARCODE_SCREENSHOTS)) {
                    // A group counts as rotatable if any ticket's barcode type can rotate or is
                    // SECURE_ENTRY. Tickets without a barcode count as false.
                    val hasRotatable = model.tickets.any { ticket ->
                        ticket.barcode?.type?.canRotate() ?: false ||
                            ticket.barcode?.type == BarcodeType.SECURE_ENTRY
                    }
                    // Masks the window flags with FLAG_SECURE to find out whether screenshots are
                    // already blocked by something other than this fragment.
                    val screenShotsBlocked = activity?.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE

                    // Takes control only when this fragment must block screenshots and the window
                    // is not already secure. onStop then will not re-enable screenshots that some
                    // other code disabled.
                    shouldControlScreenshotBlocking = hasRotatable && !screenShotsBlocked
                    if (shouldControlScreenshotBlocking) {
                        screenshotHelper.disableScreenshots(requireActivity())
                    }
                }
            }

        // Epoxy models are built on the computation scheduler and applied on the main thread. The
        // relay replays its latest model, so a restart rebuilds the list at once.
        viewModelRelay
            .observeOn(Schedulers.computation())
            .map { model -> TicketsCarouselEpoxyTransformer.convert(model, listener) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe { models ->
                if (binding.recyclerTickets.adapter == null) {
                    // The adapter is attached lazily on the first model list and kept for later
                    // updates.
                    binding.recyclerTickets.adapter = epoxyController.adapter
                }

                epoxyController.setModels(models)
            }
    }

    override fun onStop() {
        super.onStop()
        // Undoes onStart: the presenter stops receiving view calls.
        presenter.unbind()
        // Sets the soft input mode back to adjust-pan after onStart had forced the keyboard
        // hidden.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), ColorR.color.sg_black_alpha_08)
        // This reads the decision made in onStart. When the feature flag is on the field stays
        // false, so enableScreenshots does not run.
        if (shouldControlScreenshotBlocking) {
            screenshotHelper.enableScreenshots(requireActivity())
        }
    }

    override fun setModel(contentViewModel: TicketsCarouselViewModel.ContentViewModel) {
        // Feeding the relay first lets the analytics, screenshot and Epoxy subscriptions see the
        // model. A model set before onStart is replayed once those subscriptions start.
        viewModelRelay.accept(contentViewModel)

        // Set actions using the action type enum
        val filteredActions = when (contentViewModel.partiesStatus is PartiesStatus.Manage) {
            true -> contentViewModel.ticketGroup.actions
            else -> {
                contentViewModel.ticketGroup.actions?.filter { action ->
                    action.type != EventTicketGroup.Action.Type.MANAGE_PARTY &&
                        action.type != EventTicketGroup.Action.Type.VIEW_PARTY
                }
            }
        }.orEmpty()

        // Turns domain actions into Compose actions with click handlers. Actions with a null type
        // are dropped and keep no slot.
        val realActions = filteredActions
            .mapNotNull { action ->
                when (action.type) {
                    null -> null
                    EventTicketGroup.Action.Type.SEND -> Action.Send {
                        analytics.track(
                            TsmUserTicketsActionClick(
                                TsmEnumUserTicketsActionActivityType.SEND,
                                TsmEnumUserTicketsActionItemType.TICKET_GROUP
                            ).withTicketGroupId(ticketGroupId).withEventId(eventId.toLongOrNull() ?: -1)
                        )
                        // Sends only the ticket currently snapped into view, using idx as kept by
                        // the scroll listener. Party creation is allowed only when the status is
                        // Creation.
                        presenter.navigateToSend(
                            ticketGroup = contentViewModel.ticketGroup,
                            tickets = listOf(contentViewModel.tickets[idx]),
                            canCreateParty = contentViewModel.partiesStatus == PartiesStatus.Creation,
                            pageViewId = pageViewIdentifier
                        )
                    }
                    // Sell logs two events, the action click and the sell click with its UI
                    // origin, before navigating.
                    EventTicketGroup.Action.Type.SELL -> Action.Sell {
                        analytics.track(
                            TsmUserTicketsActionClick(
                                TsmEnumUserTicketsActionActivityType.SELL,
                                TsmEnumUserTicketsActionItemType.TICKET_GROUP
                            ).withTicketGroupId(ticketGroupId).withEventId(eventId.toLongOrNull() ?: -1)
                        )

                        analytics.track(
                            TsmSellClick()
                                .withEventId(eventId.toLongOrNull() ?: -1)
                                .withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS_TICKET)
                        )
                        // Unlike Send, Sell passes every ticket in the group.
                        presenter.navigateToSell(
                            parent = contentViewModel.parent,
                            ticketGroup = contentViewModel.ticketGroup,
                            tickets = contentViewModel.tickets,
                            isParty = contentViewModel.partiesStatus is PartiesStatus.Manage
                        )
                    }
                    // Both party actions open the same party overview. If the status is not Manage
                    // or it has no party, the click does nothing.
                    EventTicketGroup.Action.Type.MANAGE_PARTY -> Action.ManageParty {
                        (contentViewModel.partiesStatus as? PartiesStatus.Manage)?.party?.let { party ->
                            presenter.navigateToPartyOverview(party.eventId, party.id)
                        }
                    }
                    EventTicketGroup.Action.Type.VIEW_PARTY -> Action.ViewParty {
                        (contentViewModel.partiesStatus as? PartiesStatus.Manage)?.party?.let { party ->
                            presenter.navigateToPartyOverview(party.eventId, party.id)
                        }
                    }
                }
            }
            .toImmutableList()

        // If group is owned but not by user, show "tickets owned by text".
        val host = (contentViewModel.partiesStatus as? PartiesStatus.Manage)
            ?.party
            ?.host
        // Ownership text is shown only when a user id and a party host both exist and differ. For
        // example, user "7" with host "9" shows the owned-by text, while user "9" with host "9"
        // gives "", which hides the view.
        val text = when {
            contentViewModel.userId != null && host != null
                // If the person is the host, nothing to show.
                && contentViewModel.userId != host.id -> {
                requireContext().getString(
                    R.string.sg_parties_tickets_are_owned_by,
                    host.toUserName(context = requireContext())
                )
            }
            else -> ""
        }

        binding.ownershipText.setTextOrGoneIfEmpty(text)

        // Assigning the mutable state recomposes the action bar set up in onViewCreated, with
        // white icons on the dark background.
        actionBarProps = TicketsActionBarProps(
            actions = realActions,
            iconTint = Color(
                ContextCompat.getColor(requireContext(), ColorR.color.sg_palette_white)
            ),
            backgroundColor = TicketsActionBarBackground.DARK
        )

        // A null index leaves the scroll position unchanged. A set index jumps there without
        // animation, and the scroll listener then updates idx.
        contentViewModel.index?.let {
            layoutManager.scrollToPosition(it)
        }

        // Falls back to the short title when the full title is missing. If both are null, the view
        // is hidden.
        val title = contentViewModel.parent.displayInfo?.title ?: contentViewModel.parent.displayInfo?.shortTitle

        binding.eventInfo.setTextOrGoneIfEmpty(
            text = title?.prettyPrimarySecondaryText(resources = resources)
        )
        binding.date.setTextOrGoneIfEmpty(
            text = contentViewModel.parent.schedule.getFormattedLocalDatetime(
                context = requireContext()
            )
        )
    }

    /**
     * Read from the arguments on first use; newInstance always writes this key.
     */
    internal val eventId by lazy { Bundles.requireString(requireArguments(), KEY_PARENT_EVENT_TICKETS_ID) }
    private val ticketGroupId by lazy { Bundles.requireString(requireArguments(), KEY_CHILD_EVENT_TICKETS_GROUP_ID) }

    // Our custom model listener.
    private val listener = object : TicketsCarouselEpoxyTransformer.Listener {
        // Ticket taps are passed straight to the presenter together with their group.
        override fun onTicketClick(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
            presenter.openTicket(eventTicket, ticketGroup)
        }

        override fun onInfoClick(ticketGroup: EventTicketGroup) {
            // The page view id is passed so the notes screen can be linked to this page in
            // analytics.
            presenter.navigateToAdditionalNotes(eventId, ticketGroup, pageViewIdentifier)
        }

        override fun onClickAvailableOffline() {
            // Only opens the sheet; closing it goes through the sheet's onDismiss.
            showAvailableOfflineBottomSheet = true
        }
    }

    // Setup our bindings & RecyclerView.
    private lateinit var binding: SgTicketsCarouselFragmentBinding
    /**
     * Created on first use, when the first model list arrives in onStart.
     */
    private val epoxyController by lazy { NoDuplicateSimpleEpoxyController() }
    /**
     * Shared by the scroll listener, which asks it for the current snap view, and by
     * onViewCreated, which attaches it.
     */
    private val snapHelper = PagerSnapHelper()

    // Saves the current screenshot blocking state to reset on close.
    private var shouldControlScreenshotBlocking = true

    // Keeps track of current lastSnapPostion so can do proper analytics on what is being seen.
    private var idx = 0
    /**
     * The default of 0 lets combineLatest emit as soon as the first model arrives, without waiting
     * for a scroll.
     */
    private val lastSnapPositionUpdates: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)

    /**
     * One identifier per fragment instance. It is used for analytics and passed on when navigating
     * to Send and to the notes screen.
     */
    private val pageViewIdentifier: PageViewId by uniquePageViewIdentifier()

    /**
     * Long duration, anchored to the carousel root; hidePdfLoadingSnackbar may dismiss it early.
     */
    private val loadingSnackbar: Snackbar by lazy {
        Snackbar.make(
            binding.ticketsCarousel,
            R.string.sg_pdf_loading_text,
            Snackbar.LENGTH_LONG
        )
    }

    /**
     * Has no initial value, so subscribers wait for the first setModel. After that, each new
     * subscriber gets the latest model at once.
     */
    private val viewModelRelay: BehaviorRelay<TicketsCarouselViewModel.ContentViewModel> = BehaviorRelay.create()

    /**
     * Compose state read by the action bar; null means no bar content.
     */
    private var actionBarProps: TicketsActionBarProps? by mutableStateOf(null)

    /**
     * Compose state read by the offline bottom sheet's shouldShow.
     */
    private var showAvailableOfflineBottomSheet: Boolean by mutableStateOf(false)

    init {
        // Once the page is shown, report it with the first available model.
        observeShownEventsForAnalytics {
            // Reports the group show once, with the first model's ticket count, for example 3
            // tickets sends 3.
            viewModelRelay
                .firstElement()
                .autoDispose(scope())
                .subscribe { model ->
                    analytics.track(
                        TsmUserTicketsTicketGroupShow(
                            model.ticketGroup.parentIdOrFallback(eventId),
                            model.tickets.size.toLong(),
                            model.ticketGroup.id,
                        ).withParentEventId(eventId.toLongOrNull() ?: -1)
                    )
                }
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class's canonical name so they cannot clash with other
         * entries in the arguments bundle.
         */
        val KEY_PARENT_EVENT_TICKETS_ID = TicketsCarouselFragment::class.java.canonicalName + ".parent_event_tickets_id"
        val KEY_CHILD_EVENT_TICKETS_GROUP_ID = TicketsCarouselFragment::class.java.canonicalName + ".child_event_tickets_group_id"
        val KEY_TICKET_ID = TicketsCarouselFragment::class.java.canonicalName + ".ticket_event_tickets_group_id"
        val KEY_USER_ID = TicketsCarouselFragment::class.java.canonicalName + ".user_id"

        /**
         * ticketId and userId may be null. onCreate reads them with a null default, while eventId
         * and groupId are required.
         */
        fun newInstance(
            eventId: String,
            groupId: String,
            ticketId: String?,
            userId: String?
        ) = TicketsCarouselFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PARENT_EVENT_TICKETS_ID, eventId)
                putString(KEY_CHILD_EVENT_TICKETS_GROUP_ID, groupId)
                putString(KEY_TICKET_ID, ticketId)
                putString(KEY_USER_ID, userId)
            }
        }
    }
}
