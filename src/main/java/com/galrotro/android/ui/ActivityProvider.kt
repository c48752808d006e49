package com.galrotro.android.ui

import android.app.Activity

/**
 * Exposes the [Activity] an object belongs to.
 */
public interface ActivityProvider {
    /**
     * Expected to be the Activity hosting the implementing object.
     */
    public val activity: Activity
}
