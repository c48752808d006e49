// Stand-in for the oolong MVU library (package oolong.effect): none, batch (of varargs or a list), map and mapNotNull,
// written from this project's callers.
package oolong.effect

import kotlinx.coroutines.launch
import oolong.Effect
import oolong.effect

/** An effect that does nothing. */
fun <Msg> none(): Effect<Msg> = {}

/** Runs every effect concurrently in the calling effect's scope. */
fun <Msg> batch(vararg effects: Effect<Msg>): Effect<Msg> = batch(effects.asList())

/** Like the vararg form, for effects gathered in a list. */
fun <Msg> batch(effects: List<Effect<Msg>>): Effect<Msg> = effect { dispatch ->
    effects.forEach { child -> launch { child(this, dispatch) } }
}

/** Dispatches each message of this effect after [transform]. */
fun <Msg, Mapped> Effect<Msg>.map(transform: (Msg) -> Mapped): Effect<Mapped> = effect { dispatch ->
    this@map(this) { msg -> dispatch(transform(msg)) }
}

/** Like [map], but a null from [transform] drops the message. */
fun <Msg, Mapped : Any> Effect<Msg>.mapNotNull(transform: (Msg) -> Mapped?): Effect<Mapped> = effect { dispatch ->
    this@mapNotNull(this) { msg -> transform(msg)?.let(dispatch) }
}
