/*
 * Builds one row model for a category list from a position and a SupportCategory. The new
 * SupportContactCategoryItemViewModel_ carries that category and the fragment's listener, so taps
 * on any row go to the same handler.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.ui.view.SupportContactCategoryItemViewModel_

internal class ContactSupportSelectCategoryFragmentBuildEpoxyControllerClosure1x1x1(
    private val fragment: ContactSupportSelectCategoryFragment,
) : (
    Int,
    SupportCategory,
) -> SupportContactCategoryItemViewModel_ {
    override fun invoke(index: Int, supportCategory: SupportCategory): SupportContactCategoryItemViewModel_ {
        // The index becomes the row id, so a row's identity follows its position in the list
        // rather than the category itself.
        return SupportContactCategoryItemViewModel_()
            .id(index)
            .supportCategory(supportCategory)
            .listener(fragment.listener)
    }
}
