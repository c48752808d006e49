package com.galrotro.android.payout.view

/**
 * Formats EIN numbers as `12-3456789`.
 */
public class EinVisualTransformation : TaxIdVisualTransformation(
    delimiterOffsets = intArrayOf(2)
)
