/*
 * Gathers the theme, widgets, tap handler and divider flag that the pickup details composable
 * renders from.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, props with equal values compare equal, and the item list is immutable.
 */
public data class EventTicketsPickupDetailsProps(
    val viewTheme: ViewTheme,
    val itemsToShow: ImmutableList<GenericContentProps>,
    val itemsListener: (action: GenericContent.Item.ItemAction.Action) -> Unit,
    val drawKeyline: Boolean,
)
