package com.galrotro.coroutines.core

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Run block with it's own context with an exception handler that automatically cancels parent on any failure.
 *
 * If failure should not cancel parent action, either add a .catchAndEmit or use separate supervisor job.
 *
 * @param onFailure callback on any failure
 * @param block Code block to wrap and execute
 * @return Return result of provided code block
 */
public suspend fun <T> CoroutineScope.withContextCancelingParentOnError(
    onFailure: (exception: Throwable?) -> Unit,
    block: suspend (CoroutineScope.() -> T)
): T {
    // Reports the failure, then cancels the context the handler runs in, so sibling work is
    // stopped rather than left running.
    val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onFailure(throwable)
        coroutineContext.cancel(CancellationException(throwable.message))
    }
    // A failure of block or of a child launched inside it is reported and cancels the parent
    // context; the exception still propagates to the caller.
    return try {
        withContext(coroutineExceptionHandler) {
            block()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onFailure(e)
        this.coroutineContext.cancel(CancellationException(e.message))
        throw e
    }
}
