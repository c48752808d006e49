@file:JvmName("UriUtils")

package com.galrotro.android.utilities.content

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Returns a new URI after appending all the query parameters from the current [Intent] attached to the
 * passed in [Activity], or the current URI if there were no query parameters from the [Intent].
 *
 * @param activity A currently running activity with an [Intent] containing the [android.content.Intent.getData]
 * @return The current URI, or a new URI created by adding the query parameters from the current activity's intent
 */
fun Uri.withQueryParametersFromIntent(activity: Activity): Uri {
    // Reads the activity's current intent at call time, so a later setIntent on the activity
    // changes which parameters are copied.
    return withQueryParametersFromIntentData(activity.intent)
}

/**
 * Returns a new URI after appending all the query parameters from [Intent.getData] or the current URI if there
 * was no data or query parameters from the [Intent].
 *
 * @param intent An intent with [Intent.getData]
 * @return The current URI, or a new URI created by adding the query parameters from the intent's data URI
 */
fun Uri.withQueryParametersFromIntentData(intent: Intent): Uri {
    // With no data URI on the intent the receiver is returned unchanged rather than rebuilt.
    return intent.data?.let {
        withQueryParametersFrom(it)
    } ?: this
}

/**
 * Returns a new URI after copying all query parameters from the passed in URI, or the current URI if there
 * were no query parameters in the [uri].
 *
 * @param uri A URI source to copy query parameters from
 * @return The current URI, or a new URI created by copying the query parameters
 */
fun Uri.withQueryParametersFrom(uri: Uri?): Uri {
    val newUri = buildUpon()

    // Parameters are appended, never replaced, so a name already on this URI ends up repeated.
    // Each name copies only its first value, since getQueryParameter returns just one.
    uri?.queryParameterNames?.forEach {
        newUri.appendQueryParameter(it, uri.getQueryParameter(it))
    }

    // Always builds a new URI, even when the source is null or has no query parameters.
    return newUri.build()
}
