package com.belravel.nba.mobile.digitalcollectibles.rxevents

import android.content.Intent
import androidx.fragment.app.Fragment

/** Carries the image the user picked as content of a digital collectible, for the fragment. */
class UserSelectedContentImage(val data: Intent, val fragment: Fragment)
