/*
 * Appends each class it receives to a list the caller owns, keeping call order.
 */
package com.galrotro.android.support.ui

class ContactSupportSelectCategoryFragmentInjectorInvokeInlinedRequireInstanceClosure2x1(
    private val visited: MutableList<Class<*>>,
) : (Class<*>) -> Unit {
    override fun invoke(clazz: Class<*>) {
        visited += clazz
    }
}
