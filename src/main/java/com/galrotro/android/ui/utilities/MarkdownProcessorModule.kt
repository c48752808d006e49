/*
 * Dagger module that binds MarkdownTextViewLayout.MarkdownTextProcessor to a Markwon-backed
 * processor, created once per LegacySingleton scope from the context named application_context.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object MarkdownProcessorModule {
    @LegacySingleton
    @Provides
    fun provideMarkdownTextProcessor(@Named("application_context") application: Context): MarkdownTextViewLayout.MarkdownTextProcessor {
        return MarkwonMarkdownTextProcessor(application)
    }
}
