/*
 * Describes a feature whose value has type T and exposes that type's Class at runtime.
 */
package com.galrotro.android.contract.feature

interface FeatureConfig<T> {
    val valueClass: Class<T>
}
