// Stand-in for the oolong MVU library (package oolong): the Dispatch, Effect and Next types, the
// effect builder and the runtime loop, written from this project's callers.
package oolong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Sends a message back into the runtime's update function. */
typealias Dispatch<Msg> = (Msg) -> Unit

/** Work against the outside world; runs in a coroutine scope and may dispatch messages. */
typealias Effect<Msg> = suspend CoroutineScope.(Dispatch<Msg>) -> Any?

/** A model paired with the effect to run after it is committed. */
typealias Next<Model, Msg> = Pair<Model, Effect<Msg>>

/**
 * Builds an effect from its body, written with the runtime's scope as receiver (`effect { dispatch -> }`).
 * The built effect returns Unit, so it also stands where a `... -> Unit` effect type is declared.
 */
fun <Msg> effect(block: Effect<Msg>): suspend CoroutineScope.(Dispatch<Msg>) -> Unit = { dispatch -> block(dispatch) }

/**
 * Builds an effect from a body that takes the scope as its first parameter (`effect { scope, dispatch -> }`).
 * A lambda with a receiver can't name that receiver as a parameter, hence this second form; [form] is never
 * passed, and only ranks this form below the one above for a body that declares no parameters.
 */
@JvmName("effectWithScope")
fun <Msg> effect(
    form: Unit = Unit,
    block: suspend (CoroutineScope, Dispatch<Msg>) -> Any?,
): suspend CoroutineScope.(Dispatch<Msg>) -> Unit = { dispatch -> block(this, dispatch) }

/**
 * Starts the loop: init gives the first model and effect; every dispatched message goes through
 * update, one at a time, on [runtimeContext]; each new model is mapped by view and handed to
 * render on [renderContext]; each effect runs in its own coroutine on [effectContext].
 * Cancelling the returned job stops the loop and every running effect.
 */
fun <Model, Msg, Props> runtime(
    init: () -> Next<Model, Msg>,
    update: (Msg, Model) -> Next<Model, Msg>,
    view: (Model, Dispatch<Msg>) -> Props,
    render: (Props) -> Any?,
    runtimeContext: CoroutineContext = Dispatchers.Default,
    renderContext: CoroutineContext = Dispatchers.Main,
    effectContext: CoroutineContext = Dispatchers.Default,
): Job {
    val job = Job()
    val scope = CoroutineScope(runtimeContext + job)
    val messages = Channel<Msg>(Channel.UNLIMITED)
    val dispatch: Dispatch<Msg> = { msg -> messages.trySend(msg) }
    job.invokeOnCompletion { messages.close() }

    scope.launch {
        suspend fun commit(next: Next<Model, Msg>): Model {
            val (model, effect) = next
            val props = view(model, dispatch)
            withContext(renderContext) { render(props) }
            scope.launch(effectContext) { effect(this, dispatch) }
            return model
        }

        var model = commit(init())
        for (msg in messages) {
            model = commit(update(msg, model))
        }
    }
    return job
}
