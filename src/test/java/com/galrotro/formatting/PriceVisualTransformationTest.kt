/*
 * Tests PriceVisualTransformation with a formatter that writes "$" plus the US-grouped integer and
 * a " ea" suffix. The tests check the displayed text and how cursor offsets map between what was
 * typed and what is shown.
 */
package com.galrotro.formatting

import androidx.compose.ui.text.AnnotatedString
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.PriceVisualTransformation
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceVisualTransformationTest {

    /**
     * The formatter ignores its currency argument, and the integer NumberFormat rounds fractions
     * away (half-even by default, so 12.5 becomes 12).
     */
    private val transformation = PriceVisualTransformation(
        formatter = { number, _ -> "$" + NumberFormat.getIntegerInstance(Locale.US).format(number) },
        currencyCode = CurrencyCode.USD,
        suffix = " ea",
    )

    @Test
    fun formatsNumbersAndMapsCursorOffsetsAcrossSeparators() {
        val result = transformation.filter(AnnotatedString("1234"))

        assertEquals("$1,234 ea", result.text.text)
        // after "12" in the input is after "$1,2" in the field
        assertEquals(4, result.offsetMapping.originalToTransformed(2))
        // Offset 8 of "$1,234 ea" sits inside the suffix, after "e", and maps back to 4, the end
        // of "1234".
        assertEquals(4, result.offsetMapping.transformedToOriginal(8))
    }

    @Test
    fun leavesInputThatIsNotANumberAsTyped() {
        val result = transformation.filter(AnnotatedString("12a"))

        // "12a" is not a number, so neither the dollar sign nor the suffix is added.
        assertEquals("12a", result.text.text)
    }

    @Test
    fun cursorAfterADecimalThatTheFormatterRoundsAwayStaysInTheField() {
        val result = transformation.filter(AnnotatedString("12.5"))

        assertEquals("$12 ea", result.text.text)
        // Input offset 4, after the dropped ".5", maps to 6, the full length of "$12 ea", and not
        // past it.
        assertEquals(result.text.length, result.offsetMapping.originalToTransformed(4))
    }
}
