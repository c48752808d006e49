/*
 * Maps each prompt display style to the exact string that kotlinx.serialization writes and expects
 * when reading it.
 */
package com.galrotro.domain.common.model.prompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PromptStyleType {
    @SerialName(value = PROMPT_MODAL)
    MODAL,

    @SerialName(value = PROMPT_LARGE_CARD)
    LARGE_CARD,

    @SerialName(value = PROMPT_MEDIUM_CARD)
    MEDIUM_CARD,

    @SerialName(value = PROMPT_ROW)
    ROW,

    @SerialName(value = PROMPT_INLINE)
    INLINE,

    @SerialName(value = PROMPT_INVISIBLE)
    INVISIBLE,

    @SerialName(value = PROMPT_PRICE_DROP)
    PRICE_DROP,
    ;

    /**
     * Annotation arguments must be compile-time constants, hence const val; changing one changes
     * the encoded form, so input carrying the old string would no longer decode to that entry.
     */
    companion object {
        const val PROMPT_MODAL = "prompt_modal"
        const val PROMPT_LARGE_CARD = "prompt_large_card"
        const val PROMPT_MEDIUM_CARD = "prompt_medium_card"
        const val PROMPT_ROW = "prompt_row"
        const val PROMPT_INLINE = "prompt_inline"
        const val PROMPT_INVISIBLE = "prompt_invisible"
        const val PROMPT_PRICE_DROP = "prompt_price_drop"
    }
}
