/*
 * Defines a presentation: init and update produce Models and may schedule Effects, and view
 * derives Props from a Model.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

interface MviPresentation<Message, Model, out Props, Effect> {

  val init: (EffectScheduler<Effect>) -> Model

  val update: (EffectScheduler<Effect>, Model, Message) -> Model

  val view: (Model) -> Props

}
