/*
 * Contract for the Dagger component that injects a GalroTroTextInputLayout; COMPONENT_NAME is the
 * lookup key.
 */
package com.galrotro.android.ui.widgets

interface GalroTroTextInputLayoutInjector {
    fun inject(view: GalroTroTextInputLayout)

    companion object {
        @JvmField
        val COMPONENT_NAME = GalroTroTextInputLayoutInjector::class.java.canonicalName!!
    }
}
