/*
 * Converts EditText content to a ProtectedString and back; a null ProtectedString empties the
 * field.
 */
@file:JvmName("EditTextUtils")

package com.galrotro.android.ui.utilities

import android.widget.EditText
import com.galrotro.domain.common.constraint.ProtectedString

public fun EditText.getProtectedText(): ProtectedString = ProtectedString(text.toString())

public fun EditText.setText(protectedString: ProtectedString?) {
    setText(protectedString?.value ?: "")
}
