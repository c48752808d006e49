/*
 * Reads the Boolean static properties whose names start with FLAG_ from a given class and maps
 * them to FeatureFlag.Id values. It returns one flag's value, or null when the class has none for
 * it.
 */
package com.galrotro.featureflag.di

import com.galrotro.domain.common.constraint.FeatureFlag

import kotlin.reflect.KClass
import kotlin.reflect.full.staticProperties

@Suppress("UNCHECKED_CAST")
object FeatureFlagInitializationHelper {
    fun FeatureFlag.Id.buildConfigValue(buildConfigClass: KClass<*>): Boolean? {
        return buildFromClassStaticProperties(buildConfigClass)[this]
    }

    private fun buildFromClassStaticProperties(kClass: KClass<*>): Map<FeatureFlag.Id, Boolean> {
        return kClass.staticProperties
            .filter { property -> property.name.startsWith("FLAG_") }
            .map { property ->
                property.name.substring(5) to property.get() as Boolean
            }
            .mapNotNull { (key, value) ->
                runCatching { FeatureFlag.Id.valueOf(key) }
                    .getOrNull()
                    ?.let { Pair(it, value) }
            }
            .toMap()
    }
}
