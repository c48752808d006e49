/*
 * Hosts a horizontally paging list of Epoxy models inside a view that Epoxy binds as a model
 * itself. Epoxy sets orderModels through the generated model and then calls setData, which passes
 * the list to an inner controller whose adapter feeds the RecyclerView. The RecyclerView is set up
 * once in init, so its layout manager, decoration, snap helper and visibility tracker exist before
 * any models arrive.
 */
package com.galrotro.android.dayofevent.rally

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.dayofevent.rally.orderstatus.databinding.SgRallyOrderStatusCarouselViewBinding
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.recyclerview.widget.HorizontalPagingItemDecoration
import com.galrotro.android.recyclerview.widget.HorizontalRecyclerDynamicHeightHelper
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class RallyOrderStatusCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The list is replaced as a whole on each bind, and an empty list leaves the carousel with no
     * items once setData runs.
     */
    @set:ModelProp
    public var orderModels: List<EpoxyModel<*>> = emptyList()

    private val binding = SgRallyOrderStatusCarouselViewBinding.inflate(layoutInflater(), this)

    private val controller = NoDuplicateSimpleEpoxyController()

    init {
        setTransitionGroupCompat(true)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(HorizontalPagingItemDecoration())

        HorizontalRecyclerDynamicHeightHelper().attachToRecyclerView(binding.recyclerView)
        // Snaps to one item per fling, so the carousel pages rather than scrolling freely.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        binding.recyclerView.adapter = controller.adapter
    }

    /**
     * Runs after all props are set, so the controller receives the final list from this bind.
     */
    @AfterPropsSet
    public fun setData() {
        controller.setModels(orderModels)
    }
}
