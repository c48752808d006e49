/*
 * Supplies a SlantHeaderView with its date formatter by copying a value from a provider into the
 * view's field. The injection happens when injectMembers runs, or when inject_eventDateFormatter
 * is called directly with a formatter the caller already holds.
 */
package com.galrotro.android.ui.view.brand;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlantHeaderView_MembersInjector implements MembersInjector<SlantHeaderView> {
  /**
   * Queried once per injectMembers call rather than once at construction, so each injected view
   * gets whatever the provider returns at that moment.
   */
  private final Provider<EventDateFormatter> _eventDateFormatterProvider;

  public SlantHeaderView_MembersInjector(Provider<EventDateFormatter> _eventDateFormatterProvider) {
    this._eventDateFormatterProvider = _eventDateFormatterProvider;
  }

  public static MembersInjector<SlantHeaderView> create(Provider<EventDateFormatter> _eventDateFormatterProvider) {
    return new SlantHeaderView_MembersInjector(_eventDateFormatterProvider);
  }

  @Override
  public void injectMembers(SlantHeaderView instance) {
    // Whether views share one formatter depends on how the provider's binding is scoped, not on
    // this class.
    inject_eventDateFormatter(instance, _eventDateFormatterProvider.get());
  }

  public static void inject_eventDateFormatter(SlantHeaderView instance,
      EventDateFormatter _eventDateFormatter) {
    // Assigned without a null check, so a null formatter is stored as given; the field must be
    // visible to this package.
    instance._eventDateFormatter = _eventDateFormatter;
  }
}
