package com.belravel.common.android.bus.events;

/** Posted when the user signs in to the GalroTro ticketing SDK. */
public class GalroTroLoginEvent {
    public final String token;
    public final String crmId;

    public GalroTroLoginEvent(String token, String crmId) {
        this.token = token;
        this.crmId = crmId;
    }

    public String getToken() {
        return token;
    }

    public String getCrmId() {
        return crmId;
    }
}
