package com.galrotro.java.util

/**
 * Various utility methods for comparing objects
 */
object ObjectUtils {

    /**
     * compare two things that may be null.  if they are the same reference by value (or both null), return true
     */
    @[JvmStatic Deprecated("Deprecated by kotlin string comparison", replaceWith = ReplaceWith("a == b"), level = DeprecationLevel.ERROR)]
    fun nullSafeEquals(a: String?, b: String?): Boolean = a == b

    /**
     * compare two things that may be null.  if they are the same reference by value (or both null), return true
     */
    @[JvmStatic Deprecated("Deprecated by kotlin string comparison", replaceWith = ReplaceWith("a == b"), level = DeprecationLevel.ERROR)]
    fun nullSafeEquals(a: Any?, b: Any?): Boolean = a == b

    /**
     * compare two things that may be null.  if they are null, treat as a > b (similar to null values in SQL order by)
     */
    @JvmStatic
    fun <T> nullSafeCompare(a: T?, b: T?): Int where T : Comparable<T> {
        // Same reference, or both null, compares equal before any null branch runs.
        if (a === b) {
            return 0
        }
        // Nulls sort after every non-null value, so sorting with this puts them last, e.g. [null,
        // 2, 1] becomes [1, 2, null].
        if (a == null) {
            //treat as a > b
            return 1
        }
        if (b == null) {
            //treat as a < b
            return -1
        }
        // Both values are non-null here, so the element's own ordering decides.
        return a.compareTo(b)
    }
}
