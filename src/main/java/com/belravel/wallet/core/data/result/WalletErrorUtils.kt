/*
 * Converts a failed Retrofit response into an APIError using Gson, and falls back to a fixed
 * generic title and message when parsing fails.
 */
package com.belravel.wallet.core.data.result

import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import retrofit2.Response

class WalletErrorUtils {

  companion object {

    private val mGson = Gson()

    private fun setGenericError(error: APIError) {
      error.mTitle = "Error"
      error.mMessage = "Please relaunch the feature. If the problem persists, please close and re-open the app."
    }

    @JvmStatic
    @JvmName("parseError")
    fun parseError(response: Response<*>): APIError {
      var e = APIError()
      try {
        // A null or empty body makes fromJson return null, so the !! throws and the catch block
        // runs.
        e = mGson.fromJson(response.errorBody()?.string(), APIError::class.java)!!
        e.mTitle = e.mError?.title
        e.mMessage = e.mError?.message
        e.mCode = response.code()
      } catch (exception: Exception) {
        exception.printStackTrace()
        // Here e is still the blank APIError, so mCode stays 0.
        setGenericError(e)
      }
      return e
    }


  }


}
