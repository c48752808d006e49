/*
 * Factories that return number-to-string formatters built on the default locale's currency format.
 * The currency symbol is optional, fraction digits are capped at 0 or 2, and grouping is on. Most
 * factories build one NumberFormat and capture it in the returned lambda.
 */
package com.galrotro.android.utilities

import com.galrotro.domain.common.model.core.CurrencyCode
import java.text.NumberFormat
import java.util.Currency

public object CurrencyFormatting {
    public fun newNoDecimalWithoutLocalizedCurrencyFormatter(): (Number) -> String {
        val formatter = createNumberFormatter(0)

        return { formatter.format(it) }
    }

    public fun newDecimalWithoutLocalizedCurrencyFormatter(): (Number) -> String {
        val formatter = createNumberFormatter(2)

        return { formatter.format(it) }
    }

    public fun newNoDecimalUSDCurrencyFormatter(): (Number) -> String {
        val formatter = createNumberFormatter(0, CurrencyCode.USD)

        return { formatter.format(it) }
    }

    public fun newDecimalUSDCurrencyFormatter(): (Number) -> String = newCurrencyFormatter(CurrencyCode.USD)

    public fun newCurrencyFormatter(currencyCode: CurrencyCode, showFractionalValue: Boolean = true): (Number) -> String {
        val formatter = createNumberFormatter(if (showFractionalValue) 2 else 0, currencyCode)

        return { formatter.format(it) }
    }

    /**
     * Unlike the others, this lambda builds a new NumberFormat on each call, so each call can use
     * a different currency code.
     */
    public fun newCurrencyFormatter(maxFractionDigits: Int = 2): (Number, CurrencyCode) -> String = { number, currencyCode ->
        createNumberFormatter(maxFractionDigits, currencyCode).format(number)
    }

    /**
     * Without a currency code, the default locale's own currency is kept. Currency.getInstance
     * throws IllegalArgumentException for a code it does not recognise.
     */
    private fun createNumberFormatter(maxFractionDigits: Int, currencyCode: CurrencyCode? = null): NumberFormat {
        val numberFormat = NumberFormat.getCurrencyInstance()

        currencyCode?.let {
            numberFormat.currency = Currency.getInstance(it.code)
        }

        return numberFormat.apply {
            // Lowering the maximum below the currency's minimum also lowers the minimum. In a US
            // locale, 1234.56 formats as "$1,235" with 0 digits and as "$1,234.56" with 2.
            maximumFractionDigits = maxFractionDigits
            isGroupingUsed = true
        }
    }
}
