/*
 * Builds a screen for choosing which events of a seat set to put up for sale, driven by a sealed
 * props type. Nothing is drawn unless the props are Initialized. When they are,
 * TicketGroupSelection reports the screen as shown once, keeps a saveable map from ticket group id
 * to checked flag and holds the search text in local state. Loaded, Loading and Failure each pick
 * the body between two dividers. In the Loaded list, the first seat set's events are filtered by
 * title, each tap forwards a toggle and writes a new map back, and the sell button sends the ids
 * whose flag is true.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.galrotro.android.bulkeventselection.view.util.SeatNameHelper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Failure
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Initialized
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Loaded
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Loading
import com.galrotro.android.bulkeventselection.view.R
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleErrorComposables
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.image.compose.SgImage
import com.galrotro.formatting.date.compose.formattedEventDateTime
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The test tag constants are public and match the testTag modifiers on the event list, the search
 * field and its clear button.
 */
object BulkEventSelectionTicketGroupSelectionComposables {

    const val TEST_TAG_EVENT_LIST = "event_list"
    const val TEST_TAG_SEARCH_FIELD = "search_field"
    const val TEST_TAG_CLEAR_SEARCH_FIELD = "clear_search_field"

    /**
     * Lays out the app bar, search field, divider, a body chosen by props type, a second divider
     * and the sell button, top to bottom.
     */
    @Composable
    internal fun TicketGroupSelection(
        props: BulkEventSelectionTicketGroupSelectionProps,
        onUserNavigatedBack: () -> Unit,
    ) {
        // Returning before any composable call means no effect, state or layout is created for
        // props that are not Initialized, so everything below can read Initialized fields.
        if (props !is Initialized) {
            return
        }

        // Keyed on Unit, so onShown runs once when this composable enters composition, not on
        // recomposition or when new props arrive.
        LaunchedEffect(Unit) {
            loadTicketGroupSelection(props)
        }

        // Null unless the props are Loaded, so while Loading or Failure the map below starts
        // empty.
        val stateProps = props as? Loaded

        // With the constant key Unit, the map is computed only at first composition and kept
        // across recomposition and saved state, and later props do not rebuild it. For events with
        // ticket group ids a and b it starts as {a=false, b=false}.
        val eventTicketGroupMap = rememberSaveable(Unit) {
            ticketGroupIdToCheckedMap(stateProps)
        }

        // Shared by the list callbacks, so checking an event or clearing the filter also drops
        // keyboard focus from the search field.
        val focusManager = LocalFocusManager.current

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and back button read Initialized fields, which the early return
            // guarantees.
            TopAppBar(
                title = {
                    topAppBarTitle(props)
                },
                modifier = Modifier.height(64.dp),
                navigationIcon = {
                    topAppBarNavigation(
                        onUserNavigatedBack = onUserNavigatedBack,
                    )
                },
                backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
                elevation = GalroTroTheme.dimensions.surfaceElevationNone,
            )

            // Held with remember rather than rememberSaveable, so the query is lost when saved
            // state is restored, while the checked map survives; it feeds both the search field
            // and the title filter below.
            var searchQuery by remember { mutableStateOf(TextFieldValue()) }

            SearchField(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .padding(
                        top = GalroTroTheme.dimensions.contentVerticalSpacingSmall,
                        bottom = GalroTroTheme.dimensions.contentVerticalSpacingMedium,
                    ),
                searchQuery = searchQuery,
                onSearchQueryChanged = { newValue -> searchQuery = newValue },
                onSearchFieldFocused = { handleSearchFieldFocused(props) },
            )

            DesignSystemDivider()

            // Only the first seat set grouping is read in each branch below; any later groupings
            // are ignored.
            when (props) {
                is Loaded -> EventList(
                    modifier = Modifier.weight(1f),
                    events = props.performerVenueGroupingProps.seatSetGroupings.firstOrNull().let {
                        // A missing or Abbreviated first seat set gives no events, so the list
                        // shows its empty state with the clear-filter button.
                        when (it) {
                            null, is BulkEventSelectionSeatSetProps.Abbreviated -> listOf()
                            is BulkEventSelectionSeatSetProps.Full -> it.events
                        }
                    },
                    filteredEvents = props.performerVenueGroupingProps.seatSetGroupings.firstOrNull().let {
                        // The filter recomputes on every recomposition from the current query, so
                        // typing narrows the rows immediately.
                        when (it) {
                            null, is BulkEventSelectionSeatSetProps.Abbreviated -> listOf()
                            is BulkEventSelectionSeatSetProps.Full -> it.events.filter {
                                // A case-insensitive substring match on the title. An empty query
                                // matches every title, so the filtered list equals the full list;
                                // the query "ON" keeps "Concert" and drops "Finale".
                                it.title.contains(searchQuery.text, ignoreCase = true)
                            }
                        }
                    },
                    ticketGroupIdToCheckedMap = eventTicketGroupMap,
                    onMapUpdated = { updatedMap ->
                        eventTicketGroupMap.value = updatedMap
                        focusManager.clearFocus()
                    },
                    onUserTappedClearFilter = {
                        focusManager.clearFocus()
                        searchQuery = TextFieldValue()
                    },
                    onUserToggledEvent = props.performerVenueGroupingProps.seatSetGroupings.firstOrNull().let {
                        // Toggles are forwarded only for a Full seat set; otherwise the lambda
                        // ignores both arguments.
                        when (it) {
                            is BulkEventSelectionSeatSetProps.Full -> { eventId: Long, isChecked: Boolean ->
                                handleEventToggled(props, it, eventId, isChecked)
                            }
                            else -> { _: Long, _: Boolean -> }
                        }
                    },
                    onSearchResultsReturned = props.performerVenueGroupingProps.seatSetGroupings.firstOrNull().let {
                        // The count passed in is the filtered row count; when there is no Full
                        // seat set, nothing is reported.
                        when (it) {
                            null, is BulkEventSelectionSeatSetProps.Abbreviated -> { _: Int -> }
                            is BulkEventSelectionSeatSetProps.Full -> { resultCount: Int ->
                                handleSearchResultsReturned(props, it, resultCount)
                            }
                        }
                    },
                )
                is Loading -> {
                    // The weight keeps the sell button pinned to the bottom while the spinner sits
                    // centered in the remaining space.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = DesignSystemTheme.colors.iconSpecial,
                        )
                    }
                }
                is Failure -> {
                    BulkTicketSaleErrorComposables.ErrorContent(Modifier.fillMaxSize(), props.errorProps)
                }
                else -> {}
            }

            DesignSystemDivider()

            // The count of true entries drives both the button label and whether it is enabled;
            // the map {a=true, b=false, c=true} gives 2.
            SellButton(
                onClick = { handleSellClicked(props, eventTicketGroupMap) },
                checkedCount = eventTicketGroupMap.value.values.count { checked -> checked },
            )
        }
    }

    /**
     * Reports that the ticket group selection screen was shown.
     */
    private fun loadTicketGroupSelection(props: Initialized) {
        props.onShown()
    }

    /**
     * Every event of the first seat set starts unchecked; without Loaded props, or without a Full
     * seat set, the map starts empty.
     */
    private fun ticketGroupIdToCheckedMap(props: Loaded?): MutableState<Map<String, Boolean>> {
        val events = when (val seatSet = props?.performerVenueGroupingProps?.seatSetGroupings?.firstOrNull()) {
            is BulkEventSelectionSeatSetProps.Full -> seatSet.events
            else -> emptyList()
        }
        // associate keeps one entry per key, so events sharing a ticket group id collapse into one
        // flag; two events with id g1 give {g1=false}.
        return mutableStateOf(events.associate { it.ticketGroupId to false })
    }

    /**
     * The performer over the seat name of the chosen seat set.
     */
    @Composable
    private fun topAppBarTitle(props: Initialized) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = props.performerDescription,
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )
            // The seat label comes from section, row and the start and end seats through
            // SeatNameHelper, which is given the current Context.
            DesignSystemText(
                text = SeatNameHelper.getSeatName(
                    LocalContext.current,
                    props.section,
                    props.row,
                    props.startSeat,
                    props.endSeat
                ),
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Tertiary,
            )
        }
    }

    @Composable
    private fun topAppBarNavigation(onUserNavigatedBack: () -> Unit) {
        IconButton(onClick = onUserNavigatedBack) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }

    /**
     * Passes on the seat set's total event count, or zero while no events are loaded.
     */
    private fun handleSearchFieldFocused(props: Initialized) {
        // Reads eventCount, which every seat set type has, so an Abbreviated first seat set
        // reports its count too, unlike the toggle and search handlers, which need a Full seat
        // set.
        props.onSearchFieldFocused(
            (props as? Loaded)?.performerVenueGroupingProps?.seatSetGroupings?.firstOrNull()?.eventCount ?: 0
        )
    }

    private fun handleEventToggled(
        props: Loaded,
        seatSet: BulkEventSelectionSeatSetProps.Full,
        eventId: Long,
        isChecked: Boolean,
    ) {
        // The third argument is the size of the seat set's whole event list, not the number of
        // rows currently shown.
        props.onUserToggledEvent(eventId, isChecked, seatSet.events.size)
    }

    private fun handleSearchResultsReturned(
        props: Loaded,
        seatSet: BulkEventSelectionSeatSetProps.Full,
        resultCount: Int,
    ) {
        // The first argument is the filtered count and the second the unfiltered size, so 3
        // matches among 10 events are reported as (3, 10).
        props.onSearchResultsReturned(resultCount, seatSet.events.size)
    }

    /**
     * Sells the checked ticket groups; only Loaded props can sell.
     */
    private fun handleSellClicked(props: Initialized, ticketGroupIdToCheckedMap: MutableState<Map<String, Boolean>>) {
        if (props is Loaded) {
            // filterValues keeps only checked entries, so {a=true, b=false, c=true} sends [a, c];
            // an empty selection sends an empty list, though the button is disabled then.
            props.onUserTappedSellButton(ticketGroupIdToCheckedMap.value.filterValues { it }.keys.toList())
        }
    }

    private fun reportSearchResults(
        onSearchResultsReturned: (Int) -> Unit,
        filteredEvents: List<BulkEventSelectionEventProps>,
    ) {
        onSearchResultsReturned(filteredEvents.size)
    }

    /**
     * Describes the list as one column with a row per shown event.
     */
    private fun SemanticsPropertyReceiver.eventListSemantics(filteredEvents: List<BulkEventSelectionEventProps>) {
        collectionInfo = CollectionInfo(rowCount = filteredEvents.size, columnCount = 1)
    }

    /**
     * The events list is the unfiltered set and is used only to decide whether rows reserve image
     * space; filteredEvents supplies the rows themselves.
     */
    @Composable
    private fun EventList(
        modifier: Modifier = Modifier,
        events: List<BulkEventSelectionEventProps>,
        filteredEvents: List<BulkEventSelectionEventProps>,
        ticketGroupIdToCheckedMap: MutableState<Map<String, Boolean>>,
        onMapUpdated: (Map<String, Boolean>) -> Unit,
        onUserTappedClearFilter: () -> Unit,
        onUserToggledEvent: (Long, Boolean) -> Unit,
        onSearchResultsReturned: (Int) -> Unit,
    ) {
        // Keyed on the filtered size, so a count is reported at first composition and whenever the
        // count changes; a new query that yields the same count reports nothing.
        LaunchedEffect(filteredEvents.size) {
            reportSearchResults(onSearchResultsReturned, filteredEvents)
        }

        // An empty filtered list covers both "no match" and "no events at all", and both show the
        // clear-filter button.
        if (filteredEvents.isEmpty()) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .paddingLayoutMargins(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingMedium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DesignSystemText(
                        text = stringResource(id = R.string.no_events_found),
                        style = DesignSystemTypography.Style.Text1,
                    )

                    DesignSystemTextButton(
                        text = stringResource(id = R.string.clear_filter),
                        style = DesignSystemButtonStyle.Secondary,
                        onClick = onUserTappedClearFilter,
                    )
                }
            }
        } else {
            // The caller's modifier, which carries the Column weight, is chained after the
            // semantics and test tag. Rows reserve image space whenever any event in the full list
            // has an image URL. A missing map key reads as unchecked, and each change forwards the
            // toggle, then passes a new map with that one key replaced.
            LazyColumn(
                modifier = Modifier
                    .semantics(false) {
                        // Reports one row per filtered event, so screen readers announce the
                        // visible count rather than the full total.
                        eventListSemantics(filteredEvents)
                    }
                    .testTag(TEST_TAG_EVENT_LIST)
                    .then(modifier),
                contentPadding = PaddingValues(vertical = GalroTroTheme.dimensions.contentVerticalMargin),
                content = {
                    items(filteredEvents) { event ->
                        EventListItem(
                            props = event,
                            showImage = events.any { it.imageUrl.isNotNullOrBlank() },
                            isChecked = ticketGroupIdToCheckedMap.value[event.ticketGroupId] == true,
                            onCheckedChanged = { isChecked ->
                                onUserToggledEvent(event.eventId, isChecked)
                                onMapUpdated(ticketGroupIdToCheckedMap.value + (event.ticketGroupId to isChecked))
                            },
                        )
                    }
                },
            )
        }
    }

    @Composable
    private fun EventListItem(
        props: BulkEventSelectionEventProps,
        showImage: Boolean,
        isChecked: Boolean,
        onCheckedChanged: (Boolean) -> Unit,
    ) {
        // The whole row is clickable and flips the current check through the same callback as the
        // checkbox, so both paths forward the toggle and update the map; ineligible events disable
        // both.
        Column(
            modifier = Modifier
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = props.eligibleForResale,
                    onClick = { onCheckedChanged(!isChecked) },
                )
                .padding(start = GalroTroTheme.dimensions.contentHorizontalMargin, end = 6.dp)
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
            ) {
                // Because showImage is decided over the full list, rows without an image get a
                // placeholder when any other row has one, keeping titles aligned.
                if (showImage) {
                    if (props.imageUrl.isNotNullOrBlank()) {
                        SgImage(
                            imageUrl = props.imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.ic_ticket_placeholder),
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(DesignSystemTheme.colors.backgroundSecondary),
                            contentScale = ContentScale.Inside,
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Ineligible events use the disabled colour for both title and date, matching
                    // the disabled checkbox.
                    DesignSystemText(
                        text = props.title,
                        style = DesignSystemTypography.Style.Text1Strong,
                        color = if (props.eligibleForResale) {
                            DesignSystemTypography.Color.Primary
                        } else {
                            DesignSystemTypography.Color.Disabled
                        },
                    )

                    DesignSystemText(
                        text = formattedEventDateTime(props.date),
                        style = DesignSystemTypography.Style.Text3,
                        color = if (props.eligibleForResale) {
                            DesignSystemTypography.Color.Secondary
                        } else {
                            DesignSystemTypography.Color.Disabled
                        },
                    )
                }

                Checkbox(
                    checked = isChecked,
                    onCheckedChange = onCheckedChanged,
                    enabled = props.eligibleForResale,
                )
            }

            // The note under an ineligible event is indented by a 56 dp spacer, matching the image
            // width, whenever images are shown, so with the same row spacing it lines up under the
            // title.
            if (!props.eligibleForResale) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    if (showImage) {
                        Spacer(Modifier.width(56.dp))
                    }

                    DesignSystemText(
                        text = stringResource(id = R.string.not_eligible_for_resale),
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Secondary,
                    )
                }
            }
        }
    }

    @Composable
    private fun SearchField(
        modifier: Modifier = Modifier,
        searchQuery: TextFieldValue,
        onSearchQueryChanged: (TextFieldValue) -> Unit,
        onSearchFieldFocused: () -> Unit,
    ) {
        val focusManager = LocalFocusManager.current

        // Set by the clear button so the field gives up focus once the query is cleared
        var clearFocusRequested by remember { mutableStateOf(false) }

        // Focus is cleared in an effect keyed on the flag. Resetting the flag to false afterward
        // lets the next clear tap change the key again; without the reset, a second clear would
        // not relaunch the effect.
        LaunchedEffect(clearFocusRequested) {
            if (clearFocusRequested) {
                focusManager.clearFocus()
                clearFocusRequested = false
            }
        }

        // Typing and the clear button both go through onSearchQueryChanged, so the caller's state
        // is the only copy of the query.
        DesignSystemTextField(
            value = searchQuery,
            onValueChange = { onSearchQueryChanged(it) },
            modifier = modifier
                .then(
                    Modifier
                        .testTag(TEST_TAG_SEARCH_FIELD)
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // onFocusChanged fires on every focus change, but only gaining
                                // focus is reported, so each return to the field reports again.
                                onSearchFieldFocused()
                            }
                        },
                ),
            label = stringResource(id = R.string.search_events),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            trailingIcon = {
                if (searchQuery.text.isNotEmpty()) {
                    // Shown only while the query has text. It empties the query first, then
                    // requests the focus clear handled by the effect above.
                    IconButton(
                        onClick = {
                            onSearchQueryChanged(TextFieldValue())
                            clearFocusRequested = true
                        },
                        modifier = Modifier.testTag(TEST_TAG_CLEAR_SEARCH_FIELD),
                    ) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
        )
    }

    @Composable
    private fun SellButton(
        onClick: (() -> Unit)?,
        checkedCount: Int,
    ) {
        // The configuration enables the button only when at least one event is checked.
        DesignSystemTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .paddingLayoutMargins(),
            style = DesignSystemButtonStyle.Primary,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(checkedCount > 0),
            text = if (checkedCount == 0) {
                stringResource(id = R.string.set_price)
            } else {
                // checkedCount is passed both as the plural quantity and as the format argument,
                // so 3 checked events select the plural form and show 3.
                pluralStringResource(
                    id = R.plurals.set_price_for_n_events,
                    checkedCount,
                    checkedCount,
                )
            },
            onClick = onClick ?: {},
        )
    }
}

