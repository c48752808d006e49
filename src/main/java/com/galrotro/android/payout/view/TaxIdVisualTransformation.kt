package com.galrotro.android.payout.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Abstract class to manage tax id and formatting for payout screen
 */
abstract class TaxIdVisualTransformation(
    private val mask: Char? = null,
    private val delimiterOffsets: IntArray
) :
    VisualTransformation {
    /**
     * Any character that is not a digit or the mask counts as a delimiter in TaxIdOffsetMapping.
     */
    private val delimiter = "-"

    /**
     * Modifies the Text based on whether it is obfuscated or not
     * and inserts any necessary delimiters for TaxIDs
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Offsets are applied in array order to text that already holds earlier delimiters. They
        // must therefore be ascending output positions, e.g. [2, 7] turns "12345678" into
        // "12-3456-78".
        val out = StringBuilder()

        // Mask all but the last character when a mask is set
        if (mask != null) {
            // Masking happens before delimiters are inserted, so the string keeps its length and
            // the offsets still apply.
            out.append(obfuscateAllButLast(text.text))
        } else {
            out.append(text)
        }

        // Insert delimiters at the offsets specified in the constructor
        delimiterOffsets.forEach { delimiterOffset ->
            if (out.length >= delimiterOffset) {
                // If the offset equals the current length, the delimiter is appended at the end.
                out.insert(delimiterOffset, delimiter)
            }
        }

        // The mapping is built from the final string so that it sees every inserted delimiter.
        return TransformedText(AnnotatedString(out.toString()), TaxIdOffsetMapping(out.toString(), mask))
    }

    /**
     * Replaces every character of the input with the mask, except the last one,
     * which is shown as is.
    */
    private fun obfuscateAllButLast(text: String) = buildString {
        // Empty input yields an empty string.
        text.forEachIndexed { index, _ ->
            append(if (index == text.lastIndex) text[text.lastIndex] else mask)
        }
    }

}
