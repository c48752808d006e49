/*
 * Builds the starting model-and-effect pair for an init function, with the library's empty effect
 * attached.
 */
package com.galrotro.oolong.core.utility

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import oolong.effect.none

/**
 * Returns [model] paired with no effect.
 */
public fun <Message, Model> initWithNoEffect(
    model: Model,
): Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?>  {
    return model to none()
}
