/*
 * Gives whatever implements it access to the transfer-details subcomponent.
 */
package com.galrotro.android.transfers.details.inject

interface TransferDetailsHost {

    fun transferDetailsComponent(): TransferDetailsComponent
}
