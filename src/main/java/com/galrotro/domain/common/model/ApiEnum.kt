package com.galrotro.domain.common.model

/**
 * Used to convert an enum value to and from a [String] value that is only
 * used when interacting with an API.
 */
public interface ApiEnum<T : Enum<*>> {
    /**
     * The string the API sends and expects for this constant, distinct from the enum name.
     */
    public val apiValue: String
}
