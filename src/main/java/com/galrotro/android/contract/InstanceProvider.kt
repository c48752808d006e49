package com.galrotro.android.contract

/**
 * Provide an instance of an object
 */
interface InstanceProvider {

    /**
     * Provide an instance of the provided type
     * @param clazz The type to get an instance of
     * @return an instance
     */
    fun <T> provideInstance(clazz: Class<T>): T
}
