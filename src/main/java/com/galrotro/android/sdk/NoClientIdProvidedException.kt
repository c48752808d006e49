package com.galrotro.android.sdk

/**
 * Thrown by [GalroTroBuilder.build] when no client id was set with [GalroTroBuilder.setClientId].
 */
class NoClientIdProvidedException : IllegalStateException("A client id must be set with setClientId() before build()")
