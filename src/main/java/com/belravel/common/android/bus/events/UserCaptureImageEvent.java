package com.belravel.common.android.bus.events;

import androidx.fragment.app.Fragment;

/** Asks for a photo to be taken for the fragment. */
public class UserCaptureImageEvent {
    public final Fragment fragment;

    public UserCaptureImageEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
