/*
 * Forwards a tapped item action to the fragment's listener, together with the fragment's current
 * content context.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import com.galrotro.domain.common.model.content.GenericContent

internal class GenericListFragmentOnCreateViewClosure1x1x1(
    private val fragment: GenericListFragment,
) : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) {
        // If the context or the listener is null, the click is dropped without notice.
        fragment.genericContentContext?.let {
            fragment.listener?.onClick(contentContext = it, action = action)
        }
    }
}
