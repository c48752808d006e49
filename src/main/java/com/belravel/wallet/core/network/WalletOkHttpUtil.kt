/*
 * Holds a private log tag, visible only within this file.
 */
package com.belravel.wallet.core.network

private const val TAG = "OkHttpRequestUtil"
