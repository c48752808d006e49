/*
 * Returns the first line item with the given role, or null for a null list or no match; null
 * entries never match.
 */
package com.galrotro.android.utilities

import com.galrotro.domain.common.model.sales.LineItem
import com.galrotro.domain.common.model.sales.LineItemRole

object LineItemsUtil {
    @JvmStatic
    fun getByRole(itemList: List<LineItem?>?, role: LineItemRole): LineItem? {
        return itemList?.find { lineItem -> lineItem?.role == role }
    }
}
