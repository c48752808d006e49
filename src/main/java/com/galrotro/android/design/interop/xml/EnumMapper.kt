/*
 * Resolves enum constants from integer keys, failing with a message that names the subject.
 */
package com.galrotro.android.design.interop.xml

internal open class EnumMapper<E : Enum<E>>(
    enums: Array<out E>,
    associations: Map<E, Int>,
    private val subject : String
) {

    /**
     * Constants missing from associations get a null key, so no Int reaches them.
     */
    private val enumMap = enums.associateBy(associations::get)

    fun mapFromKey(key: Int): E =
        enumMap[key] ?: throw IllegalArgumentException("Cannot resolve $subject enum from key: $key.")
}
