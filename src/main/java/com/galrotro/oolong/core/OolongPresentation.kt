package com.galrotro.oolong.core

import oolong.Dispatch
import oolong.Effect

/**
 * The three functions form one loop. init starts from the restored or the default model. update
 * returns the next model and an effect for each message. view maps each model to props, passing
 * dispatch so the view can send new messages.
 */
interface OolongPresentation<Message, Model, Props> {
  /**
   *  A function that provides a default model.
   *
   *  @param model Hydrated model, deserialized from state preservation if it was present. The default model otherwise.
   *  @return a function that will be automatically called when a dispatcher context is available.
   */
  val init: (model: Model) -> Effect<Message>

  /**
   *  A function that, once the message has been applied via the reducer,
   *  potentially communicates with the outside world through the effect.
   *
   *  @param message the message emitted as a result of a view event, or an effect
   *  @param currentModel a snapshot of the current model
   *  @return Pair with the first object as the next model state and the second a function that will be called
   *  automatically when a dispatcher context is available.
   */
  val update: (message: Message, currentModel: Model) -> Pair<Model, Effect<Message>>

  /**
   *  A function that renders the model into props to present on the view.
   *
   *  @param model the current state of the model at point of view
   *  @param dispatch a function object you can use to send a message to update(...) to drive the loop
   *  @return An object that represents the current state of what the view should present.
   */
  val view: (model: Model, dispatch: Dispatch<Message>) -> Props
}
