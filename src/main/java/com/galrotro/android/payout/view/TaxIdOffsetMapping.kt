package com.galrotro.android.payout.view

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor positions between typed characters and the formatted tax id, where delimiters are
 * the only inserted characters.
 */
internal class TaxIdOffsetMapping(
    transformedText: String,
    private val mask: Char?,
) : OffsetMapping {

    /**
     * Map conceptually contains input index as key and output index as value.
     */
    private val outputOffsets = calculateOutputOffsets(transformedText)

    /**
     * Positions of delimiters in the formatted text, in ascending order.
     */
    private val separatorIndices = calculateDelimiterOffsets(transformedText)

    /**
     * The offset must lie in 0..original length; anything outside it throws an index error.
     */
    override fun originalToTransformed(offset: Int): Int = outputOffsets[offset]

    /* Delimiter offsets are an ascending-ordered list of positions in the output
     * where a delimiter sits. For example output "12-3456-78" has delimiter offsets
     * [2, 7]. The original offset is the transformed offset minus the number of
     * delimiters placed before it.
     */

    override fun transformedToOriginal(offset: Int): Int =
        offset - separatorIndices.count { it < offset }

    /**
     * Each digit or mask character at output index i contributes i + 1. The last one is replaced
     * by the full output length. For "12-3" this gives [0, 1, 2, 4], and empty output gives [0].
     */
    private fun calculateOutputOffsets(output: String) = listOf(0) + output.mapIndexed { index, char ->
        // If char isn't a numeral or a mask character, it's a delimiter
        if (char.isDigit() || char == mask) index + 1 else null
    }.filterNotNull().dropLast(1) + output.length // Slice off last one that's added by map

    private fun calculateDelimiterOffsets(output: String) = output.mapIndexed { index, char ->
        if (char.isDigit() || char == mask) null else index
    }.filterNotNull()

}
