/*
 * Describes a list title as optional color, text, money and date parts, each defaulting to null.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import com.galrotro.domain.common.constraint.ColorHex

import java.math.BigDecimal

data class Title(
    val color: ColorHex? = null,
    val text: String? = null,
    val money: Money? = null,
    val date: Date? = null,
) {
    /**
     * Keeps the currency as a plain code string beside the exact decimal amount.
     */
    data class Money(
        val value: BigDecimal,
        val currencyCode: String,
    )

    /**
     * Carries the format string with the date, so formatting is left to whoever renders it.
     */
    data class Date(
        val value: java.util.Date,
        val format: String,
    )
}
