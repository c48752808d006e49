/*
 * Declares one injection call for BrandToolbarHeaderView and exposes this interface's canonical
 * class name as a constant.
 */
package com.galrotro.android.ui.widgets

/**
 * Injector interface for [BrandToolbarHeaderView].
 */
interface BrandToolbarHeaderViewInjector {
    fun inject(target: BrandToolbarHeaderView)

    companion object {
        val COMPONENT_NAME = BrandToolbarHeaderViewInjector::class.java.canonicalName!!
    }
}
