/*
 * Holds the push registration key and the device id, both fixed in the constructor. The public
 * final fields and the getters give the same values.
 */
package com.belravel.common.android.bus.events;

/** Posted when the device has registered for push messages. */
public class PushNotificationRegistrationEvent {
    public final String registrationKey;
    public final String deviceId;

    public PushNotificationRegistrationEvent(String registrationKey, String deviceId) {
        this.registrationKey = registrationKey;
        this.deviceId = deviceId;
    }

    public String getRegistrationKey() {
        return registrationKey;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
