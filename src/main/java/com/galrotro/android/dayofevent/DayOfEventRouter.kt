/*
 * Builds the intents that day-of-event screens launch: barcodeIngestion and documentChooser may
 * return null, while transactions and locationDirections never do.
 */
package com.galrotro.android.dayofevent

import android.content.Intent
import com.galrotro.domain.common.model.rally.Venue

interface DayOfEventRouter {
    fun barcodeIngestion(): Intent?

    fun documentChooser(): Intent?

    fun transactions(): Intent

    fun locationDirections(venue: Venue): Intent
}
