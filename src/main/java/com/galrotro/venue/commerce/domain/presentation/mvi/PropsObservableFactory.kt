/*
 * Supplies the props stream a view subscribes to.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

import io.reactivex.Observable

interface PropsObservableFactory<Props> {
	fun getProps(): Observable<Props>
}
