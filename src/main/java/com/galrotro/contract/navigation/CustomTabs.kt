package com.galrotro.contract.navigation

public interface CustomTabs {

    /**
     * onError is optional and, when given, is the caller's fallback if launching fails.
     */
    public fun launchUrl(url: String, onError: (() -> Unit)? = null)

    /**
     * Warms up the app based off of url
     */
    public fun warmUp(url: String)
}
