package com.galrotro.android.utilities.datetime

import java.time.Instant
import java.util.Date

/**
 * This instant as a [Date] (millisecond precision).
 */
fun Instant.toDate(): Date = Date.from(this)
