package com.galrotro.coroutines.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Injectable wrapper for a coroutine dispatcher: coroutines run on the shared pool for CPU work, in parallel ([Dispatchers.Default] by default).
 */
public class ParallelComputationDispatcher(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineContext by coroutineDispatcher
