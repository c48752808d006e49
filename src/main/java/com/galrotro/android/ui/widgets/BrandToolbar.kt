package com.galrotro.android.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.databinding.SgBrandToolbarBinding
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.colorAttrRes
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater

class BrandToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private val colorMain by colorAttrRes(R.attr.sgColorIconPrimary)

    private val binding: SgBrandToolbarBinding

    init {
        binding = SgBrandToolbarBinding.inflate(layoutInflater(), this)
        // Shows a title that the superclass constructor set from the layout attributes.
        binding.textToolbarTitle.text = title
        // The built-in title is made invisible because titles are shown in the bound text view
        // instead.
        setTitleTextColor(Color.TRANSPARENT)
        // Indents content 72dp from the start when a navigation icon is present.
        setContentInsetStartWithNavigation(72.dpToPx(context))

        navigationIcon = DrawableUtil.getBackArrowDrawable(context)
        navigationContentDescription = resources.getString(com.galrotro.android.ui.R.string.sg_back)
    }

    /**
     * Super is only called for a title set by the superclass constructor, so every later title
     * goes only to the custom text view.
     */
    override fun setTitle(title: CharSequence?) {
        @Suppress("SENSELESS_COMPARISON")
        if (binding == null) {
            // Called by the superclass constructor before init has run.
            super.setTitle(title)
            return
        }
        binding.textToolbarTitle.text = title
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        // Tinting runs after super, so icons from the newly inflated menu are included.
        ViewUtils.tintToolbarIcons(this, colorMain)
    }
}
