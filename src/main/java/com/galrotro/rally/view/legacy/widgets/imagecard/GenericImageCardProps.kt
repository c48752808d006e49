/*
 * Holds what the generic image card is built from: a background, optional header and description
 * text, an optional logo, a read-only list of item actions for buttons, and an alignment.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, two props with equal fields compare equal, and copy() can change one field.
 */
data class GenericImageCardProps(
    val background: WidgetsResponse.Widget.GenericImageCard.Data.Background,
    val headerText: String?,
    val descriptionText: String?,
    val logo: GenericContent.Item.ItemImage?,
    val buttons: ImmutableList<GenericContent.Item.ItemAction>,
    val alignment: WidgetsResponse.Widget.GenericImageCard.Data.Alignment
)
