/*
 * Ensures subclasses receive one final step at exactly 1: applyTransformation snaps any time of
 * 0.99 or more to 1, runs applyTransformationInternal once more, marks hasEnded and calls the
 * stored listener's onAnimationEnd itself. The wrapper installed by setAnimationListener clears
 * hasEnded on start so the instance can be reused. If the framework ends the animation before that
 * step, the wrapper forces it through applyTransformation(1.0f).
 */
package com.galrotro.android.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation with an implicit, end transformation
 */
public class AnimationWithEndAction extends Animation {

    public final String tag;

    private volatile boolean hasEnded;
    private AnimationListener listener;

    public AnimationWithEndAction(String tag) {
        super();
        this.tag = tag;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        if (hasEnded) return;
        // A tick at 0.995 reaches the subclass as 1f, and every later tick is ignored.
        if (interpolatedTime >= 0.99f) {
            hasEnded = true;
            applyTransformationInternal(1f, t);
            // The listener is only notified if setAnimationListener has been called.
            if (listener != null) listener.onAnimationEnd(AnimationWithEndAction.this);
            return;
        }
        applyTransformationInternal(interpolatedTime, t);
    }

    protected void applyTransformationInternal(float interpolatedTime, Transformation t) {

    }

    @Override
    public void setAnimationListener(final AnimationListener listener) {
        this.listener = listener;
        super.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Always set 'hasEnded' to false when the animation is starting in case this
                // animation has been re-used
                hasEnded = false;
                listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skipping here stops the end step and the listener from running a second time
                // when the snap already happened.
                if (hasEnded) return;
                applyTransformation(1.0f, new Transformation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                listener.onAnimationRepeat(animation);
            }
        });
    }
}
