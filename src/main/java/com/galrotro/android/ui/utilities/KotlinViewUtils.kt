/*
 * Extension functions and properties for views, text views, windows and contexts, covering unit
 * conversion, theme color lookup, visibility that follows content, deferred ellipsis checks,
 * tablet sizing, animated constraint changes and status bar icon contrast. Some helpers wait for
 * the view to reach a state before acting: onEllipsesCalculated waits for a layout pass and then
 * calls calculateEllipses, and doOnAttach waits for window attachment. The listeners they register
 * remove themselves once they have fired. The lazy view finders look up the view on first access,
 * so they must be read only after the view hierarchy exists.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.color.MaterialColors
import com.galrotro.android.ui.R
import kotlin.math.abs

/**
 * Converts through the Float overload and truncates toward zero, so 3 dp at density 1.5 gives 4.5
 * and then 4.
 */
fun Int.dpToPx(context: Context): Int = toFloat().dpToPx(context).toInt()

fun Float.dpToPx(context: Context): Float = ViewUtils.dpToPx(context, this)

fun Double.dpToPx(context: Context): Float = toFloat().dpToPx(context)

@Deprecated(
    message = "Use the version in galrotro-domain-view-extensions module",
)
/**
 * Applies the display metrics' scaled density, so the result follows the user's font size setting
 * as well as screen density.
 */
fun Float.spToPx(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

@ColorInt
fun Context.getThemeColorCompat(@AttrRes attrRes: Int): Int {
    // MaterialColors throws with this message, which carries the attribute id, when the theme
    // cannot resolve the attribute.
    return MaterialColors.getColor(this, attrRes, "$attrRes not found in theme")
}

@ColorInt
fun View.getThemeColorCompat(@AttrRes attrRes: Int): Int {
    return context.getThemeColorCompat(attrRes)
}

fun TypedArray.getDrawableCompat(index: Int, context: Context): Drawable? {
    // -1 is the not-found default, so a missing or non-reference entry returns null instead of
    // throwing.
    val resourceId = getResourceId(index, -1)
    return if (resourceId == -1) {
        null
    } else {
        AppCompatResources.getDrawable(context, resourceId)
    }
}

fun TextView.getMeasuredTextHeight(text: String): Int {
    val rect = Rect()
    // Uses the paint's bounds for this exact string rather than the view's line height, so strings
    // without ascenders or descenders measure shorter.
    paint.getTextBounds(text, 0, text.length, rect)
    return rect.height()
}

/**
 * Setting null or empty text hides the view with GONE, so it takes no layout space, and any other
 * value makes it VISIBLE. The getter returns the current text.
 */
@get:JvmName("getTextOrGoneIfEmpty")
var TextView.textOrGoneIfEmpty: CharSequence?
    get() = text
    set(value) {
        text = value
        visibility = if (value.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

fun TextView.onTextEllipsized(callback: (textView: TextView) -> Unit) {
    // Calls the callback only when the last line is ellipsized, and calls nothing otherwise.
    onEllipsesCalculated { textView, ellipsized ->
        if (ellipsized) {
            callback(textView)
        }
    }
}

/**
 * Invokes [callback] with whether the last line is ellipsized, waiting for the
 * next layout pass if the view is not laid out yet.
 */
fun TextView.onEllipsesCalculated(callback: (textView: TextView, ellipsized: Boolean) -> Unit) {
    // Ellipsis counts are read right away only when the view has a layout and no relayout is
    // pending; otherwise they could reflect an old width or old text.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        calculateEllipses(callback)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener before measuring makes the callback run once instead of on
                // every later layout change.
                view.removeOnLayoutChangeListener(this)
                calculateEllipses(callback)
            }
        })
    }
}

/**
 * Reports false when there is no layout or there are zero lines. Only the last line's ellipsis
 * count is read, so an ellipsis on an earlier line is not reported.
 */
fun TextView.calculateEllipses(callback: (textView: TextView, ellipsized: Boolean) -> Unit) {
    val layout = layout
    if (layout != null) {
        val lines = layout.lineCount
        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
            callback(this, true)
        } else {
            callback(this, false)
        }
    } else {
        callback(this, false)
    }
}

fun View.scaleForTablet(viewDimensions: ViewDimensions, constraint: Constraint? = null) {
    // The boolean resource selects the tablet path; on other devices the layout params are left
    // unchanged.
    val isTablet = resources.getBoolean(com.galrotro.android.common.R.bool.sg_is_tablet)

    if (isTablet) {
        // 0 is the ConstraintLayout match-constraint size. KEEP_WIDTH and KEEP_HEIGHT copy the
        // current laid-out size, which is 0 before the first layout. Any other constraint,
        // including null, uses viewDimensions.
        layoutParams.width = when (constraint) {
            Constraint.MATCH_WIDTH_CONSTRAINT -> 0
            Constraint.KEEP_WIDTH -> width
            else -> viewDimensions.width
        }
        layoutParams.height = when (constraint) {
            Constraint.MATCH_HEIGHT_CONSTRAINT -> 0
            Constraint.KEEP_HEIGHT -> height
            else -> viewDimensions.height
        }

        // Assigning the params back is needed to request a relayout, because changing their fields
        // alone does not request one.
        layoutParams = layoutParams
    }
}

@JvmOverloads
fun ConstraintLayout.animate(transition: Transition? = null, modifierFunction: (ConstraintSet) -> Unit) {
    // Cloning starts modifierFunction from the current constraints, so it changes only what it
    // edits.
    val constraintSet = ConstraintSet().also { it.clone(this) }
    modifierFunction(constraintSet)
    // Must run before applyTo so the transition records the start state and animates to the
    // applied constraints. A null transition uses the default one.
    TransitionManager.beginDelayedTransition(this, transition)
    constraintSet.applyTo(this)
}

fun Window.syncStatusBarIconColor(context: Context, backgroundColor: Int) {
    // The overlay color is composited over the background first, so contrast is measured against
    // the background with the overlay on top.
    val overlayColor = ContextCompat.getColor(context, com.galrotro.android.design.legacy.color.R.color.sg_black_alpha_16)
    val compositeColors = ColorUtils.compositeColors(overlayColor, backgroundColor)
    // Passes true when the dark icon color contrasts more with the composite than white does. On a
    // white composite the contrast with white is 1, the minimum, so dark icons win and true is
    // passed.
    syncStatusBarIconColor(
        showLightStatusBar = ColorUtils.calculateContrast(Color.WHITE, compositeColors) < ColorUtils.calculateContrast(
            ContextCompat.getColor(
                context,
                R.color.sg_deprecated_statusbar_dark_icon_color
            ), compositeColors
        )
    )
}

/**
 * Change the color of the icons in status bar, will show light icons when the background is dark,
 * will show dark icons when the background is light
 */
fun Window.syncStatusBarIconColor(showLightStatusBar: Boolean) {
    val decorView = decorView
    // Only the LIGHT_STATUS_BAR bit is set or cleared, and every other system UI flag keeps its
    // value. Setting that flag asks the system for dark status bar icons.
    decorView.systemUiVisibility = if (showLightStatusBar) {
        decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
        decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }
}

var View.elevationCompat: Float
    get() = ViewCompat.getElevation(this)
    set(value) = ViewCompat.setElevation(this, value)

val View.globalVisibleRect: Rect
    get() {
        // Each read allocates a new Rect, which getGlobalVisibleRect fills.
        return Rect().also(this::getGlobalVisibleRect)
    }

val View.globalVisibleHeight: Int
    get() {
        // abs keeps the reported height non-negative.
        return abs(globalVisibleRect.height())
    }

fun View.isAttachedToWindowCompat(): Boolean = ViewCompat.isAttachedToWindow(this)

fun <T : View> View.findViewLazy(@IdRes resId: Int): Lazy<T> {
    // The lookup runs once, on first access, and is cached. The !! throws if no view has that id
    // at that moment.
    return lazy { findViewById<T>(resId)!! }
}

fun <T : View> Fragment.findViewLazy(@IdRes resId: Int): Lazy<T> {
    // view!! throws if this is read while the fragment has no view. The cached result keeps
    // pointing at the first view even if the fragment's view is created again.
    return lazy { view!!.findViewById<T>(resId)!! }
}

fun <T : View> T.doOnAttach(action: (view: T) -> Unit) {
    // Runs the action immediately when the view is attached, and otherwise after the next attach
    // event.
    if (isAttachedToWindowCompat()) action(this) else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                action(this@doOnAttach)
                removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
            }
        })
    }
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.setAccessibilityReaderText(accessibilityText: String) {
    // Replaces any existing delegate. The text is set after the default initialization, so it
    // overrides the text the default puts on the node.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.text = accessibilityText
        }
    }
}
