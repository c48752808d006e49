package com.galrotro.android.payout.view

/**
 * Formats business numbers with separators after the 3rd and 7th digit.
 */
public class CanadianBusinessNumberVisualTransformation : TaxIdVisualTransformation(
    delimiterOffsets = intArrayOf(
        3,
        7,
    )
)
