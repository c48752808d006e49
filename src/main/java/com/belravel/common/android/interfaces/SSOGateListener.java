package com.belravel.common.android.interfaces;

/** A screen hosting the sign-on gate page. */
public interface SSOGateListener {
    void retryGate();

    void closeGate();
}
