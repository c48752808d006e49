package com.belravel.common.android.radio;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * A radio button on screen that follows the {@link RadioService}: it animates while its stream
 * plays and stops when playback ends.
 */
public class RadioButtonListener {

    public static int RESOURCE_ID_RADIO_ANIMATION;

    protected final View button;
    protected final Stream stream;

    public RadioButtonListener(View button, Stream stream) {
        this.button = button;
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    public void startRadioAnimation() {
        if (button != null && RESOURCE_ID_RADIO_ANIMATION != 0) {
            Animation animation = AnimationUtils.loadAnimation(button.getContext(), RESOURCE_ID_RADIO_ANIMATION);
            animation.setRepeatCount(Animation.INFINITE);
            button.startAnimation(animation);
        }
    }

    public void stopRadioAnimation() {
        if (button != null) {
            button.clearAnimation();
        }
    }

    /** Called by the service when its stream starts. */
    public void onRadioStarted(String streamId) {
        if (stream != null && stream.id != null && stream.id.equals(streamId)) {
            startRadioAnimation();
        }
    }

    /** Called by the service when playback stops. */
    public void onRadioStopped() {
        stopRadioAnimation();
    }
}
