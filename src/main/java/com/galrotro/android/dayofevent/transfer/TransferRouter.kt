/*
 * Declares one routing hook that builds an email-contact query Intent, or returns null.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Intent

interface TransferRouter {
  fun emailContactQuery(): Intent?
}
