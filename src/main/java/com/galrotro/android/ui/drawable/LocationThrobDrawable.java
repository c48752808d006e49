/*
 * Draws a location marker as two concentric stroked rings plus a spot that grows from the centre
 * while fading, and animates them in a loop. start builds a tree of AnimatorSets whose
 * ObjectAnimators drive the four Property objects. Each setter stores its value and calls
 * invalidateSelf, so draw reads the current fields and redraws the rings and the spot. After each
 * run the root set restarts itself with a 2000 ms delay until stop cancels it, and setVisible ties
 * start and stop to visibility.
 */
package com.galrotro.android.ui.drawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.galrotro.android.ui.utilities.ViewUtils;

public class LocationThrobDrawable extends Drawable implements Animatable {

    /**
     * Stroke paint shared by both rings; its colour comes from the GRADIENT_* constants.
     */
    private final Paint mInnerCirclePaint;
    private final Paint mSpotPaint;
    /**
     * Holds ViewUtils.dpToPx(context, 2); draw subtracts it from half the canvas width so the
     * rings stay inside the edge.
     */
    private final float mOuterStrokeInDp;
    /**
     * Opaque spot colour from the INNER_CIRCLE_* constants, used as the rim colour of the spot's
     * radial gradient.
     */
    private final int mSpotColor;

    /**
     * Root of the animation tree, replaced each time start actually runs; it is null until the
     * first start, which isRunning checks.
     */
    private AnimatorSet mAnimator;


    /**
     * The INNER_CIRCLE_* channels colour the spot, and the GRADIENT_* channels colour both rings.
     */
    public static final int INNER_CIRCLE_RED = 159;
    public static final int INNER_CIRCLE_GREEN = 177;
    public static final int INNER_CIRCLE_BLUE = 203;
    public static final int GRADIENT_RED = 48;
    public static final int GRADIENT_GREEN = 64;
    public static final int GRADIENT_BLUE = 84;

    /**
     * Offsets added to the ring scale factors in draw, as fractions of maxRadius; 0 is the resting
     * size.
     */
    private float mFirstInnerWidthChange = 0;
    private float mSecondInnerWidthChange = 0;
    /**
     * Spot radius as a fraction of maxRadius, animated from 0 to 1, and spot alpha in 0..1, which
     * setSpotAlpha also copies into the paint.
     */
    private float mSpotRadiusPercentage = 0;
    private float mSpotAlpha = 1f;

    /**
     * These Property wrappers let ObjectAnimator call the setters directly rather than look them
     * up by name, and every set ends in invalidateSelf.
     */
    public static final Property<LocationThrobDrawable, Float> FIRST_INNER_WIDTH = new Property<LocationThrobDrawable, Float>(float.class, "firstInnerWidth") {
        @Override
        public Float get(LocationThrobDrawable object) {
            return object.getFirstInnerWidthChange();
        }

        @Override
        public void set(LocationThrobDrawable object, Float value) {
            object.setFirstInnerWidthChange(value);
        }
    };

    public static final Property<LocationThrobDrawable, Float> SECOND_INNER_WIDTH = new Property<LocationThrobDrawable, Float>(float.class, "secondInnerWidth") {
        @Override
        public Float get(LocationThrobDrawable object) {
            return object.getSecondInnerWidthChange();
        }

        @Override
        public void set(LocationThrobDrawable object, Float value) {
            object.setSecondInnerWidthChange(value);
        }
    };


    public static final Property<LocationThrobDrawable, Float> SPOT_RADIUS = new Property<LocationThrobDrawable, Float>(float.class, "spotRadius") {
        @Override
        public Float get(LocationThrobDrawable object) {
            return object.getSpotRadius();
        }

        @Override
        public void set(LocationThrobDrawable object, Float value) {
            object.setSpotRadius(value);
        }
    };

    public static final Property<LocationThrobDrawable, Float> SPOT_ALPHA = new Property<LocationThrobDrawable, Float>(float.class, "spotAlpha") {
        @Override
        public Float get(LocationThrobDrawable object) {
            return object.getSpotAlpha();
        }

        @Override
        public void set(LocationThrobDrawable object, Float value) {
            object.setSpotAlpha(value);
        }
    };

    public LocationThrobDrawable(Context context) {
        mInnerCirclePaint = new Paint();
        mSpotPaint = new Paint();

        mOuterStrokeInDp = ViewUtils.dpToPx(context, 2);

        // Both paints share a 1 dp stroke truncated to whole pixels, so 2.625 px becomes 2 px.
        float strokeWidth = (int) ViewUtils.dpToPx(context, 1);

        mInnerCirclePaint.setStrokeWidth(strokeWidth);
        mInnerCirclePaint.setColor(Color.rgb(GRADIENT_RED, GRADIENT_GREEN, GRADIENT_BLUE));
        mInnerCirclePaint.setStyle(Paint.Style.STROKE);
        mInnerCirclePaint.setAntiAlias(true);

        mSpotPaint.setStrokeWidth(strokeWidth);
        mSpotColor = Color.rgb(INNER_CIRCLE_RED, INNER_CIRCLE_GREEN, INNER_CIRCLE_BLUE);
        mSpotPaint.setColor(mSpotColor);
        // FILL_AND_STROKE makes the spot a filled disc; draw replaces its colour with a shader,
        // but the paint alpha set by setSpotAlpha still scales the result.
        mSpotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSpotPaint.setAntiAlias(true);
    }


    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Visibility drives the animation so a hidden drawable does not keep looping; super still
        // records the state and supplies the return value.
        if (visible) {
            start();
        } else {
            stop();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void start() {
        // Keeps a second start from building a parallel animation tree while one is running or
        // waiting out a start delay.
        if (isRunning()) {
            return;
        }

        // Spot alpha runs from 1 to 0 while its radius runs from 0 to 1, so the spot widens as it
        // fades.
        final AnimatorSet spotAnimatorSet = new AnimatorSet();
        spotAnimatorSet.playTogether(ObjectAnimator.ofFloat(this, SPOT_ALPHA, 1f, 0f), ObjectAnimator.ofFloat(this, SPOT_RADIUS, 0f, 1f));
        final AnimatorSet animatorSet = new AnimatorSet();

        final AnimatorSet innerSizeAnimators = new AnimatorSet();
        // A single-value ofFloat animates from the property's current value, so the outer ring
        // dips to -0.05, overshoots to 0.025 and settles at 0.
        final ObjectAnimator secondInnerWidthAnimator0 = ObjectAnimator.ofFloat(this, SECOND_INNER_WIDTH, -.05f);
        final ObjectAnimator secondInnerWidthAnimator1 = ObjectAnimator.ofFloat(this, SECOND_INNER_WIDTH, .025f);
        final ObjectAnimator secondInnerWidthAnimator2 = ObjectAnimator.ofFloat(this, SECOND_INNER_WIDTH, 0f);
        innerSizeAnimators.playSequentially(secondInnerWidthAnimator0, secondInnerWidthAnimator1, secondInnerWidthAnimator2);

        final AnimatorSet firstInnerSizeAnimators = new AnimatorSet();
        // The inner ring follows the same dip, overshoot and settle pattern with larger steps:
        // -0.1, 0.05, then 0.
        final ObjectAnimator firstInnerWidthAnimator0 = ObjectAnimator.ofFloat(this, FIRST_INNER_WIDTH, -.1f);

        final AnimatorSet firstInnerNegatingAnimator = new AnimatorSet();
        firstInnerNegatingAnimator.playTogether(secondInnerWidthAnimator2, firstInnerWidthAnimator0);

        final ObjectAnimator firstInnerWidthAnimator1 = ObjectAnimator.ofFloat(this, FIRST_INNER_WIDTH, .05f);
        final ObjectAnimator firstInnerWidthAnimator2 = ObjectAnimator.ofFloat(this, FIRST_INNER_WIDTH, 0f);
        firstInnerSizeAnimators.playSequentially(firstInnerWidthAnimator0, firstInnerWidthAnimator1, firstInnerWidthAnimator2);

        // Each ring step lasts 100 ms, so each ring's sequence takes 300 ms, and
        // BounceInterpolator on the last step makes the settle wobble.
        secondInnerWidthAnimator0.setDuration(100);
        secondInnerWidthAnimator0.setInterpolator(new DecelerateInterpolator());
        secondInnerWidthAnimator1.setDuration(100);
        secondInnerWidthAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        secondInnerWidthAnimator2.setDuration(100);
        secondInnerWidthAnimator2.setInterpolator(new BounceInterpolator());

        firstInnerWidthAnimator0.setDuration(100);
        firstInnerWidthAnimator0.setInterpolator(new DecelerateInterpolator());
        firstInnerWidthAnimator1.setDuration(100);
        firstInnerWidthAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        firstInnerWidthAnimator2.setDuration(100);
        firstInnerWidthAnimator2.setInterpolator(new BounceInterpolator());

        spotAnimatorSet.setDuration(1000);
        spotAnimatorSet.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet innerWrapper = new AnimatorSet();
        innerWrapper.playTogether(firstInnerSizeAnimators, innerSizeAnimators);

        // Counted from the end of the root's 200 ms delay, the outer ring moves from 0 to 300 ms,
        // the inner ring from 50 to 350 ms and the spot from 200 to 1200 ms.
        firstInnerSizeAnimators.setStartDelay(50);
        spotAnimatorSet.setStartDelay(200);

        animatorSet.playTogether(spotAnimatorSet, innerWrapper);
        // Only the first run waits 200 ms; the listener overwrites this delay with 2000 ms before
        // each restart.
        animatorSet.setStartDelay(200);

        this.mAnimator = animatorSet;
        // Loops the throb with a pause between runs until it is canceled.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // A cancel sets this so the onAnimationEnd that follows does not restart the loop;
            // each start clears it so the loop can run again.
            public boolean mIsCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mIsCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mIsCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mIsCanceled) {
                    return;
                }
                // Restarting the same root set replays the whole tree, so with a 1200 ms run plus
                // the 2000 ms delay, throbs begin 3200 ms apart.
                animation.setStartDelay(2000);
                animation.start();
            }
        });
        mAnimator.start();

    }


    @Override
    public void draw(Canvas canvas) {
        // The centre comes from the canvas size, but the radius uses only the width. For example,
        // a 100 px wide canvas with a 4 px inset gives maxRadius 46, so the rings rest at 26.68
        // and 35.88 px and the inner ring dips to 46 × 0.48 = 22.08 px.
        final int centerX = canvas.getWidth() / 2;
        final int centerY = canvas.getHeight() / 2;
        final float maxRadius = centerX - mOuterStrokeInDp;

        final float circleScale = .58f;
        final float outerCircleScale = .78f;

        final float innerCircleRadius = maxRadius * (circleScale + mFirstInnerWidthChange);
        final float outerCircleRadius = maxRadius * (outerCircleScale + mSecondInnerWidthChange);


        canvas.drawCircle(centerX, centerY, innerCircleRadius, mInnerCirclePaint);
        canvas.drawCircle(centerX, centerY, outerCircleRadius, mInnerCirclePaint);

        // RadialGradient rejects a radius of zero or less, so the shader radius is clamped to at
        // least 1 px while the disc itself still starts at 0. The gradient runs from transparent
        // at the centre to the spot colour at the rim.
        mSpotPaint.setShader(new RadialGradient(centerX, centerY, Math.max(1.0f, maxRadius * mSpotRadiusPercentage), 0x00000000, mSpotColor, Shader.TileMode.MIRROR));
        canvas.drawCircle(centerX, centerY, maxRadius * mSpotRadiusPercentage, mSpotPaint);

    }


    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }

        // cancel fires onAnimationCancel before onAnimationEnd, so the listener's flag is set in
        // time to end the loop.
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        // isStarted is also true during a start delay, including the 2000 ms pause between loops.
        return mAnimator != null && mAnimator.isStarted();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    /**
     * The animators call these setters on every frame through the Property objects, and
     * invalidateSelf requests the redraw.
     */
    public void setFirstInnerWidthChange(float firstInnerWidthChange) {
        mFirstInnerWidthChange = firstInnerWidthChange;
        invalidateSelf();
    }

    public void setSecondInnerWidthChange(float secondInnerWidthChange) {
        mSecondInnerWidthChange = secondInnerWidthChange;
        invalidateSelf();
    }

    public void setSpotRadius(float spotRadius) {
        mSpotRadiusPercentage = spotRadius;
        invalidateSelf();
    }

    public void setSpotAlpha(float spotAlpha) {
        // Maps 0..1 to 0..255 with truncation, so 0.5 gives 127. Only the alpha reaches the drawn
        // spot, because the shader replaces the colour channels.
        int alpha = (int) (spotAlpha * 0xff);
        mSpotPaint.setColor(Color.argb(alpha, INNER_CIRCLE_RED, INNER_CIRCLE_GREEN, INNER_CIRCLE_BLUE));
        mSpotAlpha = spotAlpha;
        invalidateSelf();
    }

    public float getFirstInnerWidthChange() {
        return mFirstInnerWidthChange;
    }

    public float getSecondInnerWidthChange() {
        return mSecondInnerWidthChange;
    }

    public float getSpotRadius() {
        return mSpotRadiusPercentage;
    }

    /**
     * Although private, this getter is reachable from SPOT_ALPHA because that anonymous class is
     * nested in this class.
     */
    private float getSpotAlpha() {
        return mSpotAlpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
