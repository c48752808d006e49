/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (the ads SDK is not served
 * here): the AdMob banner view, here the empty BaseAdView stand-in.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
