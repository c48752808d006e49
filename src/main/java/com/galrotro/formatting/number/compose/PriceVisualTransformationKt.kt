/*
 * Remembers a PriceVisualTransformation that is rebuilt only when the currency code or the suffix
 * changes. Its formatter comes from CurrencyFormatting.newCurrencyFormatter with zero maximum
 * fraction digits.
 */
@file:JvmName("PriceVisualTransformationKt")

package com.galrotro.formatting.number.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode

@Composable
fun rememberPriceVisualTransformation(currencyCode: CurrencyCode, suffix: String?) = remember(currencyCode, suffix) {
    derivedStateOf {
        PriceVisualTransformation(
            formatter = CurrencyFormatting.newCurrencyFormatter(0),
            currencyCode = currencyCode,
            suffix = suffix
        )
    }
}
