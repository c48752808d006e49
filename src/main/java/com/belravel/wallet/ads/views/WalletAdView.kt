/*
 * Shared FrameLayout base for the banner and full-page ad views, so performAdClick can accept
 * either.
 */
package com.belravel.wallet.ads.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class WalletAdView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)
}
