/*
 * Closed set of request kinds the Rx work manager can enqueue.
 */
package com.galrotro.android.work

import androidx.work.WorkRequest

sealed class GalroTroWorkRequest {
    abstract val request: WorkRequest
}
