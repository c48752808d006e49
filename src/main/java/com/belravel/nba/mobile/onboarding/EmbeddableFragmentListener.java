package com.belravel.nba.mobile.onboarding;

/** A flow that embeds a screen as one of its pages, which tells it to go forward or back. */
public interface EmbeddableFragmentListener {
    void embeddedSendToNextPage();

    void embeddedReturnToPreviousPage();
}
