/*
 * Turns bulk event selection screen activity into analytics events for an ActionTracker, returned
 * as effects for the BulkEventSelectionMessage loop. Each method wraps its tracker call in an
 * effect block, so nothing is recorded until the effect runs. Grouping-screen methods build
 * event-group payloads with MY_TICKETS as the origin, and selection-screen methods build
 * event-selection payloads that carry the event count. All methods share one injected tracker and
 * keep no state, so calls can come in any order.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingAbbreviated
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellEventGroupItemType
import com.galrotro.java.tracker.TsmEnumSellEventGroupPageType
import com.galrotro.java.tracker.TsmEnumSellEventGroupUiOrigin
import com.galrotro.java.tracker.TsmEnumSellEventSelectionItemType
import com.galrotro.java.tracker.TsmEnumSellEventSelectionPageType
import com.galrotro.java.tracker.TsmEnumSellPageType
import com.galrotro.java.tracker.TsmSellEventGroupInteract
import com.galrotro.java.tracker.TsmSellEventGroupShow
import com.galrotro.java.tracker.TsmSellEventSelectionInteract
import com.galrotro.java.tracker.TsmSellShow
import javax.inject.Inject
import oolong.effect

/**
 * The tracker is the only dependency, and every method only reads it, so one instance can serve
 * the whole screen.
 */
class BulkEventSelectionTrackerEffects @Inject constructor(
  private val tracker: ActionTracker,
) {

  fun trackSeatSetGroupingSelectionScreenShown() = effect<BulkEventSelectionMessage> {
    tracker.track(
      TsmSellShow().withPageType(TsmEnumSellPageType.EVENT_GROUP),
    )
  }

  fun trackSeatSetGroupingsShown(
    performerVenueGroupings: List<BulkPerformerVenueGroupingAbbreviated>,
  ) = effect<BulkEventSelectionMessage> {
    // One show event per seat set grouping
    for (performerVenueGroup in performerVenueGroupings) {
      // Nested groups are flattened, so performer-venue groups with 3 and 2 seat set groupings
      // send 5 show events, and a group with an empty list sends none.
      for (seatSetGrouping in performerVenueGroup.seatSetGroupings) {
        // The performer id comes from the outer group's primary performer, while count, section
        // and row come from the inner grouping.
        tracker.track(
          TsmSellEventGroupShow()
            .withPageType(TsmEnumSellEventGroupPageType.EVENT_GROUP)
            .withUiOrigin(TsmEnumSellEventGroupUiOrigin.MY_TICKETS)
            .withTotalEvents(seatSetGrouping.numberOfEvents.toBigDecimal())
            .withPerformerId(performerVenueGroup.primaryPerformer.id)
            .withSection(seatSetGrouping.section)
            .withRow(seatSetGrouping.row),
        )
      }
    }
  }

  /**
   * Section and row are nullable and are passed to the payload unchanged.
   */
  fun trackSeatSetGroupingTapped(
    totalEventCount: Int,
    performerId: Long,
    section: String?,
    row: String?,
  ) = effect<BulkEventSelectionMessage> {
    tracker.track(
      TsmSellEventGroupInteract()
        .withPageType(TsmEnumSellEventGroupPageType.EVENT_GROUP)
        .withItemType(TsmEnumSellEventGroupItemType.SELECT_EVENT_GROUP)
        .withUiOrigin(TsmEnumSellEventGroupUiOrigin.MY_TICKETS)
        .withTotalEvents(totalEventCount.toBigDecimal())
        .withPerformerId(performerId)
        .withSection(section)
        .withRow(row),
    )
  }

  /**
   * The Int count is widened to Long for the quantity field, where the grouping methods use
   * BigDecimal.
   */
  fun trackTicketGroupSelectionScreenShown(totalEventCount: Int) = effect<BulkEventSelectionMessage> {
    tracker.track(
      TsmSellShow()
        .withPageType(TsmEnumSellPageType.EVENT_SELECTION)
        .withQuantityOfEvents(totalEventCount.toLong()),
    )
  }

  fun trackEventToggled(
    eventId: Long?,
    checked: Boolean,
    totalEventCount: Int,
  ) = effect<BulkEventSelectionMessage> {
    // Toggling an event on maps to SELECT_EVENT and toggling it off maps to DESELECT_EVENT, and a
    // null eventId is passed through as is.
    tracker.track(
      TsmSellEventSelectionInteract()
        .withPageType(TsmEnumSellEventSelectionPageType.EVENT_SELECTION)
        .withItemType(
          if (checked) {
            TsmEnumSellEventSelectionItemType.SELECT_EVENT
          } else {
            TsmEnumSellEventSelectionItemType.DESELECT_EVENT
          },
        )
        .withQuantityOfEvents(totalEventCount.toLong())
        .withEventId(eventId),
    )
  }

  fun trackSearchFieldFocused(totalEventCount: Int) = effect<BulkEventSelectionMessage> {
    tracker.track(
      TsmSellEventSelectionInteract()
        .withPageType(TsmEnumSellEventSelectionPageType.EVENT_SELECTION)
        .withItemType(TsmEnumSellEventSelectionItemType.SEARCH_FOCUS)
        .withQuantityOfEvents(totalEventCount.toLong()),
    )
  }

  /**
   * The payload carries the SEARCH_RETURN item type together with the total event count.
   */
  fun trackSearchResultsReturned(totalEventCount: Int, resultCount: Int) = effect<BulkEventSelectionMessage> {
    tracker.track(
      TsmSellEventSelectionInteract()
        .withPageType(TsmEnumSellEventSelectionPageType.EVENT_SELECTION)
        .withItemType(TsmEnumSellEventSelectionItemType.SEARCH_RETURN)
        .withQuantityOfEvents(totalEventCount.toLong()),
    )
  }
}
