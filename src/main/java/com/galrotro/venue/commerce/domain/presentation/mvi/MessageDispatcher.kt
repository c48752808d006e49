/*
 * Contract that takes one message to dispatch and returns nothing.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

interface MessageDispatcher<in Message> {

  fun invoke(message: Message)

}
