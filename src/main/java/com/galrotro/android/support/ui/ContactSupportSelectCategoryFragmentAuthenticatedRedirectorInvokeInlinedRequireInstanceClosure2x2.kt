/*
 * Maps a class to its binary name as given by Class.getName, returned as a CharSequence.
 */
package com.galrotro.android.support.ui

object ContactSupportSelectCategoryFragmentAuthenticatedRedirectorInvokeInlinedRequireInstanceClosure2x2 : (
    Class<*>,
) -> CharSequence {
    override fun invoke(clazz: Class<*>): CharSequence {
        return clazz.name
    }
}
