package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.Locale;

/**
 * The time left until a game starts, as days, hours, minutes and seconds ("2d 04:05:09"), counted
 * down each second while the view is attached; it stops at zero.
 */
public class CountdownClock extends AppCompatTextView {

    private static final long TICK_MILLIS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Date target;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = target == null ? 0 : Math.max(0, target.getTime() - System.currentTimeMillis());
            setText(format(left));
            if (left > 0) {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public CountdownClock(Context context) {
        super(context);
    }

    public CountdownClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down to this time (shows zero when it is null or past). */
    public void startCountdown(Date gameDateTime) {
        target = gameDateTime;
        handler.removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (target != null) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    static String format(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "d " + clock : clock;
    }
}
