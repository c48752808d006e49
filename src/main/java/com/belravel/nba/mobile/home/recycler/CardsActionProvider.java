package com.belravel.nba.mobile.home.recycler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** What card view holders start their actions from (dialogs, screens, pickers). */
public interface CardsActionProvider {
	FragmentActivity getActivityRef();

	Fragment getParentFragmentRef();
}
