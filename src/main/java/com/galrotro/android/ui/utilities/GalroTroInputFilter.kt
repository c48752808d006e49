/*
 * Removes each character that isAllowed rejects from incoming text. It returns null to keep the
 * input as is, and copies into a SpannableStringBuilder only at the first rejected character.
 */
package com.galrotro.android.ui.utilities

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

abstract class GalroTroInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var builder: SpannableStringBuilder? = null
        var pos = 0

        for (i in start until end) {
            val cp = source[i]

            if (isAllowed(cp)) {
                pos++
            } else {
                if (builder == null) {
                    builder = SpannableStringBuilder(source, start, end)
                    // Every character before i was kept, so i - start is its index in the copy.
                    // Deleting there without advancing pos turns "a1b", with digits rejected, into
                    // "ab".
                    pos = i - start
                }

                builder.delete(pos, pos + 1)
            }
        }

        return builder
    }

    /**
     * Checks if the given character should be allowed or not.
     */
    abstract fun isAllowed(char: Char): Boolean
}
