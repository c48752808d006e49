package com.galrotro.android.mvrx

/**
 * Implemented by an activity that hosts MvRx view models: provides the component (the
 * [SgMvRxViewModelFactory.Injector]) from which their factories are taken.
 */
interface MvRxComponentProvider<T> {
    fun provideMvRxComponent(): T
}
