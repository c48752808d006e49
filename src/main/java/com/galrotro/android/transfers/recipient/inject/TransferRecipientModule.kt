/*
 * An empty Dagger module installed in TransferRecipientComponent; it declares no bindings.
 */
package com.galrotro.android.transfers.recipient.inject

import dagger.Module

@Module
class TransferRecipientModule
