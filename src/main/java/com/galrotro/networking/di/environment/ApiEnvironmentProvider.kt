/*
 * Functional interface that supplies the current ApiEnvironment on each invocation.
 */
package com.galrotro.networking.di.environment

fun interface ApiEnvironmentProvider {
    operator fun invoke(): ApiEnvironment
}
