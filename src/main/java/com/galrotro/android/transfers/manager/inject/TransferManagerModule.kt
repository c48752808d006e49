/*
 * Declares the Dagger module for that component, which has no bindings.
 */
package com.galrotro.android.transfers.manager.inject

import dagger.Module

@Module
class TransferManagerModule {
}
