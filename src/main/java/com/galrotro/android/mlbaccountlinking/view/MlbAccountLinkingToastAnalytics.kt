/*
 * Sends toast show and dismiss analytics to the injected ActionTracker. Each event is tagged with
 * the fixed MLB_ACCOUNT_LINK toast type plus the caller's text and UI origin.
 */
package com.galrotro.android.mlbaccountlinking.view

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsToastToastType
import com.galrotro.java.tracker.TsmEnumUserTicketsToastUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsToastDismiss
import com.galrotro.java.tracker.TsmUserTicketsToastShow

import javax.inject.Inject

public class MlbAccountLinkingToastAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {
    /**
     * displayValue is passed through unchanged as the event's last argument, after origin and
     * toast type.
     */
    fun trackToastShown(displayValue: String, uiOrigin: TsmEnumUserTicketsToastUiOrigin) {
        analytics.track(
            TsmUserTicketsToastShow(
                uiOrigin,
                TsmEnumUserTicketsToastToastType.MLB_ACCOUNT_LINK,
                displayValue
            )
        )
    }

    /**
     * Mirrors trackToastShown field for field; only the event class differs.
     */
    fun trackToastDismissed(displayValue: String, uiOrigin: TsmEnumUserTicketsToastUiOrigin) {
        analytics.track(
            TsmUserTicketsToastDismiss(
                uiOrigin,
                TsmEnumUserTicketsToastToastType.MLB_ACCOUNT_LINK,
                displayValue
            )
        )
    }
}
