/*
 * Contract for whatever supplies the transfer recipient subcomponent to view models.
 */
package com.galrotro.android.transfers.recipient.inject

interface TransferRecipientHost {
  fun transferRecipientComponent(): TransferRecipientComponent
}
