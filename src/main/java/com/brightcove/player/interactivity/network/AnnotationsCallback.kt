/*
 * Receives either the loaded result or the error that stopped it.
 */
package com.brightcove.player.interactivity.network

interface AnnotationsCallback<T> {

    fun onSuccess(result: T)

    fun onError(error: Throwable)
}
