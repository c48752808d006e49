package com.belravel.common.android.util;

import androidx.fragment.app.Fragment;

/** A screen that shows resolved features as fragments in place of starting new activities. */
public interface AbstractYcUrlFragmentResolver {
    void handleFragment(Fragment fragment);
}
