/*
 * Keeps a spin animation running only while the view is visible, attached and given an animation
 * resource. Attaching, visibility changes and startAnimation all lead to updateAnimation, which
 * starts the spin only when none is running and clears it otherwise.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

/** A loading indicator that spins (the app's spin animation) while it is visible. */
public class ProgressSpinner extends AppCompatImageView {

    /**
     * Zero, the default, disables spinning.
     */
    public static int RESOURCE_ID_ANIMATION;

    public ProgressSpinner(Context context) {
        super(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // This also fires when an ancestor's visibility changes, but only this view's own
        // visibility is checked.
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /** Shows the spinner, spinning. */
    public void startAnimation() {
        setVisibility(VISIBLE);
        updateAnimation();
    }

    /** Stops and hides the spinner. */
    public void stopAnimation() {
        // The visibility change then calls updateAnimation again, which clears once more without
        // effect.
        clearAnimation();
        setVisibility(GONE);
    }

    private void updateAnimation() {
        if (getVisibility() == VISIBLE && RESOURCE_ID_ANIMATION != 0 && isAttachedToWindow()) {
            // Skipping when an animation exists keeps repeated calls from restarting the spin.
            if (getAnimation() == null) {
                Animation spin = AnimationUtils.loadAnimation(getContext(), RESOURCE_ID_ANIMATION);
                // This is View's startAnimation(Animation) overload, not the no-argument method
                // above.
                startAnimation(spin);
            }
        } else {
            clearAnimation();
        }
    }
}
