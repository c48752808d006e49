/*
 * Declares the callback that receives a user prompt dismissal from an effect service, with prompt
 * type required and every other detail nullable.
 */
package com.galrotro.java.tracker

/**
 * Implementations get one call per dismissal; null arguments mean the caller gave no value.
 */
public interface OnUserPromptDismissAction {
    /**
     * The effect should call this method when user dismisses actions
     */
    public fun onUserPromptDismissAction(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String? = null,
        eventId: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null,
        performerId: Long? = null
    )

}
