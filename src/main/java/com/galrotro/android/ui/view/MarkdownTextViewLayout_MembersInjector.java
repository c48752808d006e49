/*
 * Sets a MarkdownTextViewLayout's markdownTextProcessor field from a Dagger Provider. create or
 * the constructor keeps the provider, and injectMembers fetches one value per call and hands it to
 * the static setter.
 */
package com.galrotro.android.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkdownTextViewLayout_MembersInjector
    implements MembersInjector<MarkdownTextViewLayout> {
  private final Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider;

  public MarkdownTextViewLayout_MembersInjector(
      Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider) {
    this.markdownTextProcessorProvider = markdownTextProcessorProvider;
  }

  public static MembersInjector<MarkdownTextViewLayout> create(
      Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider) {
    return new MarkdownTextViewLayout_MembersInjector(markdownTextProcessorProvider);
  }

  @Override
  public void injectMembers(MarkdownTextViewLayout instance) {
    // get runs on every injection, so whether instances share one processor depends on the
    // provider.
    injectMarkdownTextProcessor(instance, markdownTextProcessorProvider.get());
  }

  public static void injectMarkdownTextProcessor(MarkdownTextViewLayout instance,
      MarkdownTextViewLayout.MarkdownTextProcessor markdownTextProcessor) {
    // Direct assignment from another class, which needs the field visible within this package.
    instance.markdownTextProcessor = markdownTextProcessor;
  }
}
