/*
 * Fixes the arguments of TaxIdVisualTransformation to '*' and intArrayOf(3, 6); TaxIdRow applies
 * it to the tax ID field.
 */
package com.galrotro.android.payout.view

class SsnVisualTransformation : TaxIdVisualTransformation(
    '*',
    intArrayOf(3, 6),
)
