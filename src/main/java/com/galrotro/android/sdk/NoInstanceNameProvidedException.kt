package com.galrotro.android.sdk

/**
 * Thrown by [GalroTroBuilder.build] when no instance name was set with [GalroTroBuilder.setInstanceName].
 */
class NoInstanceNameProvidedException : IllegalStateException("An instance name must be set with setInstanceName() before build()")
