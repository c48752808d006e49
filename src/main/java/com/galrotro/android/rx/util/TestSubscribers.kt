package com.galrotro.android.rx.util

import io.reactivex.subscribers.TestSubscriber

/**
 * Extension function to get the first list of onNext events from the subscriber
 */
@Suppress("UNCHECKED_CAST")
val <T> TestSubscriber<T>.onNextEvents: List<T> get() = (this.getEvents().first() as List<T>)
