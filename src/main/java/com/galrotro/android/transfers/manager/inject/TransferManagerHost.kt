/*
 * Lets a fragment or activity supply the transfer manager component.
 */
package com.galrotro.android.transfers.manager.inject

interface TransferManagerHost {

    fun transferManagerComponent(): TransferManagerComponent
}
