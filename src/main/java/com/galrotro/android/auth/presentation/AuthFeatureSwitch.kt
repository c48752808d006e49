package com.galrotro.android.auth.presentation

/**
 * Switches for the auth screens. Every switch has a default, so a host can keep them all
 * (`object : AuthFeatureSwitch {}`) or override single ones.
 */
interface AuthFeatureSwitch {
    /** Whether password changes go through the web-based auth flow. Off unless a host turns it on. */
    val supportsWebBasedAuth: Boolean
        get() = false
}
