/*
 * Stand-in for the ticket purchase SDK's com.dranotix.purchase.UserNavigationListener (the SDK is
 * not served here): the callbacks through which the purchase flow reports the user's steps. No
 * purchase flow runs here, so nothing calls them.
 */
package com.dranotix.purchase;

public interface UserNavigationListener {

    /** Why the checkout screen was closed. */
    enum CheckoutDismissalReason {
        CANCELED,
        COMPLETED,
        CART_EXPIRED
    }

    void onCheckoutStart(Event event);

    void onCheckoutComplete(Event event, Order order);

    void onCheckoutDismiss(Event event, CheckoutDismissalReason checkoutDismissalReason);

    void onTicketSelectionStart(Event event);

    void onTicketSelectionDismiss(Event event);
}
