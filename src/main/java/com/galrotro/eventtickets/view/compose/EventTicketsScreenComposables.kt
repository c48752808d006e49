/*
 * Renders the event tickets screen as one of three states: a header with a spinner while loading,
 * a header with a retry area on total failure, and a lazy list once at least part of the data has
 * loaded. Root reads the async props and crossfades between these states over the event's header
 * color. In the loaded state, one mutable list of root items is shared by three parts: the block
 * launched to build it, the visibility tracking effect and the LazyColumn. Shown item specs are
 * reported once each, and their keys survive configuration changes. Two modifier helpers paint a
 * background rectangle that reaches past a composable's bottom edge.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.animation.Crossfade
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentLarge
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.view.extensions.ObserveShownEventsForAnalytics
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.successOrNull
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Composable functions for the event tickets screen: the loading, total failure and loaded states.
 */
public object EventTicketsScreenComposables {
    public const val TEST_TAG_EVENT_TICKETS_LIST: String = "event_tickets_list"
    /**
     * A format pattern with a single %s placeholder, so tests must fill it with String.format
     * before matching a tag.
     */
    public const val TEST_TAG_EVENT_TICKETS_LIST_ITEM: String = "event_tickets_list_item_%s"
    public const val TEST_TAG_HELPFUL_LINKS: String = "helpful_links"

    /** Presentation props combined with the legacy view model and callbacks. */
    public data class CombinedProps(
        public val props: EventTicketsPresentation.Props,
        public val legacyViewModel: EventTicketsViewModel?,
        public val legacyListener: EventTicketsEpoxyTransformer.Listener,
        public val legacyOnGenericListRowItemTrackClick: suspend (eventId: Long) -> Boolean,
    )

    /**
     * Picks the header color once per view model, then chooses the state's content from the async
     * props, which can be loading, failure or success. On success it also reports the screen as
     * shown and maps the loaded list's status bar request onto that header color.
     */
    @Composable
    public fun Root(
        combinedProps: CombinedProps,
        onItemSpecShown: (itemSpec: ComposeRallyItemSpec) -> Unit,
        trackOnShown: (EventTicketsResponse?) -> Unit,
        onShouldSyncStatusBarColor: (primaryBackgroundColor: Int) -> Unit,
    ) {
        /**
         * Read here because the remember block below cannot read composition locals.
         */
        val currentContext = LocalContext.current

        // Header background color of the event, falling back to black
        val primaryBackgroundColorInt: Int = remember(key1 = combinedProps.legacyViewModel) {
            // Recomputed only when the legacy view model differs by equals from the last one. A
            // null view model, missing header data, or a color that toColorIntOrNull cannot turn
            // into an int all fall back to the design black.
            combinedProps.legacyViewModel
                ?.header
                ?.data
                ?.displayInfo
                ?.colors
                ?.headerBackground
                ?.toColorIntOrNull()
                ?: currentContext.getColor(com.galrotro.android.design.legacy.color.R.color.sg_black)
        }

        /**
         * Keyed on whether the props are loading, so moving out of loading crossfades, while
         * updates within the same state recompose in place.
         */
        Crossfade(
            targetState = combinedProps,
            label = "event tickets loading and error state transition",
            modifier = Modifier.background(color = Color(primaryBackgroundColorInt)),
            contentKey = RootIsLoading,
        ) { targetProps ->
            when (val asyncProps = targetProps.props.asyncProps) {
                // The header is still drawn while loading, using whatever header data the view
                // model already has, which may be null.
                AsyncProps.Loading -> {
                    // The header image callback goes straight to the legacy listener in this state
                    // as well as in the failure state.
                    EventTicketsLoading(
                        eventTicketContent = targetProps.legacyViewModel?.header?.data,
                        onImageLoadFinished = targetProps.legacyListener::onHeaderLoaded,
                    )
                }

                is AsyncProps.Failure -> {
                    // Because this when is used as an expression, it must be exhaustive, so every
                    // failure type the error can hold needs a branch that supplies a retry
                    // callback.
                    EventTicketsTotalFailure(
                        eventTicketContent = targetProps.legacyViewModel?.header?.data,
                        onImageLoadFinished = targetProps.legacyListener::onHeaderLoaded,
                        modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
                        onClickRetry = when (val failure = asyncProps.error) {
                            is EventTicketsPresentation.Props.TotalFailure.EventTicketsRestrictedNetworkFailure -> failure.retry
                        },
                    )
                }

                is AsyncProps.Success -> {
                    // The loaded screen is reported as shown with the current tickets response,
                    // which may still be null.
                    ObserveShownEventsForAnalytics(
                        onShown = remember(targetProps, trackOnShown) {
                            { trackOnShown(targetProps.legacyViewModel?.eventTicketsData?.invoke()) }
                        },
                    )

                    // The success data is passed on as at least partially loaded props. The status
                    // bar callback turns the list's boolean into a color before it reaches the
                    // caller.
                    EventTicketsContentLoaded(
                        props = asyncProps.data as EventTicketsPresentation.Props.AtLeastPartiallyLoadedProps,
                        onItemSpecShown = onItemSpecShown,
                        onShouldSyncStatusBarColor = { drawsSystemBarBackgrounds ->
                            if (drawsSystemBarBackgrounds) {
                                // For example, with a header background that parses to opaque red,
                                // a true request syncs the status bar to that red.
                                onShouldSyncStatusBarColor(primaryBackgroundColorInt)
                            } else {
                                // A false request syncs the status bar to a fully transparent
                                // color, so whatever lies behind it shows through.
                                onShouldSyncStatusBarColor(Color.Transparent.toArgb())
                            }
                        },
                        legacyViewModel = targetProps.legacyViewModel,
                        legacyListener = targetProps.legacyListener,
                        legacyOnGenericListRowItemTrackClick = targetProps.legacyOnGenericListRowItemTrackClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }

    /**
     * Adds one lazy item per root item. Each key and content type is computed from the root item
     * at that index. LazyColumn throws when two items share a key, so the key lambda must yield
     * distinct keys for the whole list.
     */
    public fun LazyListScope.allItems(
        rootItems: ImmutableList<RootItemProps>,
    ) {
        items(
            count = rootItems.size,
            key = { index -> AllItemsKeyLambda(rootItems[index]) },
            contentType = { index -> AllItemsContentKeyLambda(rootItems[index]) },
            itemContent = ItemsContentLambda(rootItems),
        )
    }

    /**
     * Draws the header without a help action and then a full-width spinner below it.
     */
    @Composable
    public fun EventTicketsLoading(
        eventTicketContent: EventTicketContent?,
        onImageLoadFinished: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EventTicketsHeaderComposables.EventTicketsHeaderView(
                props = EventTicketsHeaderProps(
                    onHelpClicked = null,
                    data = eventTicketContent,
                    onImageLoadFinished = onImageLoadFinished,
                ),
            )

            // The caller's modifier is applied to the column and again here, together with
            // fillMaxWidth, to the spinner's box.
            Loading(
                modifier = modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Draws the header without a help action, followed by a retry area that fills the rest of the
     * space on the primary background.
     */
    @Composable
    public fun EventTicketsTotalFailure(
        eventTicketContent: EventTicketContent?,
        onImageLoadFinished: () -> Unit,
        onClickRetry: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EventTicketsHeaderComposables.EventTicketsHeaderView(
                props = EventTicketsHeaderProps(
                    onHelpClicked = null,
                    data = eventTicketContent,
                    onImageLoadFinished = onImageLoadFinished,
                ),
                modifier = Modifier,
            )

            GenericError(
                onClickRetry = onClickRetry,
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = DesignSystemTheme.colors.backgroundPrimary,
                    ),
            )
        }
    }

    /**
     * Owns the list state and the root items state. It launches the block that receives the items
     * state, starts visibility tracking on the current items, and scrolls to a widget once if one
     * is waiting for focus. The list then renders whatever items the state currently holds.
     */
    @Composable
    public fun EventTicketsContentLoaded(
        props: EventTicketsPresentation.Props.AtLeastPartiallyLoadedProps,
        onItemSpecShown: (itemSpec: ComposeRallyItemSpec) -> Unit,
        onShouldSyncStatusBarColor: (drawsSystemBarBackgrounds: Boolean) -> Unit,
        legacyViewModel: EventTicketsViewModel?,
        legacyListener: EventTicketsEpoxyTransformer.Listener,
        legacyOnGenericListRowItemTrackClick: suspend (eventId: Long) -> Boolean,
        modifier: Modifier = Modifier,
    ) {
        val lazyListState = rememberLazyListState()

        // Starts empty, so the first frames show an empty list until the launched block sets a new
        // value.
        val contentLoadedItems: MutableState<PersistentList<RootItemProps>> = remember {
            mutableStateOf(value = persistentListOf())
        }

        // Captured here because the launched block is built outside any composable scope and
        // cannot read LocalContext itself.
        val currentContext = LocalContext.current
        // Restarts only when the view model or the track-click callback changes; new props alone
        // do not rebuild the items.
        LaunchedEffect(
            key1 = legacyViewModel,
            key2 = legacyOnGenericListRowItemTrackClick,
            block = EventTicketsScreenComposablesEventTicketsContentLoadedClosure(
                legacyViewModel = legacyViewModel,
                loadedProps = props,
                context = currentContext,
                onGenericListRowItemTrackClick = legacyOnGenericListRowItemTrackClick,
                legacyListener = legacyListener,
                rootItemsProps = contentLoadedItems,
            ),
        )

        // Receives the current value rather than the state, so each new items list becomes a new
        // key and restarts tracking.
        LaunchItemSpecVisibilityTrackingEffect(
            listState = lazyListState,
            rootItemsProps = contentLoadedItems.value,
            ticketGroupsProps = props.eventTicketsProps.ticketGroups,
            onItemSpecShown = onItemSpecShown,
            onShouldSyncStatusBarColor = onShouldSyncStatusBarColor,
        )

        // The widget id to focus is consumed again only when the widgets props switch between loaded and not loaded
        val widgetsProps = props.widgetsAsyncProps.successOrNull()
        val idToFocusKey: String? = remember(key1 = widgetsProps == null) {
            // Invoking the consume callback inside remember means it runs once per key change. The
            // result is null when widgets are not loaded or when the callback returns null.
            widgetsProps
                ?.consumeWidgetIdToFocus
                ?.invoke()
        }
        // The lambda reads contentLoadedItems at run time, so if items have not been built yet no
        // scroll happens; the effect is not relaunched when the items arrive later.
        val scrollToFocused: suspend CoroutineScope.() -> Unit = remember<suspend CoroutineScope.() -> Unit>(
            idToFocusKey,
            lazyListState,
        ) {
            // Gets the items state object rather than its value, so the closure sees whatever
            // items exist when it runs.
            EventTicketsScreenComposablesEventTicketsContentLoadedClosure2x1(
                focusWidgetId = idToFocusKey,
                listState = lazyListState,
                rootItemsProps = contentLoadedItems,
            )
        }

        // Keyed on the id alone: a loaded-to-loaded recomposition with the same id does not scroll
        // again, and a null id still launches the closure once.
        LaunchedEffect(
            key1 = idToFocusKey,
            block = scrollToFocused,
        )

        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .testTag(TEST_TAG_EVENT_TICKETS_LIST),
            state = lazyListState,
        ) {
            // Reading the state value inside the list content recomposes the LazyColumn whenever
            // the items list is replaced.
            allItems(
                rootItems = contentLoadedItems.value,
            )
        }
    }

    @Composable
    internal fun Loading(
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // Vertical padding gives the spinner room, and the surrounding box centers it.
            CircularProgressIndicator(
                modifier = Modifier.paddingVerticalContentLarge(),
                color = DesignSystemTheme.colors.iconSpecial,
            )
        }
    }

    /**
     * The whole column and the retry button both call onClickRetry, so a tap anywhere in the area
     * retries. The icon has no content description, so accessibility services skip it.
     */
    @Composable
    internal fun GenericError(
        onClickRetry: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier
                .clickable { onClickRetry() }
                .fillMaxWidth()
                .paddingVerticalContentLarge()
                .paddingHorizontalMargins(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(
                    id = com.galrotro.android.ui.R.drawable.sg_ic_error_outline_white_48dp,
                ),
                contentDescription = null,
                tint = DesignSystemTheme.colors.backgroundButtonCritical,
            )

            DesignSystemSpacer(Spacing.Vertical.Medium)

            DesignSystemTextButton(
                text = stringResource(id = com.galrotro.android.ui.R.string.sg_retry),
                style = DesignSystemButtonStyle.Critical,
                onClick = onClickRetry,
            )
        }
    }

    @Composable
    private fun LaunchItemSpecVisibilityTrackingEffect(
        listState: LazyListState,
        rootItemsProps: ImmutableList<RootItemProps>,
        ticketGroupsProps: EventTicketsPresentation.Props.EventTicketsProps.TicketGroupsProps?,
        onItemSpecShown: (itemSpec: ComposeRallyItemSpec) -> Unit,
        onShouldSyncStatusBarColor: (drawsSystemBarBackgrounds: Boolean) -> Unit,
    ) {
        // keys of the item specs already reported as shown, kept across configuration changes
        val sentShownIds: MutableState<PersistentSet<String>> = rememberSaveable(
            saver = listSaver<MutableState<PersistentSet<String>>, String>(
                save = { it.value.toList() },
                restore = { mutableStateOf(it.toPersistentSet()) },
            ),
            init = { mutableStateOf(persistentSetOf()) },
        )

        // Restarting on new items re-examines the currently visible items; sentShownIds still
        // suppresses repeats.
        LaunchedEffect(
            key1 = rootItemsProps,
            key2 = ticketGroupsProps,
        ) {
            // The block builder receives the mutable set state, so it can both read and extend it,
            // and it is invoked with the effect's coroutine scope. Cancelling the effect cancels
            // it.
            LaunchItemSpecVisibilityTrackingBlock(
                listState = listState,
                rootItemsProps = rootItemsProps,
                ticketGroupsProps = ticketGroupsProps,
                onShouldSyncStatusBarColor = onShouldSyncStatusBarColor,
                sentShownIds = sentShownIds,
                onItemSpecShown = onItemSpecShown,
            ).invoke(this)
        }
    }

    /**
     * Uses composed so it can read density and screen height at composition. It paints a rectangle
     * as wide as the composable and one screen height tall, starting at whatever offset
     * calculateOffset returns for the composable's height. drawBehind does not clip, so the
     * rectangle can reach past the bottom edge. For example, with a height of 200px and an offset
     * of (0, 200), an 800dp screen at density 2 gives a 1600px rectangle that starts right at the
     * bottom edge.
     */
    internal fun Modifier.extendBackgroundToBottomEdgeOfScreen(
        color: Color,
        calculateOffset: (height: Float) -> Offset,
    ): Modifier = composed {
        val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        drawBehind {
            drawRect(
                color = color,
                topLeft = calculateOffset(size.height),
                size = Size(width = size.width, height = screenHeightPx),
            )
        }
    }

    internal fun Modifier.extendHalfBackgroundToBottomEdgeOfScreen(
        color: Color,
    ): Modifier = composed {
        // Screen height in pixels, for example 800dp at density 2.5 gives 2000px.
        val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        drawBehind {
            drawRect(
                color = color,
                topLeft = Offset(x = 0f, y = size.height / 2f),
                size = Size(width = size.width, height = screenHeightPx),
            )
        }
    }

    /**
     * As a data class, equality covers both the spec and the background type. An items list
     * rebuilt with equal entries therefore compares equal and does not restart keyed effects.
     */
    public data class RootItemProps(
        val spec: ComposeRallyItemSpec,
        val backgroundType: BackgroundType,
    ) {
        public enum class BackgroundType {
            None,
            Half,
            Whole,
            Last,
        }
    }

    /**
     * Pairs the visible index range with the one seen before it.
     */
    public data class VisibleItemIndices(
        val current: IntRange,
        val previous: IntRange,
    )

    /**
     * Keeps the visible keys only as a single hash value, so equal keys give equal props without
     * storing the keys themselves.
     */
    public data class VisibilityTrackingProps(
        val rootItemsProps: ImmutableList<RootItemProps>,
        val hashedVisibleItemKeys: Int,
        val listStateItemsCount: Int,
        val currentVisibleItemIndices: IntRange,
    )
}
