package com.belravel.common.android.fragment;

/** A fragment of the older screens; named for analytics like {@link YinzSupportFragment}. */
public class YinzFragment extends YinzSupportFragment {
}
