/*
 * An empty Dagger module, so it adds no bindings to TransferSummaryComponent.
 */
package com.galrotro.android.transfers.summary.inject

import dagger.Module

@Module
class TransferSummaryModule
