/*
 * Contract that runs one effect and emits the resulting messages as an Observable.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

import io.reactivex.Observable

interface Effects<Message, in Effect> {

  fun invoke(effect: Effect): Observable<Message>

}
