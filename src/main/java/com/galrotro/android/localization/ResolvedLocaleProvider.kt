package com.galrotro.android.localization

import java.util.Locale

/**
 * Supplies the Locale that localized formatting should use.
 */
public interface ResolvedLocaleProvider {
    /**
     * Provides the resolved [Locale].
     */
    public fun provideResolvedLocale(): Locale
}
