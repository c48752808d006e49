/*
 * Maps an action item to button props, giving null when the action or its text is null, so only
 * labelled actions become buttons.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import com.galrotro.domain.common.model.content.GenericContent

internal fun GenericContent.Item.ItemAction.toButtonProps(): GenericContentProps.Button? {
    return action
        ?.let { buttonAction ->
            buttonAction.text?.let { actionText ->
                GenericContentProps.Button(
                    text = actionText,
                    action = buttonAction
                )
            }
        }
}
