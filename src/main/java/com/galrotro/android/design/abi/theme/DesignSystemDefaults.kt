/*
 * Holds a process-wide default theme that must be set before theme is first read.
 */
package com.galrotro.android.design.abi.theme

object DesignSystemDefaults {

    private var defaultTheme: DesignSystemTheme? = null

    /**
     * The first successful read fixes the value, so setDefaultTheme calls made after it are not
     * seen.
     */
    val theme: DesignSystemTheme by lazy {
        defaultTheme
            ?: error(
                "Default theme not set. " +
                    "Try calling DesignSystemDefaults.setDefaultTheme before rendering compose ui.",
            )
    }

    fun setDefaultTheme(designSystemTheme: DesignSystemTheme) {
        defaultTheme = designSystemTheme
    }
}
