package com.belravel.wallet.ui.util

/**
 * A DefaultFragmentContainerActivity variant for hosting modal fragments.
 * @see DefaultFragmentContainerActivity
 */
class TransparentFragmentContainerActivity : DefaultFragmentContainerActivity()
