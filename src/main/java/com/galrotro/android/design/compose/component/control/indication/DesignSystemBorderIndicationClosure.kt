/*
 * Singleton no-argument function object whose every invocation returns null, typed as Nothing?.
 */
package com.galrotro.android.design.compose.component.control.indication

internal object DesignSystemBorderIndicationClosure : () -> Nothing? {

    override fun invoke(): Nothing? {
        return null
    }
}
