package com.belravel.common.android.bus.events;

/** Posted once the device advertising id has been read. */
public class AdvertisingIdAvailableEvent {
    public final String advertisingId;

    public AdvertisingIdAvailableEvent(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }
}
