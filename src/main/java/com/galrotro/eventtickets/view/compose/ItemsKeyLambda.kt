/*
 * Turns an item-based key function into an index-based one over items.
 */
package com.galrotro.eventtickets.view.compose

class ItemsKeyLambda(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>,
) : Function1<Int, Any?> {

  override fun invoke(index: Int): Any? {
    return key(items[index])
  }
}
