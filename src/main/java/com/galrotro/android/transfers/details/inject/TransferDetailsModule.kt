/*
 * Dagger module for the transfer-details subcomponent, currently declaring no bindings.
 */
package com.galrotro.android.transfers.details.inject

import dagger.Module

@Module
class TransferDetailsModule
