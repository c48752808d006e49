package com.galrotro.android.social

import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

@Module
object SocialModule {

    /**
     * Hands out the merged source as the single UserAutocomplete, so callers get both GalroTro and
     * contacts results.
     */
    @Provides
    @LegacySingleton
    fun provideMergedUserAutocomplete(
        galrotro: GalroTroUserAutocomplete,
        contacts: ContactsDatabaseUserAutocomplete
    ): UserAutocomplete = MergedUserAutocomplete(galrotro, contacts)
}
