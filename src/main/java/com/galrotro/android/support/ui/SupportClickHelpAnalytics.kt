/*
 * Contract for reporting a help click together with its origin.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.platform.SupportOrigin

public interface SupportClickHelpAnalytics {
  public fun onSupportClickHelp(supportOrigin: SupportOrigin)
}
