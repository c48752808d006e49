/*
 * Holds fixed sample generic items for previews: a headline string, a compact row with and without
 * an image, and a full row with subtext. Two private builders create the rows. They differ in row
 * type and in whether a second title list is passed.
 */
package com.galrotro.rally.view.legacy.widgets.generic.utils

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric

object GenericItemPreviewUtils {
  /**
   * The headline has no label, only its value text.
   */
  val headline = ItemGeneric.ItemString(
    type = GenericContent.Type.HEADLINE,
    label = null,
    value = "Compact row headline",
  )

  val compactRow = createCompactRow(image = "https://placehold.co/60x60/f7f6f6/6d6e71.png?text=1")

  /**
   * A full ROW item, built with an image URL and a subtext line.
   */
  val row = createRow("https://static-maps.example/map_configs/82?width=180&height=180&section=328&hide_labels=1&disable_zoom=1&context=false&blue=1")

  /**
   * The Image object is still built, but its second argument is null, which covers the no-image
   * case.
   */
  val compactRowWithoutImage = createCompactRow(image = null)

  /**
   * RowData is built positionally. The image sits first and the title list second; the last two
   * arguments stay null.
   */
  private fun createCompactRow(image: String?) = ItemGeneric.ItemRow(
    type = GenericContent.Type.ROW_COMPACT,
    value = ItemGeneric.ItemRow.RowData(
      GenericContent.Item.ItemImage.Image(
        "Accessibility text",
        image,
        null,
        null
      ),
      listOf(
        ItemGeneric.ItemRow.RowData.Title(
          text = "This is the primary title",
        )
      ),
      null,
      null
    )
  )

  /**
   * Same as createCompactRow except for the ROW type and a third argument holding a subtext title
   * list, so only the last argument stays null.
   */
  private fun createRow(image: String?) = ItemGeneric.ItemRow(
    type = GenericContent.Type.ROW,
    value = ItemGeneric.ItemRow.RowData(
      GenericContent.Item.ItemImage.Image(
        "Accessibility text",
        image,
        null,
        null
      ),
      listOf(
        ItemGeneric.ItemRow.RowData.Title(
          text = "This is the primary title",
        )
      ),
      listOf(
        ItemGeneric.ItemRow.RowData.Title(
          text = "This is subtext",
        )
      ),
      null
    )
  )
}
