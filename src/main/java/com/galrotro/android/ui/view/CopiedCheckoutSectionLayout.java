/*
 * Builds a vertical section with a ripple background from an inflated template holding an icon, a
 * drop-down indicator and an inner container, then sends later children into that container. Every
 * constructor calls initialize, which inflates the template, finds the three views and only then
 * sets hasInitialized. Every addView override checks that flag, so the template's own views land
 * in this layout and later children land in layoutContainer. Styled attributes pick the icon and
 * whether the indicator shows, and setExpanded rotates the indicator.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.utilities.DrawableUtil;

public class CopiedCheckoutSectionLayout extends LinearLayoutCompat {

    /**
     * Looked up by id in the inflated template; null until initialize has run.
     */
    ViewGroup layoutContainer;
    ImageView imageIcon;
    ImageView imageDropDown;

    private boolean hasInitialized;

    public CopiedCheckoutSectionLayout(Context context) {
        super(context);
        initialize(null, 0);
    }

    public CopiedCheckoutSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public CopiedCheckoutSectionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs, defStyle);
    }

    private void initialize(@Nullable AttributeSet attributeSet, int defStyle) {
        this.setOrientation(VERTICAL);
        this.setBackground(DrawableUtil.getDefaultRipple(getContext(), false));

        inflate(getContext(), R.layout.sg_checkout_section_layout, this);

        this.layoutContainer = this.findViewById(R.id.layout_container);
        this.imageIcon = this.findViewById(R.id.image_icon);
        this.imageDropDown = this.findViewById(R.id.image_drop_down);

        // Set only after inflation, because inflate adds the template's views through addView and
        // they must go to this layout itself; from here on children go to layoutContainer.
        hasInitialized = true;

        // With the one-argument constructor attributeSet is null, so only theme and style defaults
        // apply.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.SgCheckoutSectionLayout, defStyle, 0);

        // -1 marks that no icon was given and selects the else branch below.
        @DrawableRes int sectionIcon = typedArray.getResourceId(R.styleable.SgCheckoutSectionLayout_sgSectionIcon, -1);
        boolean shouldShowExpansionIndicator = typedArray.getBoolean(R.styleable.SgCheckoutSectionLayout_sgShowExpansionIndicator, false);

        typedArray.recycle();

        if (sectionIcon != -1) {
            this.imageIcon.setImageResource(sectionIcon);
        } else {
            // INVISIBLE rather than GONE, so the icon still takes its space in the template.
            this.imageIcon.setVisibility(INVISIBLE);
        }

        setShowExpansionIndicator(shouldShowExpansionIndicator);
    }

    @Override
    public void addView(View child) {
        // Index childCount - 1 puts the child before the container's current last child, so that
        // last child stays at the end; on an empty container the index is -1, which ViewGroup
        // treats as append.
        if (hasInitialized) {
            // The resultant layout should always have a subheader and then the provided views
            layoutContainer.addView(child, layoutContainer.getChildCount() - 1);
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (hasInitialized) {
            // Here index counts positions inside layoutContainer, not inside this layout.
            layoutContainer.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (hasInitialized) {
            // Default params for this layout, with the given width and height written over them.
            LayoutParams params = generateDefaultLayoutParams();
            params.width = width;
            params.height = height;
            // The resultant layout should always have a subheader and then the provided views
            layoutContainer.addView(child, layoutContainer.getChildCount() - 1, params);
        } else {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (hasInitialized) {
            // The resultant layout should always have a subheader and then the provided views
            layoutContainer.addView(child, layoutContainer.getChildCount() - 1, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (hasInitialized) {
            layoutContainer.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setShowExpansionIndicator(boolean shouldShow) {
        this.imageDropDown.setVisibility(shouldShow ? VISIBLE : INVISIBLE);
    }

    public void setExpanded(boolean isExpanded) {
        this.setExpanded(isExpanded, true);
    }

    public void setExpanded(boolean isExpanded, boolean shouldAnimate) {
        // 180 degrees turns the indicator upside down when expanded, and 0 restores it.
        final float endRotation = isExpanded ? 180.0f : 0.0f;

        if (shouldAnimate) {
            ViewCompat.animate(imageDropDown)
                    .rotation(endRotation)
                    .start();
        } else {
            // Cancelling first stops a running rotation from overwriting the value set below as it
            // goes on.
            ViewCompat.animate(imageDropDown)
                    .cancel();

            imageDropDown.setRotation(endRotation);
        }
    }

}
