package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

/**
 * Says what triggered a reload so callers can respond to each cause in its own way.
 */
public enum class ReloadRequestType {
    /**
     * Refresh that is triggered automatically.
     */
    AUTOMATIC_REFRESH,

    /**
     * Refresh that is triggered manually by the user.
     */
    MANUAL_REFRESH,

    /**
     * Refresh that is triggered by an account linking action
     */
    FROM_ACCOUNT_LINKING,
}
