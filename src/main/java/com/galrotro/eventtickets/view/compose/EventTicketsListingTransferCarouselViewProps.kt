/*
 * Carries the listing-transfer carousel inputs; showDialog defaults to false and onDismissDialog
 * to a no-op, so callers without a dialog may omit both.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.domain.common.model.PromptStyleType

data class EventTicketsListingTransferCarouselViewProps (
    val data: List<EventTicketsListingTransferViewProps>,
    val header: String?,
    val viewTheme: ViewTheme,
    val onClickListNow: ((PromptStyleType) -> Unit)?,
    val showDialog: Boolean = false,
    val onDismissDialog: () -> Unit = {}
)
