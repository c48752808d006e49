package com.galrotro.java.tracker

/**
 * Uses the disconnect service-type enum, not the connect one.
 */
public interface OnUserServiceDisconnectErrorAction {
    /**
     * Post service auth error
     *
     * @param serviceType
     */
    public fun onUserServiceDisconnectErrorAction(serviceType: TsmEnumUserServiceDisconnectServiceType)
}
