/*
 * Shows a generic list widget in a bottom sheet and draws it with Compose from a snapshot-state
 * props value that the fragment rebuilds during its lifecycle. The caller sets viewData and
 * genericContentContext on the instance, and newInstance puts the page identifiers into the
 * arguments. onCreate injects dependencies through the parent component's Injector. onStart then
 * maps viewData into props, and the content set in onCreateView redraws whenever props are
 * assigned. Day-of-event tracking feeds two streams: change events rebuild the callbacks of
 * tracked rows, and errors become snackbars; dismissing the sheet sends a widget dismiss event for
 * widget contexts.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.ui.utilities.ComponentProviderUtils
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.Bundles
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.generic.ClickHandlerNavigatorImpl
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentClickHandler
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentActionView
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListComposables
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.rx2.awaitFirstOrDefault

class GenericListFragment : GalroTroBottomSheetDialogFragment() {

    /**
     * Read lazily on first use; requireArguments throws if no arguments were set, so the fragment
     * must come from newInstance or carry an equivalent bundle.
     */
    private val pageViewId: PageViewId by lazy { Bundles.requireParcelable(requireArguments(), PAGE_VIEW_ID) }
    /**
     * The cast throws if the PAGE_NAME entry is missing or not a PageName, since a null result
     * cannot be cast to the non-null type.
     */
    private val pageName: PageName by lazy { requireArguments().getSerializable(PAGE_NAME) as PageName }

    /**
     * When this is null at onStart, props become null and the sheet renders nothing.
     */
    var viewData: WidgetsResponse.Widget.GenericList? = null
    /**
     * Only the Widgets variant is used, in onDismiss; null or any other variant skips dismiss
     * tracking.
     */
    var genericContentContext: GenericContentContext? = null
    /**
     * Builds a new navigator from the injected tab controller and redirector on each click, so a
     * click before onCreate's injection would throw on the uninitialized lateinit fields.
     */
    internal var listener: GenericContentActionView.Listener? = object : GenericContentActionView.Listener {
        override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action) {
            GenericContentClickHandler.handleClick(
                this@GenericListFragment,
                ClickHandlerNavigatorImpl(customTabController, authenticatedRedirector),
                action,
            )
        }
    }

    /**
     * Every lateinit field below is filled by the inject call in onCreate; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var authenticatedRedirector: AuthenticatedRedirector

    @Inject
    lateinit var customTabController: CustomTabsController

    @Inject
    lateinit var dayOfEventTracking: DayOfEventTracking

    @Inject
    lateinit var genericContentAnalytics: GenericContentAnalytics

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var rxSchedulerFactory: RxSchedulerFactory2

    /**
     * Backed by Compose snapshot state, so each assignment recomposes the content set in
     * onCreateView; null draws an empty screen.
     */
    private var props: GenericListProps? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the subscription below, which needs dayOfEventTracking and
        // rxSchedulerFactory to be injected already.
        ComponentProviderUtils.requireParentComponent<Injector>(this).inject(this@GenericListFragment)

        enterTransition = null

        // Whenever tracking state changes, rebuild the tracking callbacks of tracked rows
        dayOfEventTracking
            .observeChanges()
            .subscribeOn(rxSchedulerFactory.io())
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(
                {
                    // If props are still null because onStart has not run or the view was
                    // destroyed, the change is ignored; the next onStart maps props from viewData
                    // again anyway.
                    props?.let { props ->
                        val items = props.items.map { item ->
                            if (item.tracking is RowItem.Tracking.WithTracking) {
                                // Only the tracking callback is swapped for a new
                                // GenericListFragmentOnCreateClosure1x1x1 bound to this fragment
                                // and item, and the event id is kept.
                                item.copy(
                                    tracking = item.tracking.copy(
                                        GenericListFragmentOnCreateClosure1x1x1(this@GenericListFragment, item),
                                        item.tracking.eventId,
                                    )
                                )
                            } else {
                                // Rows without tracking pass through unchanged.
                                item
                            }
                        }
                        // Writes the state-backed property rather than the shadowing local, so the
                        // Compose content receives the new rows; toImmutableList turns the mapped
                        // list back into an immutable list.
                        this@GenericListFragment.props = props.copy(
                            items = items.toImmutableList()
                        )
                    }
                },
                GenericListFragmentOnCreateClosure2
            )
    }

    override fun getTheme(): Int {
        return R.style.SgGenericListTheme
    }

    /**
     * Assigns GenericListFragmentOnCreateDialogClosure1x1 as the bottom sheet behavior hook on the
     * new dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
        return GalroTroBottomSheetDialog(requireContext()).also {
            it.onBottomSheetBehaviorCreated = GenericListFragmentOnCreateDialogClosure1x1
        }
    }

    /**
     * requireContext goes through this override too, so callers get a context wrapped in the SDK
     * theme; a new wrapper is made on each call, and null passes through when the fragment is
     * detached.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The content reads props on every recomposition, so nothing shows until onStart assigns
        // them; the two closures are passed positionally as the item click and track click
        // handlers.
        return setContent {
            props?.let { props ->
                GenericListScreen(
                    props,
                    GenericListFragmentOnCreateViewClosure1x1x1(this@GenericListFragment),
                    GenericListFragmentOnCreateViewClosure1x1x2(this@GenericListFragment),
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (genericContentContext as? GenericContentContext.Widgets)?.let {
            val widgetData: WidgetsResponse.Widget = it.widget
            // An eventId string that isn't a valid long is sent as null instead of failing.
            analytics.withPageIdentifiers(pageViewId.value, pageName).track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.DISMISS,
                    TsmEnumUserTicketsActionItemType.WIDGET
                )
                    .withEventId(it.eventId?.toLongOrNull())
                    .withWidgetId(widgetData.id)
                    .withVersionId(widgetData.version)
                    .withConfigurationId(widgetData.configurationId?.toLong())
                    .withConfigurationName(widgetData.configurationName)
            )

            genericContentAnalytics.trackWidgetTouchOnPlayStore()
        }
    }

    override fun onStart() {
        super.onStart()

        // AutoDispose ties a subscription made in onStart to the matching onStop, so each start
        // holds one error subscription; the message text is resolved through the themed context.
        dayOfEventTracking
            .observeErrors()
            .map { error ->
                error.getGeneralTrackingErrorMessage(requireContext())
            }
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { errorMessage ->
                ViewUtils.makeErrorSnackbar(
                    view,
                    errorMessage,
                    DURATION_ERROR_MESSAGE_MS
                ).show()
            }

        // Rebuilt from viewData on every start with ShowAllItems; the tracked check awaits the
        // first value from isTracked and uses false if the stream completes without one.
        val props = viewData?.let { viewData ->
            GenericListContentApiToPropsMapper.map(
                viewData,
                { eventId ->
                    dayOfEventTracking.isTracked(
                        eventId,
                        EntityType.EVENT
                    ).awaitFirstOrDefault(false)
                },
                GenericListProps.ViewMoreBehavior.ShowAllItems,
            )
        }

        // When viewData is null, this assigns null and clears any props from an earlier start.
        this.props = props
    }

    override fun onDestroyView() {
        // The listener and props are dropped before super.onDestroyView, which the existing
        // comment requires to run last.
        listener = null

        props = null

        // should be the last thing called
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GenericListFragment"

        private const val PAGE_VIEW_ID = "PAGE_VIEW_ID"
        private const val PAGE_NAME = "PAGE_NAME"

        /**
         * 4_000 ms is four seconds on screen for each error snackbar.
         */
        private const val DURATION_ERROR_MESSAGE_MS = 4_000

        /**
         * Only the page identifiers go into the arguments bundle; the caller assigns viewData and
         * genericContentContext on the returned instance, outside the bundle.
         */
        fun newInstance(
            pageViewId: PageViewId,
            pageName: PageName,
        ): GenericListFragment {
            return GenericListFragment().apply {
                arguments = bundleOf(
                    PAGE_VIEW_ID to pageViewId,
                    PAGE_NAME to pageName,
                )
            }
        }

        /**
         * Implemented by the parent component that requireParentComponent finds in onCreate.
         */
        interface Injector {
            fun inject(target: GenericListFragment)
        }
    }
}

/**
 * Stateless: it wraps the widget in a vertically scrolling column and passes ShowAllItems itself,
 * the same behavior onStart hands the mapper.
 */
@Composable
internal fun GenericListScreen(
    props: GenericListProps,
    onItemClick: (action: GenericContent.Item.ItemAction.Action) -> Unit,
    onTrackClick: (track: Long) -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericListComposables.GenericListWidget(
            banner = props.bannerProps,
            items = props.items,
            viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
            onItemClick = onItemClick,
            onTrackClick = onTrackClick,
        )
    }
}
