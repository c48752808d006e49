/*
 * Stand-in for MeetMe's Android-MultiStateView library (com.meetme.android.multistateview.MultiStateView),
 * which no served Maven repository holds. Only the members the project calls: integer content states,
 * per-state view providers and the tap-to-retry listener of the error states.
 */
package com.meetme.android.multistateview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Takes the first child as the content view and builds each other state's view on first use. That
 * view comes from the state's registered provider, or else is a centered progress bar for LOADING
 * or tap-to-retry text with fixed English wording. setContentState shows only the chosen state's
 * view and calls the provider's onBeforeViewShown each time. Registering a provider drops that
 * state's cached view.
 */
public class MultiStateView extends FrameLayout {
    public static final int CONTENT = 0;
    public static final int LOADING = 1;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_GENERAL = 3;

    /** Creates the view shown for a state, and is told each time before that view is shown. */
    public interface StateViewProvider<T extends View> {
        T onCreateStateView(Context context, ViewGroup container, int state);

        void onBeforeViewShown(int state, T view);
    }

    private final SparseArray<StateViewProvider<? extends View>> providers = new SparseArray<>();
    private final SparseArray<View> stateViews = new SparseArray<>();
    private int contentState = CONTENT;
    private View contentView;
    private View.OnClickListener onTapToRetryClickListener;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerStateViewProvider(int state, StateViewProvider<? extends View> provider) {
        providers.put(state, provider);
        View old = stateViews.get(state);
        if (old != null) {
            removeView(old);
            stateViews.remove(state);
        }
        if (state == contentState) {
            setContentState(state);
        }
    }

    public int getContentState() {
        return contentState;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setContentState(int state) {
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        contentState = state;
        if (contentView != null) {
            contentView.setVisibility(state == CONTENT ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < stateViews.size(); i++) {
            stateViews.valueAt(i).setVisibility(stateViews.keyAt(i) == state ? View.VISIBLE : View.GONE);
        }
        if (state == CONTENT) {
            return;
        }
        View view = stateViews.get(state);
        if (view == null) {
            view = createStateView(state);
            stateViews.put(state, view);
            addView(view);
        }
        StateViewProvider provider = providers.get(state);
        if (provider != null) {
            provider.onBeforeViewShown(state, view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void setOnTapToRetryClickListener(View.OnClickListener listener) {
        onTapToRetryClickListener = listener;
    }

    private View createStateView(int state) {
        StateViewProvider<? extends View> provider = providers.get(state);
        if (provider != null) {
            return provider.onCreateStateView(getContext(), this, state);
        }
        if (state == LOADING) {
            ProgressBar progress = new ProgressBar(getContext());
            progress.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return progress;
        }
        TextView error = new TextView(getContext());
        error.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error.setText(state == ERROR_NETWORK ? "No connection. Tap to retry." : "Something went wrong. Tap to retry.");
        error.setOnClickListener(v -> {
            if (onTapToRetryClickListener != null) {
                onTapToRetryClickListener.onClick(v);
            }
        });
        return error;
    }
}
