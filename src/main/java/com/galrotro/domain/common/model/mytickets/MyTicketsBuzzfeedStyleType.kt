/*
 * Lists the display styles a my-tickets buzzfeed item can take; each of the four named styles uses
 * one string as both its JSON name and its serializedName.
 */
package com.galrotro.domain.common.model.mytickets

import com.galrotro.domain.common.model.buzzfeed.BuzzfeedStyleTypeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class MyTicketsBuzzfeedStyleType(override val serializedName: String) : BuzzfeedStyleTypeEnum {
  @SerialName("list_vertical")
  LIST_VERTICAL("list_vertical"),
  @SerialName("featured")
  FEATURED("featured"),
  @SerialName("compact")
  COMPACT("compact"),
  @SerialName("season_ticketholder")
  SEASON_TICKETHOLDER("season_ticketholder"),
  /**
   * With no SerialName, this constant's JSON name is UNKNOWN, while its serializedName holds the
   * text null.
   */
  UNKNOWN("null")
  ;
}
