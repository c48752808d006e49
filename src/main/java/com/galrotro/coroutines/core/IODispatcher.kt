package com.galrotro.coroutines.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Injectable wrapper for a coroutine dispatcher: coroutines run on the shared pool for blocking I/O ([Dispatchers.IO] by default).
 */
public class IODispatcher(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineContext by coroutineDispatcher
