/*
 * Exposes props held in a BehaviorRelay, which replays its latest value to each new subscriber.
 * observeOn moves their delivery onto the given scheduler.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.Scheduler

class DefaultPropsObservableFactory<Props : Any>(
  private val backingRelay: BehaviorRelay<Props>,
  private val scheduler: Scheduler
) : PropsObservableFactory<Props> {

  override fun getProps(): Observable<Props> {
    return backingRelay.observeOn(scheduler)
  }

}
