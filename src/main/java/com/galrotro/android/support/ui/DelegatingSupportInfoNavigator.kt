/*
 * Forwards each contact-method request to a delegate that can be swapped at runtime. While
 * `delegate` is null, calls do nothing.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.SupportInfoNavigator
import com.galrotro.android.support.platform.ContactMethod

public class DelegatingSupportInfoNavigator : SupportInfoNavigator {

  public var delegate: SupportInfoNavigator? = null

  override fun openCallContactMethod(contactMethod: ContactMethod.CallContactMethod) {
    delegate?.openCallContactMethod(contactMethod)
  }

  override fun openEmailContactMethod(contactMethod: ContactMethod.EmailContactMethod) {
    delegate?.openEmailContactMethod(contactMethod)
  }
}
