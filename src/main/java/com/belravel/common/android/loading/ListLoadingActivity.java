package com.belravel.common.android.loading;

/** A loading screen whose data is shown in a list (layout and list id set by the app's Config). */
public abstract class ListLoadingActivity extends LoadingActivity {
    public static int RESOURCE_ID_LIST;
    public static int RESOURCE_LAYOUT;
}
