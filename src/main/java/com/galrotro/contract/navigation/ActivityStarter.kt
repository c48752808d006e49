package com.galrotro.contract.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

interface ActivityStarter {
	/**
	 * The caller builds the intent from a context; the implementation decides which context and
	 * launches it.
	 */
	fun startActivity(body: (Context) -> Intent)

	/**
	 * Helper similar to [startActivity] but with the full activity context.
	 */
	fun startWithActivity(block: (Activity) -> Unit)
}
