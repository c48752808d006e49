/*
 * Builds the ticket-ingestion notifier for dependency injection by calling the module's provider
 * method. The instance form keeps the module and three providers; each get() reads the context,
 * notification manager and intent delegate from their providers and passes them to the static
 * method. The static method can also be called directly with ready values. The module's result is
 * checked so that a null notifier is never handed out.
 */
package com.galrotro.android.dayofevent.ingestions;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventTicketIngestionModule_ProvideTicketIngestionNotifierFactory implements Factory<DoETicketIngestionNotifier> {
  private final DayOfEventTicketIngestionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<TicketIngestionNotificationIntentDelegate> intentDelegateProvider;

  public DayOfEventTicketIngestionModule_ProvideTicketIngestionNotifierFactory(
      DayOfEventTicketIngestionModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<TicketIngestionNotificationIntentDelegate> intentDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.intentDelegateProvider = intentDelegateProvider;
  }

  @Override
  public DoETicketIngestionNotifier get() {
    // Each call reads all three providers again and asks the module again, so the factory itself
    // keeps no single notifier.
    return provideTicketIngestionNotifier(module, contextProvider.get(), notificationManagerProvider.get(), intentDelegateProvider.get());
  }

  public static DayOfEventTicketIngestionModule_ProvideTicketIngestionNotifierFactory create(
      DayOfEventTicketIngestionModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<TicketIngestionNotificationIntentDelegate> intentDelegateProvider) {
    return new DayOfEventTicketIngestionModule_ProvideTicketIngestionNotifierFactory(module, contextProvider, notificationManagerProvider, intentDelegateProvider);
  }

  public static DoETicketIngestionNotifier provideTicketIngestionNotifier(
      DayOfEventTicketIngestionModule instance, Context context,
      NotificationManager notificationManager,
      TicketIngestionNotificationIntentDelegate intentDelegate) {
    // If the module returns null, this check throws a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketIngestionNotifier(context, notificationManager, intentDelegate));
  }
}
