/*
 * Connects the main activity's player panel to a PlayerViewModel, an audio visualizer, a slider
 * and shared preferences. init must run first: it loads the favorites list and then registers the
 * click listeners and LiveData observers. The observers copy the view model's play state and
 * current meditation into local fields. toggleAudio, the like button and setMeditation read those
 * copies. setMeditation loads and shows a new meditation, or only reopens the panel when the same
 * one is still playing. Favorite and recently-viewed changes are saved to shared preferences and
 * reported to one optional update listener.
 */
package io.valnolix.meditation.core.utils.mainactivity

import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.getRawResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.core.extentions.setupBlurView
import io.valnolix.meditation.core.extentions.setupPlayerBlurView
import io.valnolix.meditation.core.extentions.toMediaItem
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ActivityMainBinding
import io.valnolix.meditation.ui.MainActivity
import io.valnolix.meditation.ui.home.HomeFragmentDirections
import io.valnolix.meditation.ui.player.PlayerScreenMotionLayout.PlayerCloseListener
import io.valnolix.meditation.ui.player.PlayerViewModel

/**
 * Implements PlayerCloseListener, and init registers it as the close-button listener of
 * layoutPlayer.
 */
class PlayerLayoutController(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding,
    private val navController: NavController,
    private val playerViewModel: PlayerViewModel,
    private val sliderManager: SliderManager,
    private val audioVisualizerManager: AudioVisualizerManager,
    private val sharedPreferences: SharedPreferences,
    private val foregroundPlayer: ExoPlayer,
) : PlayerCloseListener {
    /**
     * Mirror of playerViewModel.isPlaying, set only by the observer; it stays false until the
     * first emission, so early toggles start playback.
     */
    private var isPlaying = false
    /**
     * Filled in init from shared preferences, so the like button or setMeditation before init
     * throws UninitializedPropertyAccessException; it is changed in place and the whole list is
     * saved on each like toggle.
     */
    private lateinit var favoriteIds: MutableList<String>
    /**
     * Set only by the currentMeditation observer, not by setMeditation itself.
     */
    private var currentMeditation: MeditationModel? = null
    private var localMeditationsUpdateCallback: OnLocalMeditationUpdateListener? = null
    private fun initListeners() {

        with(binding.playerLayoutContent) {
            ibtnSound.setOnClickListener {
                navController.navigate(HomeFragmentDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment())
            }

            ibtnPlayOrPause.setOnClickListener {
                toggleAudio()
            }
            ibtnPlayOrPauseMinimized.setOnClickListener {
                toggleAudio()

            }
            ibtnForward15.setOnClickListener {
                playerViewModel.seekForward15second()
            }
            ibtnRewind15.setOnClickListener {
                playerViewModel.seekRewind15Second()
            }
            ibtnLike.setOnClickListener {
                // With no current meditation, contains(null) is false, so the else branch runs and
                // let adds nothing.
                if (favoriteIds.contains(currentMeditation?.id)) {
                    favoriteIds.remove(currentMeditation?.id)
                    ibtnLike.setImageResource(R.drawable.ic_empty_like)
                } else {
                    currentMeditation?.let { favoriteIds.add(it.id) }
                    ibtnLike.setImageResource(R.drawable.ic_fill_like)
                }

                // The listener is told first, then the full list is written back to preferences.
                localMeditationsUpdateCallback?.onFavoritesUpdate()
                sharedPreferences.setFavoritesAudio(favoriteIds)
            }
        }
    }

    private fun initObservers() {
        with(binding.playerLayoutContent) {
            playerViewModel.isPlaying.observe(activity) { isPlayingResult ->
                isPlaying = isPlayingResult
                Log.d("EEEEEEEEEEEEEE", "initObservers: ${isPlaying}")

                if (isPlaying.not()) {
                    ibtnPlayOrPause.setImageResource(R.drawable.ic_pause)
                    ibtnPlayOrPauseMinimized.setImageResource(R.drawable.ic_pause)
                } else {
                    ibtnPlayOrPause.setImageResource(R.drawable.ic_play)
                    ibtnPlayOrPauseMinimized.setImageResource(R.drawable.ic_play)
                }
            }
            playerViewModel.isLoaded.observe(activity) {
                // The loading label stays fully visible (alpha 1) until isLoaded emits true.
                tvLoading.alpha = if (it) 0f else 1f
            }

            playerViewModel.currentMeditation.observe(activity) {
                currentMeditation = it
            }

            foregroundPlayer.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlayingResult: Boolean) {
                    super.onIsPlayingChanged(isPlayingResult)
                }
            })
        }
    }

    /**
     * The choice uses the cached isPlaying, so the view model and the visualizer are always paused
     * or played together.
     */
    private fun toggleAudio() {
        if (isPlaying) {
            playerViewModel.pause()
            audioVisualizerManager.pause()
        } else {
            playerViewModel.play()
            audioVisualizerManager.play()
        }
    }

    /**
     * Favorites load before initListeners and initObservers, because the like handler reads
     * favoriteIds.
     */
    fun init() {
        with(binding) {
            blurBottomNavigationView.setupBlurView(activity)
            playerLayoutContent.blurPlayerPanel.setupPlayerBlurView(activity)
            playerLayoutContent.layoutPlayer.setCloseButtonListener(this@PlayerLayoutController)
            favoriteIds = sharedPreferences.getFavoritesAudio()
        }
        initListeners()
        initObservers()
    }

    /**
     * True when nothing is loaded, the id differs, or playback is paused. For example, the same id
     * while playing gives false, and the same id while paused gives true, so it is reloaded.
     */
    fun isAnotherMeditation(meditation: MeditationModel): Boolean =
        currentMeditation == null || currentMeditation?.id != meditation.id || !isPlaying

    /**
     * Closing restarts the view model's playback and stops the visualizer.
     */
    override fun onPlayerCloseButtonClick() {
        playerViewModel.restart()
        audioVisualizerManager.stop()
    }

    fun openPlayerView(fastAnimation: Boolean = false) {
        binding.playerLayoutContent.layoutPlayer.openPlayerView(fastAnimation)
    }

    fun setMeditation(meditation: MeditationModel, fastAnimation: Boolean = false) {
        if (isAnotherMeditation(meditation)) {
            // The meditation's music raw resource becomes the media item handed to the view model
            // as background audio.
            val audioMediaItem = activity.getRawResource(meditation.music).toMediaItem()

            sharedPreferences.setSelectedBackgroundAudio(0)

            playerViewModel.setMeditation(
                meditation = meditation,
                backgroundAudio = audioMediaItem,
            )

            val imageDrawables = listOf(
                ContextCompat.getDrawable(activity, R.drawable.img_player_pattern1),
                ContextCompat.getDrawable(activity, R.drawable.img_player_pattern2),
                ContextCompat.getDrawable(activity, R.drawable.img_player_pattern3),
                ContextCompat.getDrawable(activity, R.drawable.img_player_pattern4),
            )
            // One of four patterns is picked at random; if getDrawable returns null, the
            // visualizer image is left as it was.
            val randomDrawable = imageDrawables.random()
            randomDrawable?.let { binding.playerLayoutContent.audioVisualizer.setImageForAnimation(it) }

            with(binding.playerLayoutContent) {
                // Shows the empty-duration placeholder until the slider listeners fill in real
                // times.
                tvTotalDurationTime.text = activity.getString(R.string.player_empty_duration)
                sliderManager.setupSliderListeners(sliderPlayer, tvTotalDurationTime, tvCurrentTime)
                audioVisualizerManager.setupVisualizerListener(activity, meditation, audioVisualizer)
                // The visualizer and the play icons are set right away, without waiting for the
                // view model's isPlaying.
                audioVisualizerManager.play()
                ibtnPlayOrPause.setImageResource(R.drawable.ic_play)
                ibtnPlayOrPauseMinimized.setImageResource(R.drawable.ic_play)
                // The blurred cover loads only above API level O (26).
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
                    ivBackgroundPictureBlurred.load(meditation.coverBlurUrl, R.drawable.bg_app)
                tvMeditationName.text = meditation.title
                tvMeditationNameCollapsed.text = meditation.title
                openPlayerView(fastAnimation)
                // The recently-viewed entry is stored before the listener is notified, so the
                // listener can read it.
                sharedPreferences.addRecentlyViewedAudio(meditation.id)
                localMeditationsUpdateCallback?.onRecentlyViewedUpdate()
                // The like icon follows favoriteIds for the new meditation.
                if (favoriteIds.contains(meditation.id))
                    ibtnLike.setImageResource(R.drawable.ic_fill_like)
                else
                    ibtnLike.setImageResource(R.drawable.ic_empty_like)
            }
        } else {
            // Same meditation still playing: the panel reopens without reloading.
            openPlayerView(fastAnimation)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setUpdateFavoriteCallback(callback: OnLocalMeditationUpdateListener) {
        localMeditationsUpdateCallback = callback
    }

}
