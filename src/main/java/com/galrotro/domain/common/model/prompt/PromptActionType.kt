/*
 * Lists the two kinds of prompt action.
 */
package com.galrotro.domain.common.model.prompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PromptActionType {
    /**
     * Each constant is serialized under its SerialName string rather than its constant name.
     */
    @SerialName("on_affirmative")
    AFFIRMATIVE,

    @SerialName("on_dismiss")
    DISMISS,
}
