/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.view.BaseVideoView (the SDK is not
 * served here; a player is a renderer): a plain FrameLayout that holds the player's EventEmitter. It
 * renders no video; the video area is the view's own measured size, and it has no captions view.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;

public class BaseVideoView extends FrameLayout {
    protected EventEmitter eventEmitter = new EventEmitter();

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public int getMeasuredVideoWidth() {
        return getMeasuredWidth();
    }

    public int getMeasuredVideoHeight() {
        return getMeasuredHeight();
    }

    public View getClosedCaptioningView() {
        return null;
    }
}
