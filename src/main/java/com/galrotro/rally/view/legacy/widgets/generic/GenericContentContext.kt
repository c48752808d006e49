/*
 * Tells which screen or widget a generic content item is shown in, and Widgets carries the widget
 * and an optional event id. The plain subclasses compare by identity, while the data class Widgets
 * generates its own structural equality.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import com.galrotro.domain.common.model.widgets.WidgetsResponse

sealed class GenericContentContext {
  data class Widgets(
    val widget: WidgetsResponse.Widget,
    val eventId: String?
  ) : GenericContentContext()

  class OrderStatusHeader : GenericContentContext()
  class OrderStatusDetails : GenericContentContext()
  class AdditionalInfo : GenericContentContext()
  class PickupDetails : GenericContentContext()
  class GenericListRow : GenericContentContext()

  override fun hashCode(): Int = System.identityHashCode(this)
  override fun equals(other: Any?): Boolean = this === other
}
