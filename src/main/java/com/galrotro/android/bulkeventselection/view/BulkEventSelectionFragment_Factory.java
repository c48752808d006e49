/*
 * Creates BulkEventSelectionFragment instances, handing each one a FeatureDependencyGraphProvider
 * typed to the fragment's nested Dependencies. get() resolves that provider and calls the fragment
 * constructor through newInstance, so every call returns a new fragment.
 */
package com.galrotro.android.bulkeventselection.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionFragment_Factory implements Factory<BulkEventSelectionFragment> {
  /**
   * The fragment receives a graph provider rather than a ready Dependencies object.
   */
  private final Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> graphProvider;

  public BulkEventSelectionFragment_Factory(
      Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public BulkEventSelectionFragment get() {
    return newInstance(graphProvider.get());
  }

  public static BulkEventSelectionFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> graphProvider) {
    return new BulkEventSelectionFragment_Factory(graphProvider);
  }

  public static BulkEventSelectionFragment newInstance(
      FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies> graphProvider) {
    return new BulkEventSelectionFragment(graphProvider);
  }
}
