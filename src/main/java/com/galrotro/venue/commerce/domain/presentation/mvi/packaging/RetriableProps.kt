/*
 * Pairs a value with a retry action run against a message dispatcher.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi.packaging

import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher

data class RetriableProps<Data, Message>(
        val data: Data,
        val retry: MessageDispatcher<Message>.() -> Unit
)
