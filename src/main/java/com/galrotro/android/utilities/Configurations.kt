/*
 * Reads the first locale in the configuration's LocaleList, the user's top language preference.
 */
package com.galrotro.android.utilities

import android.content.res.Configuration
import java.util.Locale

public inline val Configuration.preferredLocale: Locale
    get() = locales[0]
