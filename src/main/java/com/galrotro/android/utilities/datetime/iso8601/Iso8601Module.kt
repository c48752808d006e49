package com.galrotro.android.utilities.datetime.iso8601

import dagger.Module
import dagger.Provides

/**
 * Provides the ISO 8601 formatter and parser; a new one on every request, as its factories leave caching to this
 * module. No component includes it yet.
 */
@Module
class Iso8601Module {
    @Provides
    fun provideFormatter(): Iso8601Formatter = Iso8601Formatter()

    @Provides
    fun provideParser(): Iso8601Parser = Iso8601Parser()
}
