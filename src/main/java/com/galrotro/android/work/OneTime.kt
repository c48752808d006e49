/*
 * One-time request enqueued directly, with no unique name or conflict policy.
 */
package com.galrotro.android.work

import androidx.work.OneTimeWorkRequest

data class OneTime(override val request: OneTimeWorkRequest) : GalroTroWorkRequest()
