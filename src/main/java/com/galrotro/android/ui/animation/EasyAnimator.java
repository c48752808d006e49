/*
 * Fluent wrapper over a view's ViewPropertyAnimator. scale and alpha set the start value on the
 * view at once and queue the end value on the animator, while over and delay set the duration and
 * start delay. visibility installs a listener that applies the start visibility when the animation
 * begins and the destination visibility when it ends. No method here starts the animation
 * explicitly, since ViewPropertyAnimator starts queued properties on its own on the next frame.
 */
package com.galrotro.android.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class EasyAnimator {
    /**
     * Integer.MIN_VALUE matches none of the View visibility constants, so it marks a visibility
     * that was never set and whose setVisibility call is skipped.
     */
    private static final int VISIBILITY_UNSPECIFIED = Integer.MIN_VALUE;

    private final View view;
    private final ViewPropertyAnimator viewPropertyAnimator;

    private int destinationVisibility = VISIBILITY_UNSPECIFIED;
    private int startVisibility = VISIBILITY_UNSPECIFIED;

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (startVisibility != VISIBILITY_UNSPECIFIED){
                view.setVisibility(startVisibility);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (destinationVisibility != VISIBILITY_UNSPECIFIED){
                view.setVisibility(destinationVisibility);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    public EasyAnimator(View view) {
        this.view = view;
        viewPropertyAnimator = view.animate();
        // view.animate() hands back the same animator for a view each time, so a listener left by
        // an earlier EasyAnimator on this view is cleared here.
        viewPropertyAnimator.setListener(null);
    }

    public static EasyAnimator with(View view){
        return new EasyAnimator(view);
    }

    /**
     * For scale(0.5f, 1f) the view shrinks to half size immediately and then grows back to full
     * size in both axes.
     */
    public EasyAnimator scale(float a, float b){
        view.setScaleX(a);
        view.setScaleY(a);
        viewPropertyAnimator.scaleX(b);
        viewPropertyAnimator.scaleY(b);
        return this;
    }

    public EasyAnimator alpha(float a, float b){
        view.setAlpha(a);
        viewPropertyAnimator.alpha(b);
        return this;
    }

    public EasyAnimator visibility(int startVisibility, int destinationVisibility){
        this.startVisibility = startVisibility;
        this.destinationVisibility = destinationVisibility;
        viewPropertyAnimator.setListener(animatorListener);
        return this;
    }

    /**
     * The destination is left as it was, which on a fresh instance means unspecified, so the end
     * visibility is not changed.
     */
    public EasyAnimator visibility(int startVisibility){
        this.startVisibility = startVisibility;
        viewPropertyAnimator.setListener(animatorListener);
        return this;
    }

    public EasyAnimator over(int ms){
        viewPropertyAnimator.setDuration(ms);
        return this;
    }

    public EasyAnimator delay(int ms){
        viewPropertyAnimator.setStartDelay(ms);
        return this;
    }
}
