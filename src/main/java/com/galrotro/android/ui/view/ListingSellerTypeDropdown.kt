/*
 * A dropdown view that shows the selected seller type and opens a modal ListPopupWindow listing
 * each DropDownData as a row with an icon, a label and a toggle. Assigning data refills the
 * FastListAdapter and sets the prompt text from the first selected entry. Tapping the view or its
 * chevron opens the popup and plays the down-up chevron animation. Closing the popup plays the
 * up-down one. Picking a row reports its seller type to the Listener, then closes the popup 500 ms
 * later.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.galrotro.android.ui.R
import com.galrotro.android.ui.adapter.recycler.FastListAdapter
import com.galrotro.android.ui.databinding.SgViewGalrotroListingDropdownRowBinding
import com.galrotro.android.ui.databinding.SgViewGalrotroListingFilterDropdownBinding
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceAndDelayedWhileViewAttachedOnClickListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class ListingSellerTypeDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ForegroundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the seller type of a picked row; while null, a pick only closes the popup.
     */
    var listener: Listener? = null

    val binding: SgViewGalrotroListingFilterDropdownBinding = SgViewGalrotroListingFilterDropdownBinding.inflate(layoutInflater(), this)

    /**
     * Played when the popup opens; the !! makes construction throw if the animated drawable cannot
     * be created.
     */
    private val downUpDrawable =
        AnimatedVectorDrawableCompat.create(context, R.drawable.sg_chevron_down_up)!!

    private val upDownDrawable =
        AnimatedVectorDrawableCompat.create(context, R.drawable.sg_chevron_up_down)!!

    /**
     * One popup row; its outer layout and inner constraint are both painted with the primary
     * background colour, under a default ripple foreground.
     */
    private class DropdownRow
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ForegroundConstraintLayout(context, attrs, defStyleAttr) {

        val binding: SgViewGalrotroListingDropdownRowBinding

        init {
            binding = SgViewGalrotroListingDropdownRowBinding.inflate(layoutInflater(), this)
            setBackgroundColor(getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorBackgroundPrimary))
            foregroundCompat = DrawableUtil.getDefaultRipple(context, false)
            binding.innerConstraint.setBackgroundColor(
                binding.innerConstraint.getThemeColorCompat(
                    com.galrotro.android.design.legacy.color.R.attr.sgColorBackgroundPrimary
                )
            )
        }

        // Position and totalSize decide the outer margins: with two items, row 0 gets the top
        // margin and row 1 the bottom margin; with one item, row 0 gets both.
        fun setData(data: DropDownData, position: Int, totalSize: Int) {
            val (icon, text) = getSellerTypeIconAndString(context, data.sellerType)

            binding.text.text = text
            binding.icon.apply {
                this.setImageDrawable(icon)
                visibility = View.VISIBLE
            }

            // first and last rows get an extra outer margin
            binding.innerConstraint.post {
                if (position == 0) {
                    binding.innerConstraint.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin =
                            resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin)
                        layoutParams = params
                    }
                }

                if (position == totalSize - 1) {
                    binding.innerConstraint.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.bottomMargin =
                            resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin)
                        layoutParams = params
                    }
                }
            }

            // The toggle only mirrors the item's isSelected flag; picking a row changes nothing
            // here until new data is assigned.
            binding.toggle.isChecked = data.isSelected
        }
    }

    data class DropDownData(
        val sellerType: SellerType,
        val isSelected: Boolean
    )

    /**
     * Every assignment replaces the adapter's items and redraws the whole list. When no entry is
     * selected, firstOrNull yields null and the prompt text is set to null.
     */
    var data: List<DropDownData> by Delegates.observable(emptyList()) { _, _, newValue ->
        adapter.items = newValue
        adapter.notifyDataSetChanged()

        binding.promptText.text =
            newValue.firstOrNull { it.isSelected }?.sellerType?.let { getSellerTypeIconAndString(context, it) }?.second
    }

    /**
     * Rows are created as DropdownRow. setData passes the current data.size so each row can tell
     * whether it is the last one.
     */
    val adapter: FastListAdapter<DropDownData> = object : FastListAdapter<DropDownData>(context) {
        override fun getNewView(context: Context, parent: ViewGroup, pos: Int): View {
            return DropdownRow(context)
        }

        override fun setData(view: View, item: DropDownData, pos: Int) {
            (view as DropdownRow).setData(item, pos, data.size)
        }
    }

    /**
     * Built lazily on the first showPopUp, so the height below uses data.size at that moment and
     * is not recomputed when data changes later.
     */
    private val popupWindow: ListPopupWindow by lazy {
        ListPopupWindow(context).apply {
            this.setAdapter(adapter)
            this.anchorView = this@ListingSellerTypeDropdown
            this.isModal = true
            // The position indexes data, the same list the adapter shows.
            this.setOnItemClickListener { _, _, position, _ ->
                listener?.onItemClicked(data[position].sellerType)

                // The close waits 500 ms on the main thread. AutoDispose ties the timer to this
                // view, so it is disposed if the view detaches first.
                Completable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(ViewScopeProvider.from(this@ListingSellerTypeDropdown)))
                    .subscribe {
                        dismiss()
                    }
            }
            // Runs on every dismissal, whether from the timer or from a tap outside the modal
            // popup, and restores the down chevron.
            setOnDismissListener {
                binding.chevron.setImageDrawable(upDownDrawable)
                upDownDrawable.start()
            }

            // Height is the row height times the row count plus the top and bottom margins. For
            // example, 48 px rows, an 8 px margin and two rows give 2*48 + 2*8 = 112 px.
            val verticalMarginPixelSize =
                (resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_row_height)
                    .times(data.size))
            this.height = verticalMarginPixelSize + (resources.getDimensionPixelSize(R.dimen.sg_listing_dropdown_top_bottom_margin) * 2)
        }
    }

    /**
     * The chevron and the whole view both open the popup, and the chevron starts on the down-up
     * drawable.
     */
    init {
        binding.chevron.apply {
            this.background = DrawableUtil.getDefaultRipple(context, true)
            this.setImageDrawable(downUpDrawable)
            setupShowPopupClickListener(this)
        }

        this.setBackgroundColor(getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorBackgroundPrimary))
        this.foregroundCompat = DrawableUtil.getDefaultRipple(context, false)
        setupShowPopupClickListener(this)
    }

    /**
     * Clicks are debounced and delayed by 100 ms, and the listener is only active while the view
     * is attached.
     */
    private fun setupShowPopupClickListener(v: View) {
        v.setDebounceAndDelayedWhileViewAttachedOnClickListener(100, TimeUnit.MILLISECONDS) {
            showPopUp()
        }
    }

    /**
     * The first call creates the popup through the lazy delegate.
     */
    private fun showPopUp() {
        popupWindow.show()
        binding.chevron
            .setImageDrawable(downUpDrawable)
        downUpDrawable.start()
    }

    enum class SellerType {
        BOX_OFFICE, BOX_OFFICE_AND_SECONDARY
    }

    interface Listener {
        fun onItemClicked(item: SellerType)
    }

    companion object {
        /**
         * The when covers both enum values, so every seller type maps to a drawable and a string;
         * the !! throws if the drawable cannot be loaded.
         */
        fun getSellerTypeIconAndString(context: Context, sellerType: SellerType): Pair<Drawable, String> {
            return context.resources.let { resources ->
                when (sellerType) {
                    SellerType.BOX_OFFICE -> ResourcesCompat.getDrawable(resources, R.drawable.ic_store, null)!! to context.getString(R.string.seller_type_option_box_office)
                    SellerType.BOX_OFFICE_AND_SECONDARY -> ResourcesCompat.getDrawable(resources, R.drawable.ic_verified_resale, null)!! to context.getString(R.string.seller_type_option_verified_resale_and_box_office)
                }
            }
        }
    }
}
