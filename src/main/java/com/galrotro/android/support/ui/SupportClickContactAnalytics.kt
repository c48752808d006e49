/*
 * Contract for reporting a contact-support click together with its origin.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.platform.SupportOrigin

public interface SupportClickContactAnalytics {
  public fun onSupportClickContactSupport(supportOrigin: SupportOrigin)
}
