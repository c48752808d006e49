/*
 * Supplies an AutoDispose lifecycle scope bound to the given LifecycleOwner, building a new
 * provider on each read.
 */
package com.galrotro.android.rx

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

class DefaultGalroTroAutoDispose(
    private val owner: LifecycleOwner,
) : GalroTroAutoDispose {
    override val androidScope: LifecycleScopeProvider<*>
        get() {
            return AndroidLifecycleScopeProvider.from(owner)
        }
}
