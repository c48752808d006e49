package com.galrotro.android.rx

import androidx.lifecycle.LifecycleOwner

/**
 * Gives callers a dispose scope per lifecycle owner, plus the owner in use.
 */
interface GalroTroAutoDisposeProvider {
    /**
     * Create a [GalroTroAutoDispose] instance scoped to the given [lifecycleOwner]
     *
     * @param lifecycleOwner the [LifecycleOwner] to tag the returned [GalroTroAutoDispose] dispose scope to
     */
    fun autoDispose(
        lifecycleOwner: LifecycleOwner,
    ): GalroTroAutoDispose

    fun lifecycleOwner(): LifecycleOwner
}
