package com.belravel.common.android.ads;

import java.util.Map;

/** A screen that overrides the Ad Manager custom parameters of the ads it shows. */
public interface DFPCustomParametersProvider {
    Map<String, String> getDFPOverrideParameters();
}
