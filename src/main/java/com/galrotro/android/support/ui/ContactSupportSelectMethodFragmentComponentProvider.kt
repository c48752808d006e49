/*
 * Supplies new ContactSupportSelectMethodFragmentComponent instances to whatever asks for one.
 */
package com.galrotro.android.support.ui

interface ContactSupportSelectMethodFragmentComponentProvider {
    fun newContactSupportSelectMethodFragmentComponent(): ContactSupportSelectMethodFragmentComponent
}
