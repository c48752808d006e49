/*
 * Declares a factory method that returns a ContactSupportSelectCategoryFragmentComponent.
 */
package com.galrotro.android.support.ui

interface ContactSupportSelectCategoryFragmentComponentProvider {
    fun newContactSupportSelectCategoryFragmentComponent(): ContactSupportSelectCategoryFragmentComponent
}
