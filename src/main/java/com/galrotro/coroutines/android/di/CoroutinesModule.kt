/*
 * Dagger module, contributed to ApplicationScope through Anvil, that supplies the four dispatcher
 * wrappers; the main, IO and parallel computation ones are created once per scope and shared.
 */
package com.galrotro.coroutines.android.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
public class CoroutinesModule {

    @ApplicationScope
    @Provides
    public fun providesMainDispatcher(): MainDispatcher = MainDispatcher()

    @ApplicationScope
    @Provides
    public fun providesIODispatcher(): IODispatcher = IODispatcher()

    @ApplicationScope
    @Provides
    public fun providesParallelComputationDispatcher(): ParallelComputationDispatcher =
        ParallelComputationDispatcher()

    /**
     * Unscoped, so each injection gets a new instance with its own one-at-a-time view of Default,
     * and two injected instances can still run work in parallel with each other.
     */
    @Provides
    public fun providesNoParallelismComputationDispatcher(): NoParallelismComputationDispatcher =
        NoParallelismComputationDispatcher()
}
