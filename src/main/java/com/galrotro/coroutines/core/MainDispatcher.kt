package com.galrotro.coroutines.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Injectable wrapper for a coroutine dispatcher: coroutines run on the main (UI) thread ([Dispatchers.Main] by default).
 */
public class MainDispatcher(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineContext by coroutineDispatcher
