/*
 * Declares a single-method contract for opening a URL given as a string.
 */
package com.galrotro.android.ui.navigation

interface LinkLauncher {
    fun launchLink(url: String)
}
