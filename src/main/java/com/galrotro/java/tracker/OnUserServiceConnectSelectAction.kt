package com.galrotro.java.tracker

/**
 * Callback for picking a service to connect; serviceType is required.
 */
public interface OnUserServiceConnectSelectAction {
    /**
     * User selects service to authorize with
     *
     * @param serviceType
     */
    public fun onUserServiceConnectSelectAction(serviceType: TsmEnumUserServiceConnectServiceType)
}
