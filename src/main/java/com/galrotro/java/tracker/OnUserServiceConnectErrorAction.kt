package com.galrotro.java.tracker

/**
 * Callback for a failed service connect; serviceType is required.
 */
public interface OnUserServiceConnectErrorAction {
    /**
     * Post service auth error
     *
     * @param serviceType
     */
    public fun onUserServiceConnectErrorAction(serviceType: TsmEnumUserServiceConnectServiceType)
}
