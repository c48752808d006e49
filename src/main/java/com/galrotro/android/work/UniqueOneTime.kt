/*
 * One-time request under uniqueName; policy settles conflicts with existing work of that name.
 */
package com.galrotro.android.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

data class UniqueOneTime(
    override val uniqueName: String,
    val policy: ExistingWorkPolicy,
    override val request: OneTimeWorkRequest
) : GalroTroWorkRequest(), GalroTroUniqueWorkRequest
