/*
 * Pairs the result Intent with the fragment that asked for the image. Both fields are public and
 * final, so direct access and the getters return the same objects.
 */
package com.belravel.common.android.bus.events;

import android.content.Intent;
import androidx.fragment.app.Fragment;

/** Carries the image the user picked for the fragment. */
public class UserSelectedImageEvent {
    public final Intent data;
    public final Fragment fragment;

    public UserSelectedImageEvent(Intent data, Fragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    public Intent getData() {
        return data;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
