package com.galrotro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.galrotro.android.ui.animation.AnimationUtils;

/**
 * A {@link GalroTroProgressBar} that waits a minimum delay before showing and a minimum
 * show time before hiding, to avoid "flashing" - useful, e.g., for indeterminate progress bars.
 * <p/>
 * This class also allows the caller to invoke show() and hide() immediately after one
 * another without having to ensure that the show() call takes effect before the hide().
 */
public class GalroTroContentLoadingProgressBar extends GalroTroProgressBar {

    public interface VisibilityListener {
        void onHidden();

        void onShown();
    }

    /**
     * Both delays are in milliseconds and apply to every later show() and hide() call.
     */
    public static final int DEFAULT_MIN_DELAY_MS = 500;
    public static final int DEFAULT_MIN_SHOW_TIME_MS = 500;

    private int minDelayMs = DEFAULT_MIN_DELAY_MS;
    private int minShowTime = DEFAULT_MIN_SHOW_TIME_MS;

    private boolean dismissed;
    private boolean postedShow;
    private boolean postedHide;

    private boolean isShowing = false;

    private ViewPropertyAnimatorCompat animatorCurrent;

    private VisibilityListener listener;

    public GalroTroContentLoadingProgressBar(@NonNull Context context) {
        super(context);
    }

    public GalroTroContentLoadingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalroTroContentLoadingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalroTroContentLoadingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Posted runnables are dropped so none of them runs on a detached view.
        removeCallbacks();
        postedShow = false;
        postedHide = false;
    }

    private void removeCallbacks() {
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
    }

    /**
     * Hide the progress view if it is visible. The progress view is hidden once
     * the minimum show time has elapsed. If the progress view was not yet
     * visible, cancels showing the progress view.
     */
    public void hide() {
        // Set before delayedShow is removed so a show already running still sees the dismissal.
        dismissed = true;

        postedShow = false;
        removeCallbacks(delayedShow);

        // The hide is posted only once; repeated hide() calls do not push the hide further back.
        if (!postedHide) {
            // The wait is measured from this call, not from when the bar became visible.
            postDelayed(delayedHide, minShowTime);
            postedHide = true;
        }
    }

    /**
     * Hide the progress view immediately if it is visible. If the progress view
     * was not yet visible, cancels showing the progress view.
     */
    public void hideImmediately() {
        dismissed = true;

        postedShow = false;
        removeCallbacks(delayedShow);

        postedHide = false;
        isShowing = false;

        ViewCompat.animate(this).cancel();
        // Alpha only; visibility is left unchanged, so animateAlpha does not reset it.
        setAlpha(0.0f);

        if (listener != null) {
            listener.onHidden();
        }
    }

    /**
     * Show the progress view after waiting for a minimum delay. If
     * during that time, hide() is called, the view is never made visible.
     */
    public void show() {
        dismissed = false;

        postedHide = false;
        removeCallbacks(delayedHide);

        // Repeated show() calls keep the first delay rather than restarting it.
        if (!postedShow) {
            postDelayed(delayedShow, minDelayMs);
            postedShow = true;
        }
    }

    /**
     * The amount of time to delay showing the progress view
     * before making it visible.
     */
    public void setMinDelayMs(int minDelayMs) {
        this.minDelayMs = minDelayMs;
    }

    /**
     * The minimum time to wait after hide() before hiding the progress view.
     */
    public void setMinShowTime(int minShowTime) {
        this.minShowTime = minShowTime;
    }

    public boolean isShowingProgress() {
        return isShowing;
    }

    private void animateAlpha(float to) {
        AnimationUtils.cancel(animatorCurrent);
        // A GONE view is made visible at zero alpha so the fade-in starts from transparent.
        if (getVisibility() == View.GONE) {
            // Start from fully transparent when becoming visible again
            setAlpha(0.0f);
            setVisibility(View.VISIBLE);
        }

        // withLayer uses a hardware layer during the fade; the animator is kept so the next fade
        // can cancel it.
        animatorCurrent = ViewCompat
                .animate(this)
                .alpha(to)
                .withLayer();
    }

    private final Runnable delayedHide = () -> {
        postedHide = false;

        animateAlpha(0.0f);

        // Cleared at once, even though the fade-out is still running.
        isShowing = false;

        if (listener != null) {
            listener.onHidden();
        }
    };

    private final Runnable delayedShow = () -> {
        postedShow = false;
        // Guards against a hide() that ran after this runnable was already dequeued.
        if (!dismissed) {
            animateAlpha(1.0f);

            isShowing = true;

            if (listener != null) {
                listener.onShown();
            }
        }
    };

    /**
     * @param listener a listener for tracking display status of the progress view
     */
    public void setListener(@Nullable VisibilityListener listener) {
        this.listener = listener;
    }
}
