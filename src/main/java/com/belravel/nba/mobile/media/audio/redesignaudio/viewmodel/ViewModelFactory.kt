/*
 * Makes RedesignAudioViewModel with a repository on the application and the shared YCAudioManager
 * object.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioManager
import com.belravel.nba.mobile.media.audio.redesignaudio.repository.RedesignAudioRepository

/** Builds the audio screens' view model on the app's audio player and the media feed. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a request for a supertype of RedesignAudioViewModel get one;
        // the cast to T is unchecked.
        if (modelClass.isAssignableFrom(RedesignAudioViewModel::class.java)) {
            return RedesignAudioViewModel(RedesignAudioRepository(application), application, YCAudioManager) as T
        }
        // Any other view model class is refused.
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
