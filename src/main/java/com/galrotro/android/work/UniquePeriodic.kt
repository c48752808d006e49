/*
 * Periodic request enqueued under uniqueName; its periodic policy settles clashes with existing
 * work of that name.
 */
package com.galrotro.android.work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest

data class UniquePeriodic(
    override val uniqueName: String,
    val policy: ExistingPeriodicWorkPolicy,
    override val request: PeriodicWorkRequest
) : GalroTroWorkRequest(), GalroTroUniqueWorkRequest
