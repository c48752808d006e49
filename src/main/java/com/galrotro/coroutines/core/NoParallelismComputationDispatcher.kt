package com.galrotro.coroutines.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Wrapper for a coroutine dispatcher that limits parallelism to one.
 *
 * Coroutines will NOT run in parallel as they would with [kotlinx.coroutines.Dispatchers.Default] by default.
 */
public class NoParallelismComputationDispatcher(
    private val coroutineDispatcher: CoroutineDispatcher =
        Dispatchers.Default.limitedParallelism(NO_PARALLELISM_DISPATCHER_PARALLELIZATION_LIMIT)
) : CoroutineContext by coroutineDispatcher {
    /**
     * A limit of 1 means at most one coroutine runs on this dispatcher at a time, while still
     * borrowing threads from Dispatchers.Default.
     */
    public companion object {
        private const val NO_PARALLELISM_DISPATCHER_PARALLELIZATION_LIMIT = 1
    }
}
