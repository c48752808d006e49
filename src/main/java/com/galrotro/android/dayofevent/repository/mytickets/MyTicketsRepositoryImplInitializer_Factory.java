/*
 * Supplies MyTicketsRepositoryImplInitializer objects. Each wraps the concrete
 * MyTicketsRepositoryImpl rather than the MyTicketsRepository type, taken from the provider when
 * get() runs.
 */
package com.galrotro.android.dayofevent.repository.mytickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsRepositoryImplInitializer_Factory implements Factory<MyTicketsRepositoryImplInitializer> {
  private final Provider<MyTicketsRepositoryImpl> myTicketsRepositoryImplProvider;

  public MyTicketsRepositoryImplInitializer_Factory(
      Provider<MyTicketsRepositoryImpl> myTicketsRepositoryImplProvider) {
    this.myTicketsRepositoryImplProvider = myTicketsRepositoryImplProvider;
  }

  @Override
  public MyTicketsRepositoryImplInitializer get() {
    // Every initializer requests a repository when it is built. It receives whatever that provider
    // returns, whether shared or new depending on its binding.
    return newInstance(myTicketsRepositoryImplProvider.get());
  }

  public static MyTicketsRepositoryImplInitializer_Factory create(
      Provider<MyTicketsRepositoryImpl> myTicketsRepositoryImplProvider) {
    return new MyTicketsRepositoryImplInitializer_Factory(myTicketsRepositoryImplProvider);
  }

  public static MyTicketsRepositoryImplInitializer newInstance(
      MyTicketsRepositoryImpl myTicketsRepositoryImpl) {
    return new MyTicketsRepositoryImplInitializer(myTicketsRepositoryImpl);
  }
}
