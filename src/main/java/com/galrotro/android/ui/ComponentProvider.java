package com.galrotro.android.ui;

/**
 * An object (activity, fragment, host) that holds a dependency graph component for the fragments below it.
 * Fragments look it up through their parents, their host and their activity (see ComponentProviderUtils).
 */
public interface ComponentProvider<T> {
    T getComponent();
}
