/*
 * Fills three dependency fields of an existing RotatingBarcode for Dagger. The constructor stores
 * one Provider per field, and injectMembers pulls a value from each Provider and passes it to a
 * matching static method that assigns the field directly. Those static methods can also be called
 * alone to set a single field without touching the others.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotatingBarcode_MembersInjector implements MembersInjector<RotatingBarcode> {
  /**
   * Each Provider is asked for a value once per injectMembers call, so whether instances share one
   * object depends on how that Provider is bound.
   */
  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider;

  public RotatingBarcode_MembersInjector(Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider) {
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.crashReporterProvider = crashReporterProvider;
    this.isAnimationEnabledLogicProvider = isAnimationEnabledLogicProvider;
  }

  public static MembersInjector<RotatingBarcode> create(
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider) {
    return new RotatingBarcode_MembersInjector(rxSchedulerFactory2Provider, crashReporterProvider, isAnimationEnabledLogicProvider);
  }

  @Override
  public void injectMembers(RotatingBarcode instance) {
    // Fields are set in this order: scheduler factory, crash reporter, then animation logic. If a
    // get() call throws, the fields after it stay unset on this instance.
    injectRxSchedulerFactory2(instance, rxSchedulerFactory2Provider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectIsAnimationEnabledLogic(instance, isAnimationEnabledLogicProvider.get());
  }

  public static void injectRxSchedulerFactory2(RotatingBarcode instance,
      RxSchedulerFactory2 rxSchedulerFactory2) {
    // Assigns the field directly with no null check, so the field must stay visible from this
    // package for this to compile.
    instance.rxSchedulerFactory2 = rxSchedulerFactory2;
  }

  public static void injectCrashReporter(RotatingBarcode instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectIsAnimationEnabledLogic(RotatingBarcode instance,
      RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic isAnimationEnabledLogic) {
    instance.isAnimationEnabledLogic = isAnimationEnabledLogic;
  }
}
