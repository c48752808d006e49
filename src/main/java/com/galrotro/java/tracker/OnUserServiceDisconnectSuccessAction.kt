/*
 * Callback contract that receives the service type when a disconnect succeeds.
 */
package com.galrotro.java.tracker

interface OnUserServiceDisconnectSuccessAction {
    fun onUserServiceDisconnectSuccessAction(serviceType: TsmEnumUserServiceDisconnectServiceType)
}
