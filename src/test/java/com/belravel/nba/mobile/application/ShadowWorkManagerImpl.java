package com.belravel.nba.mobile.application;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * PanthersApplication initialises WorkManager once per process, as Android creates the Application once; Robolectric
 * creates an Application for every test in one process, so each initialisation starts from no WorkManager
 * (robolectric.properties names this shadow).
 */
@Implements(value = WorkManagerImpl.class, isInAndroidSdk = false)
public class ShadowWorkManagerImpl {

    @Implementation
    protected static void initialize(Context context, Configuration configuration) {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Shadow.directlyOn(WorkManagerImpl.class, "initialize",
                ClassParameter.from(Context.class, context), ClassParameter.from(Configuration.class, configuration));
    }
}
