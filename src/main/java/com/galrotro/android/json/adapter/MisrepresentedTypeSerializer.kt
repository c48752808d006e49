package com.galrotro.android.json.adapter

/**
 * Marks a serializer that reads a value the API sends as another JSON type than the Kotlin
 * property has (a number for a string, an int for a boolean...).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class MisrepresentedTypeSerializer
