package com.galrotro.android.sdk.ui.utilities

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract

import com.galrotro.android.sdk.ui.activity.transaction.SdkTransactionsActivity

/**
 * Intents for the screens that the SDK opens as activities of its own or of the system.
 */
object SdkIntentFactory {

    /** Opens the user's transaction history. */
    @JvmStatic
    fun getTransactionsIntent(context: Context): Intent = Intent(context, SdkTransactionsActivity::class.java)

    /** Lets the user pick an email address from the device contacts. */
    @JvmStatic
    fun getEmailContactQueryIntent(): Intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI)
}
