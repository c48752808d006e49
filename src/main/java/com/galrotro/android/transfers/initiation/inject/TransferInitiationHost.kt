/*
 * Lets an implementing host hand out the TransferInitiationComponent on request.
 */
package com.galrotro.android.transfers.initiation.inject

public interface TransferInitiationHost {
    public fun transferInitiationComponent(): TransferInitiationComponent
}
