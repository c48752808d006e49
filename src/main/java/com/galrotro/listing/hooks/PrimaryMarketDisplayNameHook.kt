package com.galrotro.listing.hooks

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds primary market display name overrides, keyed by market provider.
 *
 * To add/override a display name:
 *
 * ```
 * PrimaryMarketDisplayNameHook.putOverride("provider_name", "Provider Display Name");
 * ```
 *
 * To clear all overridden display names:
 *
 * ```
 * PrimaryMarketDisplayNameHook.clearOverrides();
 * ```
 */
object PrimaryMarketDisplayNameHook {
    /**
     * A concurrent map so overrides can be read and changed from different threads.
     */
    private val displayNameOverrides: MutableMap<String, String> = ConcurrentHashMap<String, String>()

    fun hasOverride(marketProvider: String?): Boolean = marketProvider != null && displayNameOverrides.containsKey(marketProvider)

    fun getOverride(marketProvider: String): String? = displayNameOverrides[marketProvider]

    fun putOverride(marketProvider: String, displayName: String) {
        displayNameOverrides[marketProvider] = displayName
    }

    fun clearOverrides() {
        displayNameOverrides.clear()
    }

    /**
     * Adds to the existing overrides without clearing them; keys already present take the new
     * value.
     */
    fun putOverrides(primaryMarketDisplayNames: HashMap<String, String>) {
        primaryMarketDisplayNames.entries.forEach {
            putOverride(it.key, it.value)
        }
    }
}
