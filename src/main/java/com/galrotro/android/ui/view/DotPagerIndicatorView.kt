/*
 * Shows a horizontal row of dot image views, one per page, tinting the dot at the selected index
 * with a focused color and the rest with a normal color. Each attach method registers listeners on
 * a RecyclerView, ViewPager2 or ViewPager and its adapter, and they all end in
 * syncTotalItemCountAndSelection. That method grows or shrinks the row to the page count, reusing
 * removed dots, and then recolors through syncSelectedPosition. Touches are turned into a position
 * and passed to onPageSelectedListener, but the view does not change its own selection on touch;
 * the caller must move the pager, whose listener then resyncs.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.database.DataSetObserver
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.galrotro.android.ui.R
import com.galrotro.kotlin.extensions.exhaustive
import java.util.Stack
import com.galrotro.android.design.legacy.color.R as LegacyColorR

class DotPagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attrValue is the integer stored by the dotSize XML attribute, and indicatorLayout is the
     * layout inflated for each dot.
     */
    private enum class DotSize(val attrValue: Int, val indicatorLayout: Int) {
        SMALL(0, R.layout.sg_view_indicator_small),
        LARGE(1, R.layout.sg_view_indicator);
    }

    interface MetadataCallback {
        val total: Int
    }

    /**
     * Dots removed while shrinking are pushed here, and generateIndicatorView pops them before it
     * inflates new ones.
     */
    private val views = Stack<View>()
    private lateinit var dotSize: DotSize

    private lateinit var colorFilterNormal: ColorFilter
    private lateinit var colorFilterFocused: ColorFilter

    /**
     * Kept so that setColors can recolor without being given a position.
     */
    private var currentSelection = 0

    init {
        orientation = HORIZONTAL
        isClickable = true
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DotPagerIndicatorView, defStyleAttr, 0)
        // The color filters are lateinit, so both must be set here before any sync or touch runs.
        setColorFilterFocused(attributes.getColor(
            R.styleable.DotPagerIndicatorView_dotColorFocused,
            ContextCompat.getColor(context, LegacyColorR.color.sg_palette_gray_midtone)
        ))
        setColorFilterNormal(attributes.getColor(
            R.styleable.DotPagerIndicatorView_dotColorNormal,
            ContextCompat.getColor(context, LegacyColorR.color.sg_palette_gray_dark)
        ))

        val dotSizeOrdinal = attributes.getInt(
            R.styleable.DotPagerIndicatorView_dotSize,
            DotSize.LARGE.attrValue
        )
        // first throws if the attribute holds a value other than 0 or 1.
        dotSize = DotSize.values().first { katEnum ->
            katEnum.attrValue == dotSizeOrdinal
        }
        attributes.recycle()

        // isClickable makes onTouchEvent consume ACTION_DOWN after this listener returns false for
        // it, so the later MOVE and UP events still reach this listener.
        setOnTouchListener { v, event ->
            when (MotionEventCompat.getActionMasked(event)) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                    val xTouch = event.x
                    if (childCount > 0) {
                        val dotFirst = getChildAt(0)
                        val xFirst = dotFirst.x

                        val xLast = getChildAt(childCount - 1).x
                        if (xTouch < xFirst) {
                            // if before first item, set to first item
                            onPageSelectedListener.onPageSelected(0)
                        } else if (xTouch > xLast) {
                            // else if after last item, set to last item
                            onPageSelectedListener.onPageSelected(childCount - 1)
                        } else {
                            // else find nearest item that's in between first and last items
                            val totalDiameter = (xLast - xFirst) / childCount
                            val position = ((xTouch - xFirst) / totalDiameter).toInt()
                            onPageSelectedListener.onPageSelected(position)
                        }
                    }
                    // Returning true consumes UP and MOVE, so these events report positions to the
                    // listener and no others do.
                    v.performClick()
                    true
                }
                else -> false
            }.exhaustive
        }

        if (isInEditMode) {
            // In the layout editor, a preview shows dot 1 selected out of 4.
            syncTotalItemCountAndSelection(1, 4)
        }
    }

    var metadataCallback: MetadataCallback? = null

    /**
     * requireNotNull makes the default throw when the RecyclerView has no adapter yet.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*> = requireNotNull(recyclerView.adapter)) {
        // The selection is the first visible item, or 0 when the layout manager is not a
        // LinearLayoutManager.
        val recyclerViewListener = {
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager

            syncTotalItemCountAndSelection(
                linearLayoutManager?.findFirstVisibleItemPosition() ?: 0,
                adapter.itemCount
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Scrolls sync on every onScrolled and again when the scroll settles to idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) recyclerViewListener()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerViewListener()
            }
        })

        // Only onChanged is overridden, so range notifications such as item inserts do not resync
        // the dots.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                recyclerViewListener()
            }
        })

        // Syncs once right away so the dots match the current state before any scroll or change.
        recyclerViewListener()
    }

    fun attachToViewPager2(viewPager: ViewPager2, adapter: RecyclerView.Adapter<*> = requireNotNull(viewPager.adapter)) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                syncTotalItemCountAndSelection(
                    viewPager.currentItem,
                    adapter.itemCount
                )
            }
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                syncTotalItemCountAndSelection(
                    position,
                    adapter.itemCount
                )
            }
        })
    }

    fun interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    var onPageSelectedListener: OnPageSelectedListener = OnPageSelectedListener {}

    private companion object {
        @Suppress("unused")
        private const val TAG = "DotPagerIndicatorView"
    }

    /**
     * Overload for the older ViewPager. A page change only recolors the dots, while a count change
     * comes through the adapter's DataSetObserver.
     */
    fun attachToViewPager2(viewPager: ViewPager, adapter: PagerAdapter = requireNotNull(viewPager.adapter)) {
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                syncTotalItemCountAndSelection(viewPager, adapter)
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // nothing
            }

            override fun onPageSelected(position: Int) {
                syncSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // nothing
            }
        })

        syncTotalItemCountAndSelection(
            viewPager,
            adapter
        )
    }

    /**
     * With one page or none the indicator is hidden.
     */
    private fun syncTotalItemCountAndSelection(viewPager: ViewPager, adapter: PagerAdapter) = if (adapter.count > 1) {
        syncTotalItemCountAndSelection(
            viewPager.currentItem,
            adapter.count
        )
    } else {
        visibility = GONE
    }

    private fun syncSelectedPosition(currentIndex: Int) {
        visibility = View.VISIBLE
        // Each child gets the focused filter when its index equals currentIndex, and the normal
        // filter otherwise. The cast requires each indicator layout's root to be an ImageView.
        children.forEachIndexed { i, view ->
            var filter: ColorFilter? = null
            if (currentIndex == i) {
                filter = colorFilterFocused
            } else if (filter == null) {
                filter = colorFilterNormal
            }

            (view as ImageView).colorFilter = filter
        }
    }

    private fun syncTotalItemCountAndSelection(currentIndex: Int, defaultTargetCount: Int) {
        currentSelection = currentIndex
        // A metadataCallback total overrides the adapter's count.
        val targetCount = metadataCallback?.total ?: defaultTargetCount

        if (targetCount == 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE

            // Each pass adds or removes one dot until the count matches. For example, 5 dots with
            // a target of 3 removes the dot at index 0 twice and leaves 2 views on the stack for
            // reuse.
            while (childCount != targetCount) {
                when {
                    childCount > targetCount -> {
                        // remove the first item on the view
                        views.push(getChildAt(0))
                        removeView(views.peek())
                    }
                    childCount < targetCount -> {
                        addView(generateIndicatorView())
                    }
                }
            }

            // If currentIndex is outside the row, no dot gets the focused filter.
            syncSelectedPosition(currentIndex)
        }
    }

    private fun generateIndicatorView(): View {
        if (views.isEmpty()) {
            val layoutInflater = LayoutInflater.from(context)
            return layoutInflater.inflate(dotSize.indicatorLayout, this, false)
        }
        return views.pop()
    }

    /**
     * Public color change; both filters are rebuilt and then applied at once to the last synced
     * selection.
     */
    fun setColors(colorNormal: Int, colorFocused: Int) {
        setColorFilterNormal(colorNormal)
        setColorFilterFocused(colorFocused)
        syncSelectedPosition(currentSelection)
    }

    private fun setColorFilterNormal(colorNormal: Int) {
        // SRC_IN paints the given color only where the dot drawable is opaque, so the dot keeps
        // its shape.
        colorFilterNormal = PorterDuffColorFilter(colorNormal, PorterDuff.Mode.SRC_IN)
    }

    private fun setColorFilterFocused(colorFocused: Int) {
        colorFilterFocused = PorterDuffColorFilter(colorFocused, PorterDuff.Mode.SRC_IN)
    }
}
