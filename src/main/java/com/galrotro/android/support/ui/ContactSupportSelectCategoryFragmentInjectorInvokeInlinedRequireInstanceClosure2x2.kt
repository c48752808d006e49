package com.galrotro.android.support.ui

/**
 * Shows a searched class by its fully qualified name in the error message.
 */
object ContactSupportSelectCategoryFragmentInjectorInvokeInlinedRequireInstanceClosure2x2 : (
    Class<*>,
) -> CharSequence {
    override fun invoke(it: Class<*>): CharSequence {
        return it.name
    }
}
