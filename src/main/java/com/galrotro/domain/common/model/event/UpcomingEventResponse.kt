/*
 * Models the result of an upcoming-event lookup as a closed hierarchy: either the NoUpcomingEvent
 * singleton or an UpcomingEvent with a date, venue and optional ticket groups. Consumers branch
 * with an exhaustive when, first on the response and then on the EventDate variant. Period.isNow
 * reads the system clock on each call, so its answer changes over time even though the data itself
 * is immutable.
 */
package com.galrotro.domain.common.model.event

import com.galrotro.domain.common.model.LatLonLocation
import java.util.Date
import kotlinx.serialization.Serializable

sealed class UpcomingEventResponse {

  object NoUpcomingEvent : UpcomingEventResponse()

  data class UpcomingEvent(
    val title: String,
    val shortTitle: String,
    val date: EventDate,
    val id: String,
    val venue: Venue?,
    val ticketGroup: List<EventTicketGroup>? = null
  ) : UpcomingEventResponse() {
    data class Venue(
      val name: String?,
      val coordinates: LatLonLocation,
      val addressLines: List<String>? = null,
      val address: Address? = null
    ) {
      data class Address(
        val city: String?,
        val state: String?,
        val street: String?,
        val country: String?,
        val postalCode: String?
      )
    }

    /**
     * The constructor parameters are not declared as val, so the base class exposes no properties.
     * Date and both periods can be read only after narrowing to one of the four subclasses, which
     * all carry the same three fields.
     */
    sealed class EventDate(date: Date, takeoverPeriod: Period, brightnessPeriod: Period) {
      data class DateTimeTbd(
        val date: Date,
        val takeoverPeriod: Period,
        val brightnessPeriod: Period
      ) : EventDate(date, takeoverPeriod, brightnessPeriod)

      data class TimeTbd(
        val date: Date,
        val takeoverPeriod: Period,
        val brightnessPeriod: Period
      ) : EventDate(date, takeoverPeriod, brightnessPeriod)

      data class DateTbd(
        val date: Date,
        val takeoverPeriod: Period,
        val brightnessPeriod: Period
      ) : EventDate(date, takeoverPeriod, brightnessPeriod)
      data class DateTime(
        val date: Date,
        val takeoverPeriod: Period,
        val brightnessPeriod: Period
      ) : EventDate(date, takeoverPeriod, brightnessPeriod)
    }

    data class Period(
      val takeoverStartUtc: Date?,
      val takeoverEndUtc: Date?
    ) {
      /**
       * Both comparisons are strict, so a moment exactly equal to either bound gives false. For
       * example, with start 10:00 and end 12:00 UTC, 11:00 gives true and 12:00 gives false.
       */
      fun isNow(): Boolean {
        val nowUtc = Date()
        return nowUtc.after(takeoverStartUtc) && nowUtc.before(takeoverEndUtc)
      }
    }

    data class EventTicketGroup(
      val id: String,
      val displayMode: DisplayMode,
      val tickets: List<EventTicket>,
      val banners: List<GroupedTicketLevelBanner>?
    ) {
      @Serializable
      enum class DisplayMode(val serializedName: String) {
        BARCODE_SQUARE("barcode_square"),
        BARCODE_RECTANGLE("barcode_rectangle"),
        ENHANCED("enhanced"),
        EXTENDED("extended"),
        PDF("pdf"),
        PLACEHOLDER("placeholder"),
        SCREENSHOT("screenshot"),
        PASSES("passes"),
        DIRECT_CONNECT("direct_connect")
      }

      data class GroupedTicketLevelBanner(
        val text: String? = null,
        val backgroundColor: String? = null,
        val count: Int? = null,
        val seats: String? = null
      )
    }

    data class EventTicket(
      val id: String,
      val section: String?,
      val row: String?,
      val seat: String?,
      val seatType: String?,
      val priceType: String?,
      val priceLevel: String?
    )
  }
}
