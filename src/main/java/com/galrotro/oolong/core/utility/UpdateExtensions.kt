/*
 * Helpers for update functions that return a new model paired with an effect to run. Both are
 * extensions on OolongPresentation but never use the receiver, so the presentation only scopes
 * where they can be called.
 */
package com.galrotro.oolong.core.utility

import com.galrotro.oolong.core.OolongPresentation
import kotlin.Deprecated
import kotlin.Pair
import kotlin.ReplaceWith
import kotlinx.coroutines.CoroutineScope
import oolong.effect.none

/**
 * Returns the [Model] produced by [mutateBlock] paired with [effect].
 */
public fun <Message, Model> OolongPresentation<*, Model, *>.commit(
    model: Model,
    effect: suspend CoroutineScope.((Message) -> Unit) -> Any? = none(),
    mutateBlock: Model.() -> Model = { this }
): Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> {
    // With both defaults, this returns the model unchanged with none(), so commit(model) means no
    // change and no effect.
    return mutateBlock(model) to effect
}

/**
 * Returns the unchanged [Model] paired with the effect built by [effectBlock].
 */
@Deprecated(message = "Use `commit` with an empty mutateBlock", replaceWith = ReplaceWith("commit(model, effectBlock())"))
public fun <Message, Model> OolongPresentation<*, Model, *>.commitNoChange(
    model: Model,
    effectBlock: (Model) -> (suspend CoroutineScope.((Message) -> Unit) -> Any?)
): Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> {
    // The effect builder receives the current model, so the effect can read its fields.
    return model to effectBlock(model)
}
