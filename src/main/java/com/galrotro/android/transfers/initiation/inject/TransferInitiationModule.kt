/*
 * Declares an empty Dagger module, included by both TransferInitiationComponent and
 * TransfersModule.
 */
package com.galrotro.android.transfers.initiation.inject

import dagger.Module

@Module
class TransferInitiationModule
