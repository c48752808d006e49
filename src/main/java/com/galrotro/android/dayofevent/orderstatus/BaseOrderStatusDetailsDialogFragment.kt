/*
 * Shows order status details in a bottom sheet whose rows come from generic content models that
 * subclasses add to epoxyController. Subclasses fill the arguments bundle with applyArguments, and
 * the lazy properties read those values back on first use. onCreate injects the dependencies from
 * the parent component, onCreateView inflates a themed RecyclerView, and onViewCreated attaches
 * the epoxy adapter and sets the sheet's peek height. When a row is clicked, itemsListener records
 * a tracking event if the action has a tracked type, then passes the action to
 * GenericContentClickHandler.
 */
package com.galrotro.android.dayofevent.orderstatus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.orderstatus.databinding.SgOrderStatusDetailsFragmentBinding
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.ui.utilities.ComponentProviderUtils
import com.galrotro.android.utilities.requireString
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.rally.view.legacy.widgets.generic.ClickHandlerNavigatorImpl
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentClickHandler
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer
import javax.inject.Inject

/**
 * Base bottom sheet for displaying order status details
 */
open class BaseOrderStatusDetailsDialogFragment : GalroTroBottomSheetDialogFragment() {

    /**
     * The injected fields are set only by the inject call in onCreate, so any use before that
     * throws an uninitialized-property exception.
     */
    @Inject lateinit var analytics: ActionTracker

    @Inject lateinit var authenticatedRedirector: AuthenticatedRedirector

    @Inject lateinit var customTabsController: CustomTabsController

    @Inject lateinit var eventTicketsRepository: EventTicketsRepository

    @Inject lateinit var logger: Logger

    /**
     * This is read from the arguments on first access and cached after that; requireArguments
     * throws if the fragment was created without an arguments bundle.
     */
    protected val eventId: String by lazy { requireArguments().requireString(EXTRA_EVENT_ID) }
    /**
     * This is null when the key is absent, and that null decides the item type that is tracked on
     * click.
     */
    protected val ticketGroupId: String? by lazy { requireArguments().getString(EXTRA_TICKET_GROUP_ID) }
    protected val orderId: String? by lazy { requireArguments().getString(EXTRA_ORDER_ID) }
    protected val orderStatus: OrderStatus.Status? by lazy { requireArguments().getParcelable(EXTRA_ORDER_STATUS) }

    private lateinit var binding: SgOrderStatusDetailsFragmentBinding

    /**
     * This is public so subclasses can hand it to the transformer that builds their rows; it uses
     * the injected fields, so it must not fire before onCreate.
     */
    val itemsListener = object : GenericContentEpoxyTransformer.Listener {
        override fun onClick(
            contentContext: GenericContentContext,
            action: GenericContent.Item.ItemAction.Action
        ) {
            // VenueNext, EnableNotifications and a null action map to null, so clicks on them skip
            // tracking but are still handled below.
            val actionType = when (action) {
                is GenericContent.Item.ItemAction.Action.WebView -> TsmEnumUserTicketsActionActivityType.WEBVIEW
                is GenericContent.Item.ItemAction.Action.Copy -> TsmEnumUserTicketsActionActivityType.COPY
                is GenericContent.Item.ItemAction.Action.Faq -> TsmEnumUserTicketsActionActivityType.FAQ
                is GenericContent.Item.ItemAction.Action.Route -> TsmEnumUserTicketsActionActivityType.ROUTE
                is GenericContent.Item.ItemAction.Action.Link -> TsmEnumUserTicketsActionActivityType.LINK
                is GenericContent.Item.ItemAction.Action.Track -> TsmEnumUserTicketsActionActivityType.TRACK
                is GenericContent.Item.ItemAction.Action.Share -> TsmEnumUserTicketsActionActivityType.SHARE
                is GenericContent.Item.ItemAction.Action.VenueNext -> null
                is GenericContent.Item.ItemAction.Action.EnableNotifications -> null
                null -> null
            }

            // A null or empty ticket group id, for example "", tracks as ORDER_STATUS, while "123"
            // tracks as TICKET_GROUP.
            val itemType = when (ticketGroupId.isNullOrEmpty()) {
                true -> TsmEnumUserTicketsActionItemType.ORDER_STATUS
                false -> TsmEnumUserTicketsActionItemType.TICKET_GROUP
            }

            // The event id is sent as a number, so "42" becomes 42 while a non-numeric id such as
            // "abc" is sent as null.
            actionType?.let { type ->
                this@BaseOrderStatusDetailsDialogFragment.analytics.track(
                    TsmUserTicketsActionClick(type, itemType)
                        .withTicketGroupId(this@BaseOrderStatusDetailsDialogFragment.ticketGroupId)
                        .withOrderId(this@BaseOrderStatusDetailsDialogFragment.orderId)
                        .withEventId(this@BaseOrderStatusDetailsDialogFragment.eventId.toLongOrNull())
                        .withTargetUrl(action?.meta?.url)
                )
            }

            // This runs whether or not tracking happened, with a new navigator built on each
            // click.
            GenericContentClickHandler.handleClick(
                fragment = this@BaseOrderStatusDetailsDialogFragment,
                navigator = ClickHandlerNavigatorImpl(
                    customTabsController = customTabsController,
                    authenticatedRedirector = authenticatedRedirector
                ),
                data = action
            )
        }
    }

    /**
     * Subclasses push models into this controller, and its adapter is attached to the list in
     * onViewCreated.
     */
    protected val epoxyController = NoDuplicateSimpleEpoxyController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent component must implement Injector, and this has to run before any injected
        // field or itemsListener is used.
        ComponentProviderUtils.requireParentComponent<Injector>(this).inject(this)
    }

    /**
     * Each call wraps the base context in the SDK theme again, so requireContext and the inflater
     * in onCreateView both get themed views; this returns null while the fragment is detached.
     */
    override fun getContext(): Context? {
        val superContext = super.getContext() ?: return null
        return ContextThemeWrapper(superContext, SdkTheme.requireTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        // Inflate with the themed context so the views get the correct styling
        val themedInflater = inflater.cloneInContext(requireContext())

        // The binding is kept so onViewCreated can reach the list that is returned here as the
        // root.
        binding = SgOrderStatusDetailsFragmentBinding.inflate(themedInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerItems.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = epoxyController.adapter
        }

        // Peek at a fixed share of the screen height instead of the height of the content
        view.post {
            (view.parent as FrameLayout).layoutParams
                .let { it as CoordinatorLayout.LayoutParams }
                .let { it.behavior as BottomSheetBehavior<View> }
                .apply {
                    // This runs in a posted block so the view is already attached to the sheet's
                    // container. The casts assume a FrameLayout parent with CoordinatorLayout
                    // params and a BottomSheetBehavior; any other layout throws. On a screen 2000
                    // px tall, the peek is 0.8 × 2000 = 1600 px.
                    peekHeight = (PEEK_HEIGHT_PERCENTAGE * resources.displayMetrics.heightPixels).toInt()
                }
        }
    }

    /**
     * Helper method that applies the constructor args to the fragments extras bundle
     */
    protected fun Bundle.applyArguments(
        eventId: String?,
        ticketGroupId: String?,
        orderId: String?,
        status: OrderStatus.Status?
    ) = apply {
        // These keys are the ones the lazy properties read, so a subclass must call this on the
        // bundle it sets as the arguments.
        putString(EXTRA_EVENT_ID, eventId)
        putString(EXTRA_TICKET_GROUP_ID, ticketGroupId)
        putString(EXTRA_ORDER_ID, orderId)
        putParcelable(EXTRA_ORDER_STATUS, status)
    }

    interface Injector {
        fun inject(fragment: BaseOrderStatusDetailsDialogFragment)
    }

    companion object {
        /**
         * This is the fraction of the screen height used as the sheet's peek height.
         */
        private const val PEEK_HEIGHT_PERCENTAGE = 0.8f
        /**
         * The keys are prefixed with the base class's canonical name, so every subclass writes and
         * reads the same keys.
         */
        private val EXTRA_EVENT_ID = BaseOrderStatusDetailsDialogFragment::class.java.canonicalName + ".EXTRA_EVENT_ID"
        private val EXTRA_TICKET_GROUP_ID = BaseOrderStatusDetailsDialogFragment::class.java.canonicalName + ".EXTRA_TICKET_GROUP_ID"
        private val EXTRA_ORDER_ID = BaseOrderStatusDetailsDialogFragment::class.java.canonicalName + ".EXTRA_ORDER_ID"
        private val EXTRA_ORDER_STATUS = BaseOrderStatusDetailsDialogFragment::class.java.canonicalName + ".EXTRA_ORDER_STATUS"
    }
}
