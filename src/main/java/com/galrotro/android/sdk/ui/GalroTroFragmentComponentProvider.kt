/*
 * Lets the view component hand out builders for GalroTroFragmentComponent.
 */
package com.galrotro.android.sdk.ui

internal interface GalroTroFragmentComponentProvider {
    fun galroTroFragmentComponentBuilder(): GalroTroFragmentComponent.Builder
}
