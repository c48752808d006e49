/*
 * Fills the crash reporter field of a history view holder. The provider given at construction, or
 * through create, is read on each injectMembers call, and the value is passed to the static
 * setter. The setter writes the field directly, so it can also be called by itself with a ready
 * instance.
 */
package com.galrotro.android.dayofevent.history.viewholder.history;

import com.galrotro.android.contract.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewHolderHistory_MembersInjector implements MembersInjector<ViewHolderHistory> {
    private final Provider<CrashReporter> crashReporterProvider;

    public ViewHolderHistory_MembersInjector(Provider<CrashReporter> crashReporterProvider) {
        this.crashReporterProvider = crashReporterProvider;
    }

    public static MembersInjector<ViewHolderHistory> create(
            Provider<CrashReporter> crashReporterProvider) {
        return new ViewHolderHistory_MembersInjector(crashReporterProvider);
    }

    @Override
    public void injectMembers(ViewHolderHistory instance) {
        injectCrashReporter(instance, crashReporterProvider.get());
    }

    public static void injectCrashReporter(ViewHolderHistory instance, CrashReporter crashReporter) {
        // Plain field assignment: a null reporter is stored as is, with no check.
        instance.crashReporter = crashReporter;
    }
}
