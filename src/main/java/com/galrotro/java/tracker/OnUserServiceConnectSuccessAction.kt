package com.galrotro.java.tracker

/**
 * Callback for a successful service connect; serviceType is required.
 */
public interface OnUserServiceConnectSuccessAction {
    /**
     * Post service auth success
     *
     * @param serviceType
     */
    public fun onUserServiceConnectSuccessAction(serviceType: TsmEnumUserServiceConnectServiceType)
}
