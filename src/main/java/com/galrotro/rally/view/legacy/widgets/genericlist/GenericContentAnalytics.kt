package com.galrotro.rally.view.legacy.widgets.genericlist

/**
 * Analytics callbacks of the generic content widgets.
 */
interface GenericContentAnalytics {
    /**
     * A widget's action sent the user to the Play Store.
     */
    fun trackWidgetTouchOnPlayStore()
}
