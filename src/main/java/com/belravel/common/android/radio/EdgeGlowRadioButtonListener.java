/*
 * Extends the base radio button so that an edge glow image tracks whether this button's stream is
 * the one playing. Service start and stop callbacks feed updateRadioButtonState, which posts the
 * view changes to the activity's UI thread.
 */
package com.belravel.common.android.radio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/** A radio button whose edge glow image shows while its stream is the one playing. */
public class EdgeGlowRadioButtonListener extends RadioButtonListener {

    private final Activity activity;
    private final ImageView glow;

    public EdgeGlowRadioButtonListener(Activity activity, View button, ImageView glow, Stream stream) {
        super(button, stream);
        this.activity = activity;
        this.glow = glow;
    }

    /** Shows the glow when the playing stream is this button's. */
    public void updateRadioButtonState(final String playingStreamId) {
        // Matching is by stream id, so a null stream or null id never counts as playing.
        final boolean playing = stream != null && stream.id != null && stream.id.equals(playingStreamId);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (glow != null) {
                    glow.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
                }
                if (!playing) {
                    stopRadioAnimation();
                }
            }
        };
        // View changes are posted to the activity's UI thread; without an activity they run
        // directly on the calling thread.
        if (activity != null) {
            activity.runOnUiThread(update);
        } else {
            update.run();
        }
    }

    @Override
    public void onRadioStarted(String streamId) {
        // The base class starts the animation first; the glow update afterwards can only stop it,
        // never start it.
        super.onRadioStarted(streamId);
        updateRadioButtonState(streamId);
    }

    @Override
    public void onRadioStopped() {
        super.onRadioStopped();
        // An empty id hides the glow and stops the animation for any stream whose own id is not
        // empty.
        updateRadioButtonState("");
    }
}
