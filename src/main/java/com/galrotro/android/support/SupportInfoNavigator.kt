/*
 * Declares navigation that opens either a call or an email support contact method.
 */
package com.galrotro.android.support

import com.galrotro.android.support.platform.ContactMethod

interface SupportInfoNavigator {
    fun openCallContactMethod(contactMethod: ContactMethod.CallContactMethod)
    fun openEmailContactMethod(contactMethod: ContactMethod.EmailContactMethod)
}
