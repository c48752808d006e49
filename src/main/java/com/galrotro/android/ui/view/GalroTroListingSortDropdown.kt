/*
 * A sort-option dropdown view. Tapping the view or its chevron opens a modal ListPopupWindow
 * anchored to it, and the popup's rows come from `adapter`, which is fed by the `data` property.
 * Setting `data` refreshes the adapter and rebuilds the prompt from the first enabled option.
 * Picking a row reports that item to `listener`, then dismisses the popup half a second later.
 * Dismissal swaps the chevron back and plays the reverse animation. The popup and its height are
 * built once, on first tap, from the item count at that moment.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.galrotro.android.ui.R
import com.galrotro.android.ui.adapter.recycler.FastListAdapter
import com.galrotro.android.ui.databinding.SgViewGalrotroListingDropdownRowBinding
import com.galrotro.android.ui.databinding.SgViewGalrotroListingFilterDropdownBinding
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceAndDelayedWhileViewAttachedOnClickListener
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.design.legacy.typography.R as TypographyR

class GalroTroListingSortDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ForegroundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each option carries its label resource and a checked flag. `makeCopy` lets callers flip that
     * flag without knowing which subtype they hold.
     */
    sealed class DropDownData(@StringRes val textRes: Int, open val enabled: Boolean) {
        abstract fun makeCopy(enabled: Boolean): DropDownData

        data class Price(override val enabled: Boolean) : DropDownData(R.string.sg_listing_sort_price, enabled) {
            override fun makeCopy(enabled: Boolean) = copy(enabled = enabled)
        }

        data class DealScore(override val enabled: Boolean) : DropDownData(R.string.sg_listing_sort_deal_score, enabled) {
            override fun makeCopy(enabled: Boolean) = copy(enabled = enabled)
        }

        data class BestSeat(override val enabled: Boolean) : DropDownData(R.string.sg_listing_sort_best_seats, enabled) {
            override fun makeCopy(enabled: Boolean) = copy(enabled = enabled)
        }
    }

    public interface Listener {
        fun onItemClicked(item: DropDownData)
    }

    private val downUpDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.sg_chevron_down_up)
    private val upDownDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.sg_chevron_up_down)

    val binding = SgViewGalrotroListingFilterDropdownBinding.inflate(layoutInflater(), this)
    /**
     * Rows read the size of the outer `data`, not of the adapter's items, so each row can tell
     * whether it is last. The two stay equal because the `data` observer assigns both.
     */
    val adapter = object : FastListAdapter<DropDownData>(context) {
        override fun getNewView(context: Context, parent: ViewGroup, pos: Int): View =
            GalroTroListingDropdownRow(context)

        override fun setData(view: View, item: DropDownData, pos: Int) {
            (view as GalroTroListingDropdownRow).setData(item, pos, this@GalroTroListingSortDropdown.data.size)
        }
    }

    var listener: Listener? = null
    /**
     * Runs after every assignment, even when the same list is assigned again.
     */
    var data: List<DropDownData> by Delegates.observable(listOf()) { _, _, value ->
        adapter.items = value
        adapter.notifyDataSetChanged()

        // If no option is enabled, `enabledItem` is null and `setText(null)` clears the prompt.
        // For [Price(false), DealScore(true)], the prompt becomes the sort-by text, an unstyled
        // space, then the deal-score label. The two labels each get a strong text-appearance span.
        val enabledItem = value.firstOrNull { it.enabled }
        binding.promptText.setText(
            enabledItem?.let {
                SpannableStringBuilder().apply {
                    append(context.getString(R.string.sg_sort_by), TextAppearanceSpan(context, TypographyR.attr.sgTypefaceText2Strong), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(context.getString(R.string.sg_space))
                    append(context.getString(enabledItem.textRes), TextAppearanceSpan(context, TypographyR.attr.sgTypefaceText2Strong), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        )
    }

    /**
     * Lazy, so the popup is created on the first `showPopUp` call. Its height is not recomputed if
     * `data` later grows or shrinks.
     */
    private val popupWindow by lazy {
        ListPopupWindow(context).apply {
            setAdapter(adapter)
            anchorView = this@GalroTroListingSortDropdown
            isModal = true

            // `i` indexes `data` directly, which assumes the adapter's items match `data`.
            setOnItemClickListener { _, _, i, _ ->
                listener?.onItemClicked(data[i])
                // The timer is tied to this view's attach scope, so a detach before 500 ms
                // disposes it and `dismiss` is skipped.
                Completable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(ViewScopeProvider.from(this@GalroTroListingSortDropdown))
                    .subscribe { dismiss() }
            }

            setOnDismissListener {
                binding.chevron.setImageDrawable(upDownDrawable)
                upDownDrawable!!.start()
            }

            // Reserves room for every row plus the extra top and bottom margins that the first and
            // last rows add. With 48 px rows, an 8 px margin and 3 items, the height is 48*3 + 8*2
            // = 160 px.
            height = resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_row_height) * data.size + (resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin) * 2)
        }
    }

    /**
     * The chevron starts on the down-up drawable so the first `showPopUp` animation plays from its
     * initial frame.
     */
    init {
        binding.chevron.apply {
            background = DrawableUtil.getDefaultRipple(this.context, true)
            setImageDrawable(downUpDrawable)
            setupShowPopupClickListener(this)
        }

        getThemeColorCompat(ColorR.attr.sgColorBackgroundPrimary).apply(::setBackgroundColor)
        setForegroundCompat(DrawableUtil.getDefaultRipple(context, false))
        // Both the chevron and the whole view open the popup.
        setupShowPopupClickListener(this)
    }

    private fun setupShowPopupClickListener(view: View) {
        // Taps go through the shared debounced click helper with a 100 ms window, and the popup is
        // shown from its callback.
        view.setDebounceAndDelayedWhileViewAttachedOnClickListener(100, TimeUnit.MILLISECONDS) { showPopUp() }
    }

    /**
     * The chevron drawable is set again before `start`, because the dismiss listener may have
     * swapped in the up-down drawable.
     */
    private fun showPopUp() {
        popupWindow.show()
        binding.chevron.setImageDrawable(downUpDrawable)
        downUpDrawable!!.start()
    }

    private class GalroTroListingDropdownRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ForegroundConstraintLayout(context, attrs, defStyleAttr) {

        val binding = SgViewGalrotroListingDropdownRowBinding.inflate(layoutInflater(), this)

        init {
            getThemeColorCompat(ColorR.attr.sgColorBackgroundPrimary).apply(::setBackgroundColor)
            setForegroundCompat(DrawableUtil.getDefaultRipple(context, false))

            binding.innerConstraint.setBackgroundColor(binding.innerConstraint.getThemeColorCompat(ColorR.attr.sgColorBackgroundPrimary))
        }

        /**
         * `position` and `totalSize` decide the extra margins. A one-item list hits both branches,
         * so its only row gets both margins.
         */
        fun setData(data: DropDownData, position: Int, totalSize: Int) {
            binding.text.setText(context.getString(data.textRes))

            // The margin changes are posted, so they run after the current pass instead of inside
            // `setData`.
            binding.innerConstraint.post {
                if (position == 0) {
                    val lp = binding.innerConstraint.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = binding.innerConstraint.resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin)
                    binding.innerConstraint.layoutParams = lp
                }

                if (position == totalSize - 1) {
                    val lp = binding.innerConstraint.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = binding.innerConstraint.resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin)
                    binding.innerConstraint.layoutParams = lp
                }
            }

            // The toggle mirrors `enabled`, so the checked row matches the option named in the
            // prompt.
            binding.toggle.isChecked = data.enabled
        }
    }
}
