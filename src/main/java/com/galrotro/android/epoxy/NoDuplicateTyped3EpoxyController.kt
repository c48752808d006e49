/*
 * Typed3EpoxyController base that applies the duplicate-filtering flag once and hands each
 * exception Epoxy swallows to the callback together with the context and that flag.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.galrotro.android.environment.SGEnvironment

abstract class NoDuplicateTyped3EpoxyController<T, U, V> @JvmOverloads constructor(
    open val context: Context? = null,
    private val handleSwallowedException: (context: Context?, exception: RuntimeException, shouldFilterDuplicates: Boolean) -> Unit = { _, _, _ -> },
    private val shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild
) : Typed3EpoxyController<T, U, V>() {

    // Runs after the property is stored, so either the argument or the default reaches Epoxy.
    init {
        setFilterDuplicates(shouldFilterDuplicates)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        handleSwallowedException.invoke(context, exception, shouldFilterDuplicates)
    }
}
