/*
 * Pairs a work request with its unique enqueue and cancel name.
 */
package com.galrotro.android.work

import androidx.work.WorkRequest

interface GalroTroUniqueWorkRequest {
    val uniqueName: String
    val request: WorkRequest
}
