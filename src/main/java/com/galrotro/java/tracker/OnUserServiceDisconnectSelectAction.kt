package com.galrotro.java.tracker

/**
 * Takes the disconnect service-type enum, not the connect one.
 */
public interface OnUserServiceDisconnectSelectAction {
    /**
     * User selects service to revoke access with
     *
     * @param serviceType
     */
    public fun onUserServiceDisconnectSelectAction(serviceType: TsmEnumUserServiceDisconnectServiceType)
}
