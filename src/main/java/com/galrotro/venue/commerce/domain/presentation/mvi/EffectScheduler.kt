package com.galrotro.venue.commerce.domain.presentation.mvi

/**
 * Lets init and update ask the runtime to run an effect; the effect's messages come back through the presentation loop.
 */
interface EffectScheduler<in Effect> {

  fun schedule(effect: Effect)

}
