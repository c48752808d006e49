/*
 * Groups the header's inputs: a help-click callback that may be null, nullable ticket content, and
 * an image-load callback, plus a nested group of card texts with an opacity flag.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import com.galrotro.domain.common.model.tickets.EventTicketContent

data class EventTicketsHeaderProps(
  val onHelpClicked: (() -> Unit)?,
  val data: EventTicketContent?,
  val onImageLoadFinished: () -> Unit,
) {
  /**
   * Each of the four texts may be null, so allLabelsOpaque is the only field that must always be
   * set.
   */
  data class EventTicketsLargeCardTextViewProps(
    val primaryTitleText: String?,
    val secondaryTitleText: String?,
    val dateTimeText: String?,
    val infoText: String?,
    val allLabelsOpaque: Boolean,
  )
}
