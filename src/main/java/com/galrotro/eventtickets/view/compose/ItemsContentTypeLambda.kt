/*
 * Turns an item-based content type function into an index-based one over items.
 */
package com.galrotro.eventtickets.view.compose

class ItemsContentTypeLambda(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : Function1<Int, Any?> {

  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
