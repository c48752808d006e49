package com.brightcove.player.interactivity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks the processor to refresh its annotations.
 */
internal class AnnotationProcessorSetUpEventListenerClosure5x1(private val processor: AnnotationProcessor) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs updateAnnotations on whatever coroutine scope it is launched in.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        processor.updateAnnotations()
    }
}
