/*
 * Stand-in for the ticket purchase SDK's com.dranotix.purchase.Order (the SDK is not served here):
 * a completed order. Only what the tree uses.
 */
package com.dranotix.purchase;

public class Order {
    private final String id;

    public Order(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
