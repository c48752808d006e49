package com.galrotro.android.ui.animation;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.galrotro.android.ui.utilities.ViewUtils;

/**
 * This is a simple utility class for helping facilitate animations.
 */
public final class AnimationUtils {

    private static final String TAG_EXPAND = "EXPAND";
    private static final String TAG_COLLAPSE = "COLLAPSE";

    public static final long RIPPLE_DELAY_MS = 250;

    public static final int DIRECTION_HORIZONTAL = 0;
    public static final long EXPAND_COLLAPSE_DURATION = 200;

    /**
     * Lerp two numbers
     */
    public static int lerp(
        int a, int b,
        float amount) {
        // The result is truncated toward zero, not rounded. For example, lerp(0, 10, 0.55f) gives
        // 5.
        return (int) (a + amount * (b - a));
    }

    /**
     * Lerp two numbers
     */
    public static float lerp(
        float a, float b,
        float amount) {
        // amount is not clamped, so values outside 0 to 1 extrapolate past a or b.
        return a + amount * (b - a);
    }

    /**
     * Lerp two numbers
     */
    public static double lerp(
        double a, double b,
        float amount) {
        return a + amount * (b - a);
    }

    /**
     * Shifts an absolute value to be within a range.
     * <code>Math.max(Math.min((value - lowerLimit) / (upperLimit - lowerLimit), 1), 0)</code>
     * This can be useful when calculating bounds for animation, so the whole range is "slid" over.
     * But it will return a value from 0 to 1.
     */
    public static float shiftRange(
        float low, float high,
        float value) {
        // These checks come before the division, so high == low returns 0 or 1 instead of dividing
        // by zero. For example, shiftRange(10, 20, 15) gives 0.5f.
        if (value >= high) {
            return 1f;
        } else if (value <= low) {
            return 0f;
        }
        return (value - low) / (high - low);
    }

    /**
     * Executes a shake animation on the view
     *
     * @param view      To shake
     * @param direction Horizontal or vertial direction (x/y axis translated)
     * @param distance  Total distance of the shake
     */
    public static void shake(
        View view,
        int direction,
        float distance) {
        // distance is in dp. Each step swings to a smaller fraction of it (1, then 0.75, then
        // 0.25) and ends back at 0.
        float px = ViewUtils.dpToPx(view, distance);
        Property<View, Float> property = direction == DIRECTION_HORIZONTAL ? View.TRANSLATION_X : View.TRANSLATION_Y;

        AnimatorSet animatorSet = new AnimatorSet();
        //noinspection unchecked
        animatorSet.playSequentially(
            ObjectAnimator.ofFloat(view, property, -px),
            ObjectAnimator.ofFloat(view, property, px),
            ObjectAnimator.ofFloat(view, property, -0.75f * px),
            ObjectAnimator.ofFloat(view, property, 0.75f * px),
            ObjectAnimator.ofFloat(view, property, -0.25f * px),
            ObjectAnimator.ofFloat(view, property, 0.25f * px),
            ObjectAnimator.ofFloat(view, property, 0f)
        );
        // This duration applies to each of the 7 steps, so the whole shake lasts about 350 ms.
        animatorSet.setDuration(50);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }


    /**
     * Base class used for view collapsing and height animations, the callbacks are
     * {@link #onAnimationTick(float)} and {@link #onComplete()}. Optionally, there's a
     * {@link #onHeightCalculated(int)} callback that occurs when the animation first started and the
     * ends height of the view is calculated.
     */
    public static abstract class HeightCallback implements Callback {

        /**
         * Called when the height has been calculated for this view. When this callback occurs,
         * the height of the view has already been set to it's **calculated** value
         * (not it's live animating value). This is typically used by {@link View}s who need
         * to manually lay out children, or which need to know when their height is showing
         * a non-live value.
         *
         * @param targetHeight The target height for the animation
         */
        public void onHeightCalculated(int targetHeight) {
        }

        /**
         * Called on every animation tick with the animation progression
         *
         * @param progress The animation's progression value (0.0f 'started' to 1.0f 'ended')
         */
        public void onAnimationTick(float progress) {
        }

        /**
         * Call when the animation is complete
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * A generic callback used throughout animations, mainly used to know when an animation has completed
     */
    public interface Callback {

        /**
         * Called when an animation has completed.
         */
        void onComplete();
    }

    /**
     * Cancels any running view animation first, so a collapse in progress does not fight this
     * expand.
     */
    public static void animateExpandHeight(
        @NonNull View view,
        @Px int width,
        @Nullable HeightCallback callback) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) animation.cancel();
        Animation expandAnimation = getExpandHeightAnimationInternal(view, width, callback);
        if (expandAnimation != null) view.startAnimation(expandAnimation);
    }

    /**
     * @return {@code null} If no animation occurs, the height is already correct
     */
    @Nullable
    private static Animation getExpandHeightAnimationInternal(
        final @NonNull View view,
        @Px int width,
        @Nullable final HeightCallback callback) {

        final int startHeight = view.getHeight();

        // Temporarily apply the wrap_content measurement, this calculates the height that we'll be animating to
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final int targetHeight = ViewUtils.getMeasuredHeight(view, width);

        // Reset it after the measurement
        view.getLayoutParams().height = startHeight;
        // The callback fires before any animation starts, even when no animation is needed.
        if (callback != null) {
            callback.onHeightCalculated(targetHeight);
        }

        // When the view is already at its target height, it is finalized immediately and the
        // callback still gets a final tick of 1 and onComplete.
        if (startHeight == targetHeight) {
            // Yay no animation needed!
            if (view.getLayoutParams().height != WRAP_CONTENT) {
                view.getLayoutParams().height = WRAP_CONTENT;
                view.requestLayout();
            }

            if (!ViewUtils.isVisible(view)) {
                view.setVisibility(View.VISIBLE);
            }

            if (callback != null) {
                callback.onAnimationTick(1f);
                callback.onComplete();
            }
            return null;
        }

        AnimationWithEndAction expandAnimation = new AnimationWithEndAction(TAG_EXPAND) {
            @Override
            protected void applyTransformationInternal(float interpolatedTime, Transformation transformation) {
                // Change the height of the view towards the calculated target height based on the interpolatedTime
                view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
                view.requestLayout();

                if (callback != null) {
                    callback.onAnimationTick(interpolatedTime);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        expandAnimation.setAnimationListener(new NoopAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Explicitly set the height to 'wrap_content' so the view can grow
                // if any additional space becomes available
                view.getLayoutParams().height = WRAP_CONTENT;
                view.requestLayout();

                if (callback != null) {
                    callback.onAnimationTick(1.0f);
                    callback.onComplete();
                }
            }
        });

        expandAnimation.setDuration(EXPAND_COLLAPSE_DURATION);
        // The view must be visible before starting, or a GONE view would never run the animation.
        view.setVisibility(View.VISIBLE);
        return expandAnimation;
    }

    /**
     * Unlike expand, this leaves the height at 0 afterwards and keeps the view VISIBLE.
     */
    public static void animateCollapseHeight(@NonNull View view, @Nullable HeightCallback callback) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) animation.cancel();
        Animation collapseAnimation = getCollapseAnimationInternal(view, callback);
        if (collapseAnimation != null) view.startAnimation(collapseAnimation);
    }

    /**
     * @return {@code null} If no animation occurs, the height is already collapsed
     */
    @Nullable
    private static Animation getCollapseAnimationInternal(
        final @NonNull View view,
        @Nullable final HeightCallback callback) {

        final int height = view.getHeight();

        // A view that is already collapsed, including one not yet laid out, skips animating but
        // still completes the callback.
        if (height == 0) {
            if (!ViewUtils.isVisible(view)) {
                view.setVisibility(View.VISIBLE);
            }

            if (callback != null) {
                callback.onAnimationTick(1.0f);
                callback.onComplete();
            }
            return null;
        }

        AnimationWithEndAction collapseAnimation = new AnimationWithEndAction(TAG_COLLAPSE) {
            @Override
            protected void applyTransformationInternal(float interpolatedTime, Transformation t) {
                // For example, height 200 and interpolatedTime 0.25 gives a height of 150.
                view.getLayoutParams().height = (int) (height * (1 - interpolatedTime));
                view.requestLayout();

                if (callback != null) {
                    callback.onAnimationTick(interpolatedTime);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        collapseAnimation.setAnimationListener(new NoopAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onAnimationTick(1.0f);
                    callback.onComplete();
                }
            }
        });

        collapseAnimation.setDuration(EXPAND_COLLAPSE_DURATION);
        view.setVisibility(View.VISIBLE);
        return collapseAnimation;
    }

    /**
     * After injecting a ripple drawable, often times we'll need to wait a bit to know when the ripple has
     * completed it's animation. This utility is for that, it will run the provided {@link Runnable}
     * after the given time.
     */
    public static void waitForRipple(@NonNull View view, @NonNull Runnable runnable) {
        // The runnable runs on the next animation frame after RIPPLE_DELAY_MS (250 ms).
        view.postOnAnimationDelayed(runnable, RIPPLE_DELAY_MS);
    }

    /**
     * Cancels any animations on the view property animators
     */
    public static void cancel(ViewPropertyAnimatorCompat... viewPropertyAnimatorCompats) {
        for (ViewPropertyAnimatorCompat viewPropertyAnimatorCompat : viewPropertyAnimatorCompats) {
            // Null entries are allowed and ignored.
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
        }
    }
}
