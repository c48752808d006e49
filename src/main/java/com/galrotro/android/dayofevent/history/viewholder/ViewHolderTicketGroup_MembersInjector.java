/*
 * Fills the image loader field of a ticket-group view holder from a provider. injectMembers takes
 * a value from the provider and hands it to the static setter, which callers may also use on their
 * own with a ready value.
 */
package com.galrotro.android.dayofevent.history.viewholder;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewHolderTicketGroup_MembersInjector implements MembersInjector<ViewHolderTicketGroup> {
    private final Provider<SgImageLoader> picassoProvider;

    public ViewHolderTicketGroup_MembersInjector(Provider<SgImageLoader> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<ViewHolderTicketGroup> create(
            Provider<SgImageLoader> picassoProvider) {
        return new ViewHolderTicketGroup_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(ViewHolderTicketGroup instance) {
        // The provider is read on each call, so every injected holder gets whatever instance the
        // provider returns at that moment.
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectPicasso(ViewHolderTicketGroup instance, SgImageLoader picasso) {
        instance.picasso = picasso;
    }
}
