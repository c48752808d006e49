/*
 * Pairs each button color choice with a module-internal string tag.
 */
package com.galrotro.domain.common.model.rally

enum class ButtonColorType(
    internal val type: String,
) {
    LIGHT("light"),
    DARK("dark")
}
