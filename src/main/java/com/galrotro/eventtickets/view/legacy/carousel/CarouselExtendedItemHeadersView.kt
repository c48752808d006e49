/*
 * Shows up to three ticket header labels (primary, secondary, tertiary) and hides itself when
 * given no headers. setData chooses the layout from the header count. With one header, the
 * vertical guideline moves to the full width, and the primary label gets the larger heading style
 * and no end margin. With two or more, the guideline splits the width at half and the label keeps
 * a margin. Each label then gets the first model of its own type.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.galrotro.android.design.legacy.typography.R
import com.galrotro.android.design.legacy.typography.Typestyles.applyTypestyle
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemHeadersViewBinding

internal class CarouselExtendedItemHeadersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Created once, when the view is constructed, so that setData only has to update the existing
   * child views.
   */
  val binding = SgTicketsCarouselExtendedItemHeadersViewBinding.inflate(layoutInflater(), this)

  fun setData(data: List<CarouselExtendedItemHeaderView.Model>) {
    // An empty list hides the whole view and returns early, so the labels keep whatever data they
    // last showed.
    if (data.isEmpty()) {
      binding.root.visibility = View.GONE
      return
    }
    binding.root.visibility = View.VISIBLE

    // A single header takes the full width; otherwise the primary label shares it
    if (data.size < 2) {
      binding.guidelineVertical.setGuidelinePercent(FULL)
      binding.labelPrimary.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = 0 }
      binding.labelPrimary.binding.value.applyTypestyle(R.attr.sgTypefaceHeading2)
    } else {
      binding.guidelineVertical.setGuidelinePercent(HALF)
      binding.labelPrimary.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginEnd = resources.getDimensionPixelSize(com.galrotro.eventtickets.view.R.dimen.carousel_half_margin)
      }
      binding.labelPrimary.binding.value.applyTypestyle(R.attr.sgTypefaceHeading3)
    }

    // find takes the first model of each type. A type that is missing from data passes null to its
    // label, and any later duplicates are ignored.
    binding.labelPrimary.setData(data.find { it.type == CarouselExtendedItemHeaderView.Type.PRIMARY })
    binding.labelSecondary.setData(data.find { it.type == CarouselExtendedItemHeaderView.Type.SECONDARY })
    binding.labelTertiary.setData(data.find { it.type == CarouselExtendedItemHeaderView.Type.TERTIARY })
  }

  companion object {
    /**
     * Guideline percentages: 1 puts the guideline at the end edge, and 0.5 puts it at the middle.
     */
    private const val FULL = 1F
    private const val HALF = 0.5F
  }
}
