package com.galrotro.java.tracker

/**
 * Callback for a shown prompt; it mirrors the dismiss callback except that it has no displayValue.
 */
public interface OnUserPromptShowAction {
    /**
     * The effect should call this method when user shows actions
     */
    public fun onUserPromptShowAction(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String? = null,
        eventId: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        performerId: Long? = null
    )

}
