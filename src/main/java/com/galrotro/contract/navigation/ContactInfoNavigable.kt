/*
 * Contact-info navigation contract: open the add-contact screen directly, optionally from a
 * Fragment with a request code, or build the Intent for the caller to start.
 */
package com.galrotro.contract.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galrotro.domain.common.model.error.ApiError

interface ContactInfoNavigable {
	fun navigateToAddContactInfo(
		launchFrom: Fragment? = null,
		requestCode: Int,
		email: String,
		phone: String,
		errors: Collection<ApiError>,
	)

	fun getContactInfoIntent(
		context: Context,
		email: String,
		phone: String,
		errors: Collection<ApiError>,
	): Intent
}
