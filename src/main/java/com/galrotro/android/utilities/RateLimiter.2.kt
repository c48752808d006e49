package com.galrotro.android.utilities

/**
 * Lets any no-argument lambda be passed through RateLimiter.limit with receiver syntax.
 */
fun (() -> Unit).rateLimit() = RateLimiter.limit(this)
