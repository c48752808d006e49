/*
 * Supplies Dagger with a freshly generated random UUID as the SessionId-qualified session
 * identifier.
 */
package com.galrotro.android.auth

import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
object SessionIdModule {
    @SessionId
    @LegacySingleton
    @Provides
    fun provideSessionId(): UUID {
        return UUID.randomUUID()
    }
}
