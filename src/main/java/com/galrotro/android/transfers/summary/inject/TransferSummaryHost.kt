/*
 * Exposes a TransferSummaryComponent to any code that can reach the implementing object.
 */
package com.galrotro.android.transfers.summary.inject

interface TransferSummaryHost {
    fun transferSummaryComponent(): TransferSummaryComponent
}
