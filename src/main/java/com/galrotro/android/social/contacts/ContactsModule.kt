package com.galrotro.android.social.contacts

import android.content.Context
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides the device contacts, read through the contacts provider.
 */
@Module
class ContactsModule {
    @Provides
    @LegacySingleton
    fun provideContactsDatabase(@Named("application_context") context: Context): ContactsDatabase =
        AndroidContactsDatabase(context)
}
