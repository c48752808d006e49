/*
 * Supplies a markdown text processor to dependency injection: each get() pulls a fresh Context
 * from the held provider and hands it to the singleton module's provider method. The static create
 * and provideMarkdownTextProcessor methods let generated code build the factory, or call the
 * provider method directly without a factory instance.
 */
package com.galrotro.android.ui.utilities;

import android.content.Context;

import com.galrotro.android.ui.view.MarkdownTextViewLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory implements Factory<MarkdownTextViewLayout.MarkdownTextProcessor> {
  private final Provider<Context> applicationProvider;

  public MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory(
      Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarkdownTextViewLayout.MarkdownTextProcessor get() {
    return provideMarkdownTextProcessor(applicationProvider.get());
  }

  public static MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory create(
      Provider<Context> applicationProvider) {
    return new MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory(applicationProvider);
  }

  public static MarkdownTextViewLayout.MarkdownTextProcessor provideMarkdownTextProcessor(
      Context application) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null processor.
    return Preconditions.checkNotNullFromProvides(MarkdownProcessorModule.INSTANCE.provideMarkdownTextProcessor(application));
  }
}
