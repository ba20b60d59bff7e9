/*
 * Drives a meditation player screen that plays a main track together with a background track
 * through two player managers. setMeditation publishes the chosen meditation, then either starts
 * from a cached file at the stored path or downloads the file first and starts the same way once
 * it arrives. The currentMeditation, isLoaded and isPlaying LiveData carry state to the UI, while
 * pause and play act on both players together. The view model is also the end callback of the
 * foreground player, and an optional PlayingService is stopped on restart.
 */
package io.valnolix.meditation.ui.player

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import io.valnolix.meditation.core.base.BaseViewModel
import io.valnolix.meditation.core.extentions.toMediaItem
import io.valnolix.meditation.core.utils.audio.download.HttpFileDownloader
import io.valnolix.meditation.core.utils.audio.exoplayer.BackgroundExoPlayerManager
import io.valnolix.meditation.core.utils.audio.exoplayer.ExoPlayerCallback
import io.valnolix.meditation.core.utils.audio.exoplayer.ForegroundExoPlayerManager
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.services.PlayingService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel @Inject constructor(
    private val foregroundExoPlayerManager: ForegroundExoPlayerManager,
    private val backgroundExoPlayerManager: BackgroundExoPlayerManager,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel(), ExoPlayerCallback {

    /**
     * Assigned from outside through setPlayingService; while it is null, restart stops no service.
     */
    private var playingService: PlayingService? = null

    private val _currentMeditation = MutableLiveData<MeditationModel>()
    val currentMeditation: LiveData<MeditationModel> = _currentMeditation

    private val _isLoaded = MutableLiveData(false)
    val isLoaded: LiveData<Boolean> = _isLoaded

    private val _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = _isPlaying


    /**
     * The download runs on the IO dispatcher, and the code hops to Main to read currentMeditation
     * and to set up and start the players.
     */
    private fun downloadAudioFile(url: String, path: String, backgroundAudio: MediaItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = HttpFileDownloader.downloadFile(url, path)
                // Another meditation was chosen meanwhile: the file stays cached and the player is left to that choice.
                // Read on Main, after the meditation that setMeditation posted.
                if (withContext(Dispatchers.Main) { url != currentMeditation.value?.audioUrl }) return@withContext

                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        play()
                        _isLoaded.postValue(true)
                        foregroundExoPlayerManager.setupPlayer(
                            mediaItem = path.toMediaItem(currentMeditation.value!!),
                            endCallback = this@PlayerViewModel
                        )
                        setupBackgroundPlayer(backgroundAudio)
                    }
                    Log.e("aga1", "success downloading: $path")

                } else {
                    result.exceptionOrNull()?.let {
                        // A failure is only logged and isLoaded reset; nothing retries, and
                        // isPlaying keeps whatever play state it had.
                        _isLoaded.postValue(false)
                        Log.e("aga1", "error downloading: ${it.message}\n${url}")
                    }
                }
            }
        }
    }


    /**
     * Only the playing flag is cleared; the background player is not paused here.
     */
    override fun onExoPlayerEnded() {
        setIsPlaying(false)
    }

    fun pause() {
        setIsPlaying(false)
        backgroundExoPlayerManager.pause()
        foregroundExoPlayerManager.pause()
    }

    fun play() {
        setIsPlaying(true)
        backgroundExoPlayerManager.play()
        foregroundExoPlayerManager.play()
    }

    /**
     * Only the foreground track is rewound; the background track is paused but keeps its position.
     */
    fun restart() {
        setIsPlaying(false)
        backgroundExoPlayerManager.pause()
        foregroundExoPlayerManager.pause()
        foregroundExoPlayerManager.restartTime()
        playingService?.stopService()
    }

    fun seekForward15second() {
        foregroundExoPlayerManager.seekForward15Seconds()
    }

    fun seekRewind15Second() {
        foregroundExoPlayerManager.seekRewind15Seconds()
    }

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread.
     */
    fun setIsPlaying(value: Boolean) {
        _isPlaying.value = value
    }

    fun setMeditation(meditation: MeditationModel, backgroundAudio: MediaItem) {
        // Both updates are posted, so currentMeditation.value changes only once the main thread
        // runs them, which is why the download path re-reads it there.
        _isLoaded.postValue(false)
        _currentMeditation.postValue(meditation)

        // The same stored path is both the cache check and the download target, so a finished
        // download is found here on the next call for this id.
        val audioPath = sharedPreferences.getPath(meditation.id)

        if (HttpFileDownloader.checkIsDownloaded(audioPath)) {
            Log.d("aga1", "setupForegroundPlayer: CACHE ${meditation.id}")
            play()
            _isLoaded.postValue(true)
            foregroundExoPlayerManager.setupPlayer(
                audioPath.toMediaItem(meditation),
                endCallback = this
            )
            setupBackgroundPlayer(backgroundAudio)
        } else {
            Log.d("aga1", "setupForegroundPlayer: ONLINE ${meditation.id}")
            this@PlayerViewModel.downloadAudioFile(meditation.audioUrl, audioPath, backgroundAudio)
        }
    }

    /**
     * play defaults to true, so both callers in this class start the background track at once.
     */
    fun setupBackgroundPlayer(mediaItem: MediaItem, play: Boolean = true) {
        backgroundExoPlayerManager.setupPlayer(mediaItem, play)
    }

    fun setPlayingService(service: PlayingService?) {
        playingService = service
    }
}
