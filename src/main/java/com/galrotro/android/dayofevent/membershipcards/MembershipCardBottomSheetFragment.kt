/*
 * Shows one membership card in a full-height bottom sheet. onCreate copies the card id and
 * optional card from the arguments into a state flow. It then either restores a card saved by
 * onSaveInstanceState or subscribes to the repository's observe stream and starts a load, and
 * every result is written back into that flow. render turns a state into Epoxy models, and a block
 * launched in onViewCreated runs only while the fragment is STARTED. Rx subscriptions are cleared
 * in onStop and re-created in onStart, while retry and item clicks go through the same state and
 * navigation paths.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dayofevent.membershipcards.databinding.SgFragmentMembershipCardBinding
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardErrorView
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.ui.utilities.BottomSheetDialogFragmentUtils
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.Bundles
import com.galrotro.android.utilities.chrome.CustomTabsControllerImpl
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.presentation.Async
import com.galrotro.rally.view.legacy.widgets.generic.ClickHandlerNavigatorImpl
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentClickHandler
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MembershipCardBottomSheetFragment :
    GalroTroBottomSheetDialogFragment(),
    GenericContentEpoxyTransformer.Listener,
    MembershipCardErrorView.RetryListener {

    /**
     * Injected by the view injector in onCreate, so these fields must not be read before onCreate
     * has run.
     */
    @Inject
    lateinit var repository: MembershipCardsRepository

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var schedulerFactory: RxSchedulerFactory2

    /**
     * Assigned in onCreate and handed to the click navigator each time an item is clicked.
     */
    private lateinit var authenticatedRedirector: AuthenticatedRedirector
    /**
     * Holds both subscriptions made by observeAndLoadData; onStop counts them and then clears
     * them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onStop when subscriptions were cleared, so the next onStart reloads once and resets
     * it.
     */
    private var resubscribeOnStart = false

    /**
     * The single source of screen state; every update uses copy, so fields that are not named keep
     * their values.
     */
    private val _membershipCardStateFlow =
        MutableStateFlow(MembershipCardState(null, null, Async.Uninitialized))
    internal val membershipCardStateFlow: StateFlow<MembershipCardState> = _membershipCardStateFlow

    private lateinit var binding: SgFragmentMembershipCardBinding

    /**
     * Lazy because requireContext only works once the fragment is attached; the first click
     * creates the controller.
     */
    val customTabsController by lazy {
        CustomTabsControllerImpl(
            lifecycleOwner = this,
            applicationContext = requireContext().applicationContext,
            shouldWarmUpAtStart = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before observeAndLoadData below, which uses repository and
        // schedulerFactory.
        requireContext().getViewInjector().inject(this)

        authenticatedRedirector = MembershipCardAuthenticatedRedirector(childFragmentManager)

        // The first two constructor fields take the id and card from the arguments; the load state
        // stays as it was.
        _membershipCardStateFlow.value = _membershipCardStateFlow.value.copy(
            arguments?.getString(ARG_CARD_ID),
            arguments?.getParcelable(ARG_CARD),
        )

        // On a fresh start the card is loaded from the repository; after recreation the card saved
        // in onSaveInstanceState is restored directly, so no reload happens. When no card was
        // saved, it is loaded again.
        if (savedInstanceState == null || !savedInstanceState.containsKey(MEMBERSHIP_CARD)) {
            observeAndLoadData()
        } else {
            // The key is present only when onSaveInstanceState saved an Async.Success card.
            _membershipCardStateFlow.value = _membershipCardStateFlow.value.copy(
                membershipCard = Async.Success(
                    Bundles.requireParcelable(savedInstanceState, MEMBERSHIP_CARD)
                ),
            )
        }
    }

    /**
     * Every call, including requireContext, wraps the base context in the SDK theme, so the
     * inflated views and the dialog take that theme; each call creates a new wrapper.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // cloneInContext makes the inflater use the themed context instead of the one it was
        // created with.
        binding = SgFragmentMembershipCardBinding
            .inflate(inflater.cloneInContext(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle runs the block each time the lifecycle reaches STARTED and cancels it
        // when it drops below, so it restarts after every stop and start.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MembershipCardBottomSheetFragmentOnViewCreatedClosure1x1(this@MembershipCardBottomSheetFragment)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only a loaded card is saved; Loading, Failure or Uninitialized leave the key out, so
        // onCreate loads again after recreation.
        val success = membershipCardStateFlow.value.membershipCard
        if (success is Async.Success) {
            outState.putParcelable(MEMBERSHIP_CARD, success.data)
        }
    }

    /**
     * Rebuilds all Epoxy models from the whole state on each call; this fragment is the listener
     * for both item clicks and retry.
     */
    internal fun render(state: MembershipCardState) {
        val uiModels = MembershipCardUiModelFactory.from(state)
        binding.recyclerView.setModels(
            MembershipCardEpoxyTransformer.buildModels(
                headerUiModel = uiModels.headerUiModel,
                uiModel = uiModels.uiModel,
                genericContentListener = this,
                retryListener = this,
            )
        )
    }

    override fun onStart() {
        super.onStart()
        with(BottomSheetDialogFragmentUtils) {
            val bottomSheet = getBottomSheet(this@MembershipCardBottomSheetFragment)
            // Full-height sheet with skipCollapsed, so the sheet does not stop at the collapsed
            // height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val behavior = getBehavior(this@MembershipCardBottomSheetFragment)
            behavior.skipCollapsed = true
        }
        // The flag is cleared before resubscribing, so a later start without a stop does not load
        // twice.
        if (resubscribeOnStart) {
            resubscribeOnStart = false
            observeAndLoadData()
        }
    }

    /**
     * Takes the same observe-and-load path, whose doOnSubscribe sets the state back to Loading.
     */
    override fun retry() {
        observeAndLoadData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
        return GalroTroBottomSheetDialog(requireContext())
    }

    /**
     * The navigator is built on every click and creates the lazy customTabsController when first
     * used; any handling error shows a snackbar for DURATION_ERROR_MESSAGE_MS (4000 ms) on the
     * fragment's view.
     */
    override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action) {
        GenericContentClickHandler.handleClick(
            fragment = this,
            navigator = ClickHandlerNavigatorImpl(
                customTabsController = customTabsController,
                authenticatedRedirector = authenticatedRedirector,
            ),
            data = action,
            onError = {
                ViewUtils.makeErrorSnackbar(view, R.string.sg_error_unknown, DURATION_ERROR_MESSAGE_MS).show()
            },
        )
    }

    private fun observeAndLoadData() {
        val membershipCardId = _membershipCardStateFlow.value.membershipCardId ?: ""

        // Each emission is invoked to get the card, which is stored as Success; a stream error
        // becomes Failure through setErrorState.
        val membershipCardObservable = repository.observeData(membershipCardId)
            .observeOn(schedulerFactory.io())
            .subscribeBy(
                onNext = { dayOfEventData ->
                    _membershipCardStateFlow.value = _membershipCardStateFlow.value.copy(
                        membershipCard = Async.Success(dayOfEventData()!!)
                    )
                },
                onError = this::setErrorState
            )

        // The card id is passed as eventId; Loading is set when the subscription starts, before
        // any result arrives.
        val loadMembershipDisposable = repository.loadData(eventId = membershipCardId, refreshCount = null, cancelScheduledWork = false)
            .observeOn(schedulerFactory.api())
            .doOnSubscribe {
                _membershipCardStateFlow.value = _membershipCardStateFlow.value.copy(
                    membershipCard = Async.Loading
                )
            }
            .subscribeBy(
                onError = this::setErrorState,
                onComplete = MembershipCardBottomSheetFragmentObserveAndLoadDataClosure5
            )

        // Both are tracked so onStop can dispose them and decide whether onStart must reload.
        disposables.addAll(
            membershipCardObservable,
            loadMembershipDisposable,
        )
    }

    override fun onStop() {
        super.onStop()

        // The composite's size counts every added disposable, including finished ones, so after
        // any load the flag becomes true. For example, two subscriptions at stop give size 2, the
        // flag becomes true, and the next onStart reloads.
        resubscribeOnStart = disposables.size() > 0
        disposables.clear()
    }

    /**
     * Shared onError handler for both subscriptions; it replaces only the card state with Failure.
     */
    internal fun setErrorState(throwable: Throwable) {
        _membershipCardStateFlow.value = _membershipCardStateFlow.value.copy(
            membershipCard = Async.Failure(throwable)
        )
    }

    companion object {
        private const val ARG_CARD_ID = "card_id"
        private const val ARG_CARD = "card"
        private const val MEMBERSHIP_CARD = "membership_card"
        private const val DURATION_ERROR_MESSAGE_MS = 4000

        /**
         * Stores the id and optional card in the arguments bundle, which the fragment framework
         * keeps across recreation; onCreate reads them back.
         */
        fun newInstance(cardId: String, card: MyTicketsCard? = null): MembershipCardBottomSheetFragment {
            return MembershipCardBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_CARD_ID to cardId,
                    ARG_CARD to card,
                )
            }
        }
    }
}
