/*
 * Helpers for oolong effects. effectWithDispatch builds an inner effect from dispatch and runs it
 * with the same scope and dispatch. map transforms each message an effect dispatches, and
 * mapNotNull also drops null results.
 */
package com.galrotro.oolong.core.effects

import oolong.Effect
import oolong.effect

fun <Message> effectWithDispatch(
  block: ((Message) -> Unit) -> Effect<Message>
): Effect<Message> = effect {
  block(it)(this, it)
}

fun <Message, TransformedMessage> Effect<Message>.map(
  transform: (Message) -> TransformedMessage
) = effect<TransformedMessage> { dispatch ->
  this@map(this, { message -> dispatch(transform(message)) })
}

fun <Message, TransformedMessage> Effect<Message>.mapNotNull(
  transform: (Message) -> TransformedMessage?
) = effect<TransformedMessage> { dispatch ->
  this@mapNotNull(this, { message -> transform(message)?.let { dispatch(it) } })
}
