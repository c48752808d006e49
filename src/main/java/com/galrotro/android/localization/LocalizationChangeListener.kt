package com.galrotro.android.localization

/**
 * Called with the new value each time the localization of type T changes.
 */
public fun interface LocalizationChangeListener<T> {
    public fun onLocalizationChanged(newValue: T)
}
