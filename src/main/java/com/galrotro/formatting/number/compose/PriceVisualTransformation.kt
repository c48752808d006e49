package com.galrotro.formatting.number.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.galrotro.domain.common.model.core.CurrencyCode
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.text.toBigDecimalOrNull

/**
 * A [VisualTransformation] that can be used to display raw numerical form input (integers or decimals) in a formatted
 * way when used in a TextField or BasicTextField.
 *
 * In short: if you're putting a string into the text field value that you then want formatted as a number without
 * removing what the user has already written, this is the class you want.
 *
 * @param suffix a string that should always be appended to the end of the formatted text.
 */
class PriceVisualTransformation(
    val formatter: (Number, CurrencyCode) -> String,
    val currencyCode: CurrencyCode,
    val suffix: String? = null
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Input that is not a plain number, such as an empty or partly typed value, yields null
        // and is shown unformatted with no suffix.
        val textAsBigDecimal = text.text.toBigDecimalOrNull()
        var displayedString =
            if (textAsBigDecimal != null) formatter(textAsBigDecimal, currencyCode) + suffix.orEmpty()
            else text.text

        val transformedString = AnnotatedString(displayedString)

        return TransformedText(
            transformedString,
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // Matches the leading zeros but leaves one zero if the text is all zeros, so
                    // "007" becomes "7" and "000" becomes "0".
                    val regex = "^0+(?!$)".toRegex()
                    val removedLeadingZeros = regex.replaceFirst(text.text, "")
                    val leadingZerosRemoved = text.text.length - removedLeadingZeros.length

                    // Leading zeros are dropped from the formatted text, so offsets inside them go
                    // negative and map to the first digit.
                    val userInputOffset = offset - leadingZerosRemoved

                    // Finds the first formatted character that appears in the input, skipping a
                    // currency symbol; with no match it falls back to 0.
                    val firstMatchingNumberOfTransformedString = transformedString.indexOfFirst { char ->
                        removedLeadingZeros.contains(char)
                    }.coerceAtLeast(0)

                    var formattedStringOffset = firstMatchingNumberOfTransformedString
                    var userInputOffsetCounter = userInputOffset
                    // Walks the formatted text, counting only characters that appear in the input,
                    // so separators are skipped. For "1234" shown as "$1,234", offset 2 maps to 4.
                    while (userInputOffsetCounter > 0 && formattedStringOffset < transformedString.length) {
                        val isMatchingChar = removedLeadingZeros.contains(transformedString[formattedStringOffset])
                        if (isMatchingChar) userInputOffsetCounter--
                        formattedStringOffset++
                    }

                    return formattedStringOffset
                }

                override fun transformedToOriginal(offset: Int): Int {
                    val suffixLength = suffix?.length ?: 0
                    val firstMatchingNumberOfTransformedString = (transformedString.length - suffixLength).coerceAtLeast(0)
                    // Treats the formatted text as right-aligned with the input, ignoring the
                    // suffix: for "1234" shown as "$1,234 ea" with suffix " ea", offset 6 maps to
                    // 6 - (6 - 4) = 4.
                    val originalOffset = offset.coerceAtMost(firstMatchingNumberOfTransformedString) - (firstMatchingNumberOfTransformedString - text.text.length)

                    return originalOffset.coerceAtLeast(0)
                }
            }
        )
    }
}
