package com.belravel.integrations.ticketmaster.analytics;

import android.text.TextUtils;

import com.dranotix.purchase.Event;
import com.dranotix.purchase.Order;
import com.dranotix.purchase.UserNavigationListener;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.integrations.ticketmaster.analytics.events.purchase.AnalyticsEventTMPurchaseCheckoutComplete;
import com.belravel.integrations.ticketmaster.analytics.events.purchase.AnalyticsEventTMPurchaseCheckoutDismiss;
import com.belravel.integrations.ticketmaster.analytics.events.purchase.AnalyticsEventTMPurchaseCheckoutStart;
import com.belravel.integrations.ticketmaster.analytics.events.purchase.AnalyticsEventTMPurchaseSelectionDismiss;
import com.belravel.integrations.ticketmaster.analytics.events.purchase.AnalyticsEventTMPurchaseSelectionStart;

/**
 * Interactor class that connects navigation events in TM purchase SDK to Analytics engine.
 */
public class TMPurchaseAnalyticsListener implements UserNavigationListener {

    private final static String TAG = "TM_PURCHASE|Analytics";

    @Override
    public void onCheckoutStart(Event event) {
        DLog.v(TAG, "Registering TM purchase checkout start event");
        // AnalyticsManager is registered before the bus post, so if it throws, no bus event is
        // sent for this step.
        AnalyticsManager.registerTMPurchaseCheckoutStart(getYCEventID(event));
        // The bus always carries the discovery ID, never the host-ID fallback used for
        // AnalyticsManager above, so the two sinks can key the same event differently.
        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsEventTMPurchaseCheckoutStart(event.getDiscoveryID()));
    }

    @Override
    public void onCheckoutComplete(Event event, Order order) {
        DLog.v(TAG, "Registering TM purchase checkout completed event");
        // The same order ID goes to both sinks; a null order throws here, before the bus post
        // runs.
        AnalyticsManager.registerTMPurchaseCheckoutComplete(getYCEventID(event), order.getId());
        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsEventTMPurchaseCheckoutComplete(event.getDiscoveryID(), order.getId()));
    }

    @Override
    public void onCheckoutDismiss(Event event, CheckoutDismissalReason checkoutDismissalReason) {
        DLog.v(TAG, "Registering TM purchase checkout dismissal event");
        // The AnalyticsManager gets the mapped label, while the bus event below gets the raw enum
        // name, so the two sinks can report different strings for the same dismissal.
        AnalyticsManager.registerTMPurchaseCheckoutDismiss(getYCEventID(event), checkoutDismissalString(checkoutDismissalReason));
        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsEventTMPurchaseCheckoutDismiss(event.getDiscoveryID(), checkoutDismissalReason.toString()));
    }

    @Override
    public void onTicketSelectionStart(Event event) {
        DLog.v(TAG, "Registering TM purchase ticket selection start event");
        AnalyticsManager.registerTMPurchaseTicketSelectionStart(getYCEventID(event));
        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsEventTMPurchaseSelectionStart(event.getDiscoveryID()));
    }

    @Override
    public void onTicketSelectionDismiss(Event event) {
        DLog.v(TAG, "Registering TM purchase ticket selection dismissal event");
        AnalyticsManager.registerTMPurchaseTicketSelectionDismiss(getYCEventID(event));
        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsEventTMPurchaseSelectionDismiss(event.getDiscoveryID()));
    }

    /**
     * Maps a checkout dismissal reason to its analytics label.
     *
     * @param checkoutDismissalReason the reason reported by the SDK
     * @return the analytics label, or the reason's own name for unmapped reasons
     */
    private String checkoutDismissalString(CheckoutDismissalReason checkoutDismissalReason) {
        String dismissalGroup;
        // A null reason throws NullPointerException here, since switching on an enum dereferences
        // it.
        switch (checkoutDismissalReason) {
            case CANCELED:
                dismissalGroup = "user-dismissed-checkout";
                break;
            case COMPLETED:
                dismissalGroup = "user-completed-purchase";
                break;
            case CART_EXPIRED:
                dismissalGroup = "cart-expired";
                break;
            default:
                // Reasons without a mapping are reported under their enum name, so a reason added
                // to the SDK still produces a label instead of failing the switch.
                dismissalGroup = checkoutDismissalReason.toString();
                break;
        }
        return dismissalGroup;
    }

    /**
     * Ensure that TMSDK does not pass an empty host event ID.
     *
     * @param eventHostID the event id in the ticketmaster system
     * @return the event host id if there is one, or string-constant to name the error correctly
     */
    private String getEventID(String eventHostID) {
        // isEmpty treats both null and "" as missing, so either yields the placeholder label.
        if (TextUtils.isEmpty(eventHostID)) {
            return "hostID-unavailable";
        }
        return eventHostID;
    }

    /**
     * Returns the event ID to report for a ticketmaster event.
     *
     * @param event the ticketmaster event
     * @return the host ID, or the discovery ID if the host ID is empty
     */
    private String getYCEventID(Event event) {
        // An empty host ID falls back to the discovery ID, so every registered event carries some
        // ID; the discovery ID itself is passed through unchecked.
        if (TextUtils.isEmpty(event.getHostID())) {
            return event.getDiscoveryID();
        } else {
            return event.getHostID();
        }
    }
}
