/*
 * Builds number-to-string formatters inside composition and caches them with remember, keyed on
 * the inputs and on the device's default locale list. A recomposition that sees a different locale
 * list therefore builds a new formatter instead of reusing the old one. Each function returns a
 * State wrapping the formatter. The four named variants all go through numberFormatter, each with
 * a different CurrencyFormatting factory.
 */
package com.galrotro.formatting.number.compose

import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode

@Composable
fun numberFormatter(formatterProvider: () -> (Number) -> String) = remember(formatterProvider, LocaleList.getDefault()) {
    // Callers get a State and read its value to obtain the (Number) -> String function that the
    // provider returned.
    derivedStateOf {
        formatterProvider()
    }
}

@Composable
fun currencyFormatter(maxFractionDigits: Int) = remember(maxFractionDigits, LocaleList.getDefault()) {
    // A new maxFractionDigits value, such as 2 after 0, is a new remember key, so a separate
    // formatter is built.
    derivedStateOf {
        CurrencyFormatting.newCurrencyFormatter(maxFractionDigits)
    }
}

/**
 * Returns a formatter, built using [CurrencyFormatting.newNoDecimalUSDCurrencyFormatter]
 */
@Composable
fun noDecimalCurrencyFormatter() = numberFormatter {
    CurrencyFormatting.newNoDecimalUSDCurrencyFormatter()
}

/**
 * Returns a formatter, built using [CurrencyFormatting.newDecimalUSDCurrencyFormatter]
 */
@Composable
fun decimalCurrencyFormatter(
    @Suppress("unused_parameter")
    code: CurrencyCode = CurrencyCode.USD
) = numberFormatter {
    CurrencyFormatting.newDecimalUSDCurrencyFormatter()
}

/**
 * Returns a formatter, built using [CurrencyFormatting.newNoDecimalWithoutLocalizedCurrencyFormatter]
 */
@Composable
fun noDecimalWithoutLocalizedCurrencyFormatter() = numberFormatter {
    CurrencyFormatting.newNoDecimalWithoutLocalizedCurrencyFormatter()
}

/**
 * Returns a formatter, built using [CurrencyFormatting.newDecimalWithoutLocalizedCurrencyFormatter]
 */
@Composable
fun decimalWithoutLocalizedCurrencyFormatter() = numberFormatter {
    CurrencyFormatting.newDecimalWithoutLocalizedCurrencyFormatter()
}
