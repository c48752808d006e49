package com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils

/** Posted when the user turned the autoplay of the H49 cards on or off (see [H49PreferenceManager]). */
class CardH49AutoPlayEvent
