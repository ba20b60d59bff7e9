/*
 * Hosts the background audio picker in a bottom sheet and turns row clicks into playback on the
 * activity-scoped PlayerViewModel. A click on a locked premium item is remembered and opens the
 * paywall. When the subscribe result arrives, that item is applied and the list is redrawn. Any
 * other click is applied at once. The observed current meditation supplies the default track, and
 * when it has no music the adapter locks its default row.
 */
package io.valnolix.meditation.ui.player.backgroundmeloryandsound

import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.core.extentions.getRawResource
import io.valnolix.meditation.core.extentions.toMediaItem
import io.valnolix.meditation.data.model.BackgroundMelodyAndSoundModel
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding
import io.valnolix.meditation.ui.player.PlayerViewModel

@AndroidEntryPoint
class BackgroundMelodyAndSoundBottomSheetDialogFragment :
    Hilt_BackgroundMelodyAndSoundBottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so this sheet and other fragments of the same activity share one
     * PlayerViewModel instance.
     */
    override val viewModel: PlayerViewModel by activityViewModels()
    private lateinit var currentMeditation: MeditationModel
    /**
     * Kept for the paywall round trip, because this is the item that is applied again when the
     * subscribe result arrives.
     */
    private var lastMelodyOrSound: BackgroundMelodyAndSoundModel? = null

    override fun inflateViewBinding(): BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding =
        BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding.inflate(layoutInflater)

    private val backgroundMelodyAndSoundAdapter by lazy {
        BackgroundMelodyAndSoundAdapter(requireContext(), sharedPreferences)
    }

    override fun initListeners() {
        backgroundMelodyAndSoundAdapter.setItemCallback(object :
            BackgroundMelodyAndSoundAdapter.ChooseMelodyOrSoundItemCallback {
            override fun onClick(melodyOrSound: BackgroundMelodyAndSoundModel) {
                lastMelodyOrSound = melodyOrSound
                if (!sharedPreferences.hasPremium && melodyOrSound.isPremium) {
                    val action =
                        BackgroundMelodyAndSoundBottomSheetDialogFragmentDirections.actionBackgroundMelodyAndSoundBottomSheetDialogFragmentToPaywallFragment(
                            "sounds"
                        )
                    findNavController().navigate(action)
                } else setBackgroundAudio(melodyOrSound)
            }
        })
    }

    private fun setBackgroundAudio(melodyOrSound: BackgroundMelodyAndSoundModel) {
        // The default item plays the current meditation's music from raw resources. This means
        // currentMeditation must already be set by the observer, or this access throws.
        val audio: MediaItem = if (melodyOrSound.isDefault) {
            getRawResource(currentMeditation.music).toMediaItem()
        } else {
            melodyOrSound.audio.toMediaItem()
        }
        sharedPreferences.selectedBackgroundAudio = melodyOrSound.id
        viewModel.setupBackgroundPlayer(audio, false)
    }

    override fun initSubscribers() {
        viewModel.currentMeditation.observe(viewLifecycleOwner) {
            currentMeditation = it
            if (currentMeditation.music.isEmpty()) {
                backgroundMelodyAndSoundAdapter.blockDefault()
            }
        }
    }

    override fun initView() {
        initListeners()
        binding.rvBackgroundMelodyAndSound.adapter = backgroundMelodyAndSoundAdapter
        // Tied to the view lifecycle, so the listener is dropped when the view is destroyed. After
        // a successful subscribe, the remembered item is applied and the rows are redrawn so their
        // locks are removed.
        parentFragmentManager.setFragmentResultListener(
            "success_subscribe_request_key_1", viewLifecycleOwner
        ) { _, _ ->
            lastMelodyOrSound?.let { setBackgroundAudio(it) }
            backgroundMelodyAndSoundAdapter.updateList()
        }
    }
}
