package com.galrotro.android.payment.view

import android.text.Editable

/**
 * Maps empty text to null so blank fields read as absent; "CA" gives "CA".
 */
private fun Editable.textOrNull(): String? = if (isEmpty()) null else toString()
