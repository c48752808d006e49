/*
 * Builds the fragment's nested Dependencies holder. Its only input is an OolongRuntimeHelper
 * parameterised by the bulk event selection message, model and props types, with Parcelable as the
 * fourth type argument. get() resolves that helper and forwards it through newInstance to the
 * Dependencies constructor, so each call yields a new holder.
 */
package com.galrotro.android.bulkeventselection.view;

import android.os.Parcelable;

import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps;
import com.galrotro.oolong.android.OolongRuntimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionFragment_Dependencies_Factory implements Factory<BulkEventSelectionFragment.Dependencies> {
  /**
   * The generic signature is exact: a helper with any other message, model, props or fourth type
   * argument is not accepted here.
   */
  private final Provider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> runtimeHelperProvider;

  public BulkEventSelectionFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> runtimeHelperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
  }

  @Override
  public BulkEventSelectionFragment.Dependencies get() {
    return newInstance(runtimeHelperProvider.get());
  }

  public static BulkEventSelectionFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> runtimeHelperProvider) {
    return new BulkEventSelectionFragment_Dependencies_Factory(runtimeHelperProvider);
  }

  /**
   * Dependencies is nested in BulkEventSelectionFragment, so construction goes through the outer
   * class name.
   */
  public static BulkEventSelectionFragment.Dependencies newInstance(
      OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable> runtimeHelper) {
    return new BulkEventSelectionFragment.Dependencies(runtimeHelper);
  }
}
