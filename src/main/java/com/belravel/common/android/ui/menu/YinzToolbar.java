package com.belravel.common.android.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

/**
 * The title bar of the app's screens: a Toolbar with an optional view in the centre and an icon
 * button at the right.
 */
public class YinzToolbar extends Toolbar {

    public static int RESOURCE_ID_BUTTON_ICON;
    public static int RESOURCE_ID_TITLEBAR_ICON_TINT;
    public static int RESOURCE_ID_VIEW_CENTER;
    public static int RESOURCE_ID_VIEW_LEFT;
    public static int RESOURCE_ID_VIEW_RIGHT;
    public static int RESOURCE_LAYOUT_BUTTON_TEXT;
    public static int RESOURCE_LAYOUT_BUTTON_ICON;
    public static int RESOURCE_LAYOUT_UNTINTED_BUTTON_ICON;
    public static int RESOURCE_ID_BUTTON_UNTINTED_ICON;

    private View centerView;
    private View rightButton;

    public YinzToolbar(Context context) {
        super(context);
    }

    public YinzToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YinzToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the view centred in the bar in place of the previous centre view. */
    public void setCenterView(View view) {
        if (centerView != null) {
            removeView(centerView);
        }
        centerView = view;
        if (view != null) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /**
     * Puts an icon button at the right of the bar, replacing any earlier one, and returns it.
     * The resource version is kept as the button's tag.
     */
    public View setRightIconButton(int drawableResId, View.OnClickListener listener, int resourceVersion) {
        if (rightButton != null) {
            removeView(rightButton);
        }
        ImageButton button = new ImageButton(getContext());
        if (RESOURCE_ID_BUTTON_ICON != 0) {
            button.setId(RESOURCE_ID_BUTTON_ICON);
        }
        button.setImageResource(drawableResId);
        button.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        button.setOnClickListener(listener);
        button.setTag(resourceVersion);
        addView(button, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        rightButton = button;
        return button;
    }
}
