/*
 * Lists the two prompt display styles and their lowercase string values.
 */
package com.galrotro.domain.common.model

enum class PromptStyleType(val value: String) {
    BANNER("banner"),
    MODAL("modal")
}
