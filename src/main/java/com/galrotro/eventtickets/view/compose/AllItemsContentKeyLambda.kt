/*
 * Returns the content key from a root item's spec, as a reusable function object.
 */
package com.galrotro.eventtickets.view.compose

internal object AllItemsContentKeyLambda : Function1<EventTicketsScreenComposables.RootItemProps, Any> {

  override fun invoke(props: EventTicketsScreenComposables.RootItemProps): Any {
    return props.spec.contentKey
  }
}
