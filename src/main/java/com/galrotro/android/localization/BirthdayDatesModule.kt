/*
 * Dagger module binding the BirthdayDates interface to BirthdayDates.Impl, so injected
 * BirthdayDates requests receive that implementation.
 */
package com.galrotro.android.localization

import com.galrotro.android.utilities.datetime.BirthdayDates
import dagger.Binds
import dagger.Module

@Module
public interface BirthdayDatesModule {
    @Binds
    public fun bindsBirthdayDates(birthdayDates: BirthdayDates.Impl): BirthdayDates
}
