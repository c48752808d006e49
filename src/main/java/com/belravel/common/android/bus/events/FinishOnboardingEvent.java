package com.belravel.common.android.bus.events;

import com.belravel.common.android.util.YCUrl;

import java.util.ArrayList;
import java.util.List;

/** Ends onboarding; the links in parameters are opened once it has closed. */
public class FinishOnboardingEvent {
    public final List<YCUrl> parameters;

    public FinishOnboardingEvent() {
        this(new ArrayList<YCUrl>());
    }

    public FinishOnboardingEvent(List<YCUrl> parameters) {
        this.parameters = parameters;
    }

    public List<YCUrl> getParameters() {
        return parameters;
    }
}
