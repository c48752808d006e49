/*
 * Declares lookups for email and phone verification Intents, either of which may return null.
 */
package com.galrotro.mytickets.legacy

import android.content.Context
import android.content.Intent

interface MyTicketsRouter {
    fun emailVerificationIntent(context: Context): Intent?
    fun phoneVerificationIntent(context: Context): Intent?
}
