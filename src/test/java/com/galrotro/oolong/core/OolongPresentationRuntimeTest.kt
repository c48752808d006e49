/*
 * Checks the oolong runtime behaviour that an OolongPresentation relies on. The runtime renders
 * the first model, sends the message dispatched by the init effect through update, and renders the
 * updated model. CounterPresentation starts in loading, and its init effect dispatches Loaded(3).
 * update commits the loaded count with loading set to false, and view turns the model into a
 * string.
 */
package com.galrotro.oolong.core

import com.galrotro.oolong.core.utility.commit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import oolong.Dispatch
import oolong.Effect
import oolong.effect
import oolong.runtime

class OolongPresentationRuntimeTest {
    private data class Loaded(val count: Int)

    private data class Model(val count: Int, val loading: Boolean)

    /** Starts loading; the init effect dispatches the loaded count back into update. */
    private class CounterPresentation : OolongPresentation<Loaded, Model, String> {
        override val init: (Model?) -> Effect<Loaded> = { effect { dispatch -> dispatch(Loaded(3)) } }
        override val update: (Loaded, Model) -> Pair<Model, suspend CoroutineScope.((Loaded) -> Unit) -> Any?> =
            { message, model -> commit(model) { copy(count = message.count, loading = false) } }
        override val view: (Model, Dispatch<Loaded>) -> String =
            { model, _ -> if (model.loading) "loading" else "count ${model.count}" }
    }

    @Test
    fun initEffectDispatchesMessageAndRenderSeesTheNewModel() {
        val presentation = CounterPresentation()
        val rendered = mutableListOf<String>()

        // Started the way OolongRuntimeHelper starts it: init pairs the first model with presentation.init.
        val job = runtime(
            init = { Model(count = 0, loading = true).let { it to presentation.init(it) } },
            update = presentation.update,
            view = presentation.view,
            render = { props: String -> rendered.add(props) },
            runtimeContext = Dispatchers.Unconfined,
            renderContext = Dispatchers.Unconfined,
            effectContext = Dispatchers.Unconfined,
        )
        // On Unconfined contexts both renders have happened by the time runtime returns; cancel
        // stops the job, which would otherwise stay active.
        job.cancel()

        // Traced: Model(0, true) renders "loading", then Loaded(3) gives Model(3, false), which
        // renders "count 3"; the order shows render saw the first model before the message was
        // applied.
        assertEquals(listOf("loading", "count 3"), rendered)
    }
}
