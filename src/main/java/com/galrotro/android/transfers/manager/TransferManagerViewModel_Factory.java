/*
 * Builds a TransferManagerViewModel from an initial State supplied by the caller; get and the
 * static newInstance both simply call the constructor, and the class keeps no state.
 */
package com.galrotro.android.transfers.manager;

public final class TransferManagerViewModel_Factory {
  public TransferManagerViewModel get(TransferManagerViewModel.State initialState) {
    return newInstance(initialState);
  }

  public static TransferManagerViewModel_Factory create() {
    return new TransferManagerViewModel_Factory();
  }

  public static TransferManagerViewModel newInstance(TransferManagerViewModel.State initialState) {
    return new TransferManagerViewModel(initialState);
  }
}
