/*
 * Keeps the wallet ticket and its expiration as strings in one private SharedPreferences file and
 * checks whether a stored ticket is still usable. The read, save and remove helpers do nothing, or
 * return null, when the context is null.
 */
package com.belravel.wallet.core.util

import android.content.Context

const val KEY_WALLET_TICKET: String = "WALLET TICKET"

const val KEY_WALLET_TICKET_EXPIRATION = "WALLET TICKET EXPIRATION"
const val PREF_FILE = "WALLET CORE PREFERENCES"


/**
 * The expiration is epoch milliseconds as a decimal string, so "abc" or an empty string returns
 * false.
 */
fun isTicketValid(ticket: String?, expiration: String?): Boolean {
    if (ticket.isNullOrEmpty() || expiration.isNullOrEmpty()) {
        return false
    }
    val expirationTime = try {
        expiration.toLong()
    } catch(e: Exception) {
        e.printStackTrace()
        return false
    }

    // valid only while the current system time is earlier than the expiration time
    return (expirationTime > System.currentTimeMillis())
}

fun getPreference(context: Context?, key: String): String? {
    val sharedPref = context?.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE) ?: return null
    // A missing key returns an empty string, not null; null comes only from a null context.
    return sharedPref.getString(key, "")
}

fun savePreference(context: Context?, key: String, value: String) {
    val sharedPref = context?.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE) ?: return
    // apply() commits the change asynchronously.
    sharedPref.edit().putString(key, value).apply()
}

fun removePreference(context: Context?, key: String) {
    val sharedPref = context?.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE) ?: return
    sharedPref.edit().remove(key).apply()
}

/**
 * Removes only the ticket and its expiration and leaves other keys in the file.
 */
fun clearPreferences(context: Context?) {
    removePreference(context, KEY_WALLET_TICKET)
    removePreference(context, KEY_WALLET_TICKET_EXPIRATION)
}
