/*
 * Presents a list of AppInitializables as a single AppInitializable, and keeps a performance
 * tracker and a coroutine context for that work.
 */
package com.galrotro.android.contract.initializable

import android.app.Application

import com.galrotro.android.profiling.PerformanceTracker

import kotlin.coroutines.CoroutineContext

class ParallelizingAppInitializable(
    private val initializers: List<AppInitializable>,
    private val performanceTracker: PerformanceTracker,
    private val defaultWorkContext: CoroutineContext,
) : AppInitializable {

    override fun invoke(
        application: Application,
    ) {
    }
}
