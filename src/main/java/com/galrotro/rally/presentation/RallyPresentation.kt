/*
 * Runs the screen's message loop. init starts the load effect, and update turns each Loaded
 * message into a Loaded model with no further effect. view then maps each model onto matching
 * props.
 */
package com.galrotro.rally.presentation

import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.Effect
import oolong.effect.none

class RallyPresentation @Inject constructor(
    private val effects: RallyEffects,
) : OolongPresentation<Message, Model, Props> {
    /**
     * The starting model is ignored, so every start triggers the same load.
     */
    override val init: (Model) -> Effect<Message> = { model ->
        effects.loadInitially()
    }

    /**
     * The previous model is discarded, so a repeated Loaded message simply replaces the name.
     */
    override val update: (Message, Model) -> Pair<Model, Effect<Message>> = { message, model ->
        when (message) {
            is Message.Loaded -> Model.Loaded(
                name = message.name
            ) to none<Message>()
        }
    }

    override val view: (Model, Dispatch<Message>) -> Props = { model, dispatch ->
        when (model) {
            Model.Loading -> Props.Loading
            is Model.Loaded -> Props.Loaded(
                name = model.name
            )
        }
    }
}
