package com.belravel.common.android.integrations;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.YCUrl;

/** Resolves the features an integration (partner SDK) provides. */
public interface IntegrationYCUrlResolver {
    String[] getFeatures();

    Intent resolve(YCUrl url, Context context);
}
