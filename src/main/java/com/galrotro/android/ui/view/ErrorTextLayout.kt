/*
 * Puts a thin border line and an error TextView under its own children, then expands or collapses
 * the text with an animation to show or hide a message. Nothing is added until the first global
 * layout pass. At that point the anchor views are resolved and checked, and the border and text
 * views are appended. Every later layout change of an anchor calls resetBounds. That method turns
 * the anchors' screen positions into left and right insets, which become the border's margins, the
 * text's padding and the width the expand animation measures at. A single tap anywhere in the
 * layout calls resetError.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.R
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.utilities.OnGlobalLayoutHelper
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.api.util.ApiUtils
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.design.legacy.typography.R as TypographyR

/**
 * Wraps any view and puts a line under it then a small TextView with text stating some error message.
 * When you call [showError] it animates the error into view and you call [resetError] to hide it etc
 *
 * - Expects it's wrapping view at (0) to be width match_parent OR specify using [R.styleable.SgErrorTextLayout_sgErrorLayoutAnchor]
 *
 * Example layout xml to use this
 *
```
<com.galrotro.android.ui.view.ErrorTextLayout ... >

    ...rest of your view

</com.galrotro.android.ui.view.ErrorTextLayout>
```
 */
public class ErrorTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr), ApiErrorReceiver {

    /**
     * Show and reset change this flag only while the layout has been laid out. A repeated show or
     * reset therefore does nothing.
     */
    public var isShowingError: Boolean = false
        private set

    /**
     * Assigned inside the doOnce callback in init, so resetBounds can only run after that callback
     * has set them.
     */
    private lateinit var layoutAnchorStart: View
    private lateinit var layoutAnchorEnd: View

    /**
     * Reused buffers for getLocationOnScreen, so no arrays are allocated on each layout change.
     */
    private val locationParent = IntArray(2)
    private val locationChildStart = IntArray(2)
    private val locationChildEnd = IntArray(2)
    /**
     * Distances in pixels from this layout's left and right edges to the anchors' content edges,
     * both written by resetBounds.
     */
    private var lastLeft = 0
    private var lastRight = 0

    /**
     * Returns the superclass result, so the tap is only observed and is not consumed.
     */
    private val gestureDetectorListener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            resetError()
            return super.onSingleTapUp(e)
        }
    }
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, gestureDetectorListener)

    private val viewBorder: View
    private val viewErrorText: TextView

    private var alignStart = false
    private var alignEnd = false
    private var errorPaddingLeft = 0
    private var errorPaddingTop = 0
    private var errorPaddingMiddle = 0
    private var errorPaddingRight = 0
    private var errorPaddingBottom = 0
    private var hideBorderWhenNormal = false
    private var excludeBorderFromPadding = false

    init {
        setOrientation(LinearLayoutCompat.VERTICAL)
        setWillNotDraw(false)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SgErrorTextLayout)

        // -1 means the attribute is not set, and the anchor checks below rely on that value.
        val errorTextAppearanceId = typedArray.getResourceId(R.styleable.SgErrorTextLayout_errorTextAppearance, -1)
        val anchorId = typedArray.getResourceId(R.styleable.SgErrorTextLayout_sgErrorLayoutAnchor, -1)
        val anchorStartId = typedArray.getResourceId(R.styleable.SgErrorTextLayout_sgErrorLayoutAnchorStart, -1)
        val anchorEndId = typedArray.getResourceId(R.styleable.SgErrorTextLayout_sgErrorLayoutAnchorEnd, -1)
        alignStart = typedArray.getBoolean(R.styleable.SgErrorTextLayout_sgErrorLayoutAlignStart, false)
        alignEnd = typedArray.getBoolean(R.styleable.SgErrorTextLayout_sgErrorLayoutAlignEnd, false)
        errorPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.SgErrorTextLayout_sgErrorPaddingLeft, 0)
        errorPaddingTop = typedArray.getDimensionPixelSize(R.styleable.SgErrorTextLayout_sgErrorPaddingTop, 0)
        // Defaults to 4dp and becomes the top padding of the error text, which is the gap between
        // the border and the message.
        errorPaddingMiddle =
            typedArray.getDimensionPixelSize(R.styleable.SgErrorTextLayout_sgErrorPaddingMiddle, ViewUtils.dpToPx(this, 4f).toInt())
        errorPaddingRight = typedArray.getDimensionPixelSize(R.styleable.SgErrorTextLayout_sgErrorPaddingRight, 0)
        errorPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.SgErrorTextLayout_sgErrorPaddingBottom, 0)
        hideBorderWhenNormal = typedArray.getBoolean(R.styleable.SgErrorTextLayout_sgHideBorderWhenNormal, false)
        excludeBorderFromPadding = typedArray.getBoolean(R.styleable.SgErrorTextLayout_sgExcludeBorderFromPadding, false)

        typedArray.recycle()

        viewBorder = View(context)
        viewBorder.setBackgroundColor(viewBorder.getThemeColorCompat(ColorR.attr.sgColorDivider))

        if (hideBorderWhenNormal) {
            viewBorder.visibility = GONE
        }

        // Starts GONE so the message takes no space until showErrorString expands it.
        viewErrorText = TextView(context)
        viewErrorText.visibility = GONE

        // Both branches use the critical text color and differ only in the typestyle they apply.
        if (errorTextAppearanceId == -1) {
            with(Typestyles) { viewErrorText.applyTypestyle(TypographyR.attr.sgTypefaceText4Caption) }
            with(Typestyles) { viewErrorText.setTextColorAttr(ColorR.attr.sgColorTextCritical) }
        } else {
            with(Typestyles) { viewErrorText.applyTypestyle(errorTextAppearanceId) }
            with(Typestyles) { viewErrorText.setTextColorAttr(ColorR.attr.sgColorTextCritical) }
        }

        // Runs after the first layout so that the children from XML exist and findViewById can
        // resolve the anchor ids.
        OnGlobalLayoutHelper.doOnce(this) {
            var layoutAnchor = findViewById<View?>(anchorId)

            // No anchor declared, default to the first view
            if (layoutAnchor == null && anchorId == -1 && anchorStartId == -1 && anchorEndId == -1) {
                layoutAnchor = getChildAt(0)
            }

            // When a single anchor is resolved it serves as both start and end; otherwise the
            // separate start/end ids are used, each side falling back to the first view.
            val anchorStart = findViewById<View?>(anchorStartId)
            val anchorEnd = findViewById<View?>(anchorEndId)
            layoutAnchorStart = layoutAnchor ?: anchorStart ?: getChildAt(0)
            layoutAnchorEnd = layoutAnchor ?: anchorEnd ?: getChildAt(0)

            // require throws IllegalArgumentException, so a misspelled or missing anchor id fails
            // on the first layout pass.
            require(!(anchorId != -1 && layoutAnchor == null)) {
                "errorLayoutAnchor $anchorId provided but was not found"
            }

            require(!(anchorStartId != -1 && layoutAnchor == null && anchorStart == null)) {
                "errorLayoutAnchorStart $anchorStartId provided but was not found"
            }

            require(!(anchorEndId != -1 && layoutAnchor == null && anchorEnd == null)) {
                "errorLayoutAnchorEnd $anchorEndId provided but was not found"
            }

            // A width of -1 is MATCH_PARENT, and the border is 0.5dp tall. Both views are added
            // after the anchor checks, so child 0 is still a caller's view when it is used as a
            // fallback.
            addView(viewBorder, -1, ViewUtils.dpToPx(this, 0.5f).toInt())
            addView(viewErrorText, -1, 1) // height of 1 to begin with

            // Anchors can move or resize after the first pass, so the insets are recomputed each
            // time an anchor's layout changes.
            layoutAnchorStart.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                resetBounds()
            }
            layoutAnchorEnd.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                resetBounds()
            }

            resetBounds()
        }
    }

    private fun resetBounds() {
        getLocationOnScreen(locationParent)
        layoutAnchorStart.getLocationOnScreen(locationChildStart)
        layoutAnchorEnd.getLocationOnScreen(locationChildEnd)
        // Example: this layout at screen x 100, the start anchor at x 140, and the first nonzero
        // start padding plus margin inside the anchor is 16. That gives lastLeft = 40 + 16 = 56.
        // alignStart forces 0, so the content starts at the layout's own left edge.
        lastLeft = if (alignStart) 0 else locationChildStart[0] - locationParent[0] + findFirstChildStart(layoutAnchorStart)
        // Example: width 400, the end anchor at relative x 40 with width 300, so its right edge
        // sits 60 in from the layout's right edge. With an end inset of 16, lastRight = 76.
        lastRight = if (alignEnd) 0 else width - (locationChildEnd[0] - locationParent[0]) - layoutAnchorEnd.width + findFirstChildEnd(layoutAnchorEnd)

        val marginParams = viewBorder.layoutParams as MarginLayoutParams
        // With excludeBorderFromPadding the border spans exactly the anchor edges, while the text
        // below still receives the extra padding.
        marginParams.leftMargin = lastLeft + (if (excludeBorderFromPadding) 0 else errorPaddingLeft)
        marginParams.topMargin = if (excludeBorderFromPadding) 0 else errorPaddingTop
        marginParams.rightMargin = lastRight + (if (excludeBorderFromPadding) 0 else errorPaddingRight)

        ViewCompat.setPaddingRelative(
            viewErrorText,
            lastLeft + errorPaddingLeft,
            errorPaddingMiddle,
            lastRight + errorPaddingRight,
            errorPaddingBottom
        )
    }

    /**
     * Walks down through first children until it finds a view whose start padding plus start
     * margin is above zero, and returns that sum. It returns 0 if the chain ends without one.
     */
    private fun findFirstChildStart(child: View): Int {
        val viewPadding = ViewCompat.getPaddingStart(child)
        val marginParams = if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams) else null
        val viewMargin = if (marginParams != null) MarginLayoutParamsCompat.getMarginStart(marginParams) else 0
        val result = viewPadding + viewMargin

        if (result > 0) {
            return result
        }

        return if (child is ViewGroup && child.childCount > 0) {
            findFirstChildStart(child.getChildAt(0))
        } else 0
    }

    /**
     * Mirrors findFirstChildStart, but uses end padding and end margin.
     */
    private fun findFirstChildEnd(child: View): Int {
        val viewPadding = ViewCompat.getPaddingEnd(child)
        val marginParams = if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams) else null
        val viewMargin = if (marginParams != null) MarginLayoutParamsCompat.getMarginEnd(marginParams) else 0
        val result = viewPadding + viewMargin

        if (result > 0) {
            return result
        }

        return if (child is ViewGroup && child.childCount > 0) {
            findFirstChildEnd(child.getChildAt(0))
        } else 0
    }

    /**
     * Every event reaches the gesture detector before normal dispatch, so a tap on any child also
     * hides the error.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Shows an error with the specified [resource]
     */
    @JvmOverloads
    public fun showError(@StringRes resource: Int, callback: (() -> Unit)? = null): Unit =
        showErrorString(resources.getString(resource), callback)

    /**
     * Shows an error directly with the specified [error] text, just like [showError] but without requiring
     * it to be used from resources
     */
    @JvmOverloads
    public fun showErrorString(error: String, callback: (() -> Unit)? = null): Unit {
        // The text is set before the guard. A show call while an error is already visible swaps
        // the message without animating or calling the callback. A call before layout stores the
        // text but shows nothing.
        viewErrorText.text = error

        if (isShowingError || !ViewCompat.isLaidOut(this)) {
            return
        }

        isShowingError = true
        viewBorder.setBackgroundColor(viewBorder.getThemeColorCompat(ColorR.attr.sgColorBorderCritical))
        // The text is expanded at the width that lies between the two insets. The callback runs
        // only when the expand animation completes.
        AnimationUtils.animateExpandHeight(viewErrorText, (width - lastLeft - lastRight), object : AnimationUtils.HeightCallback() { override fun onComplete() { callback?.invoke() } })

        if (hideBorderWhenNormal) {
            viewBorder.visibility = VISIBLE
        }
    }

    override fun showError(error: ApiError): Unit =
        showErrorString(ApiUtils.getDisplayMessage(error), callback = null)

    /**
     * Lets callers pass a completion callback, which the interface method without a callback does
     * not allow.
     */
    public fun showError(error: ApiError, callback: (() -> Unit)? = null): Unit =
        showErrorString(ApiUtils.getDisplayMessage(error), callback)

    /**
     * Hides any error text currently displayed
     */
    override fun resetError() {
        // Before layout this returns early, and isShowingError stays as it was.
        if (!isShowingError || !ViewCompat.isLaidOut(this)) {
            return
        }

        isShowingError = false
        // Uses the primary border color. This differs from the divider color that init sets on the
        // border.
        viewBorder.setBackgroundColor(viewBorder.getThemeColorCompat(ColorR.attr.sgColorBorderPrimary))
        AnimationUtils.animateCollapseHeight(viewErrorText, null)

        if (hideBorderWhenNormal) {
            viewBorder.visibility = GONE
        }
    }
}
