/*
 * Contract for adding and removing listeners for localization changes of type T.
 */
package com.galrotro.android.localization

public interface LocalizationChangeRegistry<T> {
    public fun register(listener: LocalizationChangeListener<T>)
    public fun unregister(listener: LocalizationChangeListener<T>)
}
