package com.galrotro.java.util

/**
 * A collection of utility methods for Kotlin
 */
object SgTextUtils {
    /**
     * Returns `true` if the string is null or 0-length.
     *
     * @param s the string to be examined
     * @return `true` if s is null or zero length
     */
    @JvmStatic
    @Deprecated("isEmpty existed before Kotlin, replace with Kotlin equivalent", ReplaceWith("s.isNullOrEmpty()"), DeprecationLevel.ERROR)
    fun isEmpty(s: String?): Boolean = (s == null || s.isEmpty())

    /**
     * Returns the string representation of the [tokens] using [delimiter]
     */
    @JvmStatic
    @Deprecated("Use Kotlin's joinToString", ReplaceWith("tokens.joinToString(delimiter)"), DeprecationLevel.ERROR)
    fun join(delimiter: CharSequence, vararg tokens: Any): String = tokens.joinToString(delimiter)

}
