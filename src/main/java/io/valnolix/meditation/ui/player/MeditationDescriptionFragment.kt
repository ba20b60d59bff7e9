/*
 * Shows one meditation received through navigation arguments and starts it on request. initView
 * fills the picture, texts, duration and category chips, and initListeners wires play, back and a
 * fragment result. Play opens the paywall when the meditation is premium and the user has no
 * premium. Otherwise it runs setMeditation, which hands the meditation to MainActivity, logs it
 * and pops this screen. A result under the subscribe key also runs setMeditation.
 */
package io.valnolix.meditation.ui.player

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseFragment
import io.valnolix.meditation.core.base.BaseViewModel
import io.valnolix.meditation.core.extentions.firstCapital
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.databinding.FragmentMeditationDescriptionBinding
import io.valnolix.meditation.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeditationDescriptionFragment :
    Hilt_MeditationDescriptionFragment() {

    override val viewModel: BaseViewModel by viewModels()

    private val navArgs: MeditationDescriptionFragmentArgs by navArgs()
    /**
     * Read lazily, so the arguments are parsed once, on first use, after the fragment already has
     * them.
     */
    private val meditation by lazy {
        navArgs.meditation
    }
    private val mainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * Inflated with the chip group as parent so its layout params fit, but not attached; initView
     * adds it.
     */
    private fun createCategoriesChip(title: String): Chip {
        val chip = layoutInflater.inflate(
            R.layout.item_meditation_categories_chip,
            binding.cgCategories,
            false
        ) as Chip

        chip.text = title

        return chip
    }

    private fun setMeditation() {
        mainActivity.setMeditation(meditation, true)
        analytics.logMeditationPlay(meditation.id, "home")
        // The pop runs after half a second in the view's lifecycle scope, so it is cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            findNavController().popBackStack()
        }
    }

    override fun inflateViewBinding(): FragmentMeditationDescriptionBinding {
        return FragmentMeditationDescriptionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivMeditationPicture.load(meditation.coverUrl, R.color.blue)
        binding.tvMeditationTitle.text = meditation.title
        binding.tvMeditationDescription.text = meditation.description
        binding.chipDuration.text =
            getRoundedStringResource(R.string.meditation_duration_min, meditation.duration)
        // Same premium test as the play button, so the lock shows exactly when play would open the
        // paywall.
        binding.ibtnLock.isVisible = meditation.isPremium && !sharedPreferences.hasPremium

        // For example " calm, sleep " becomes "calm" and " sleep", each trimmed again below; an
        // empty string still gives one element and so one chip.
        val categories = meditation.categories.trim().split(",")
        categories.forEach { category ->
            val categoryTitle = category.trim().firstCapital()

            binding.cgCategories.addView(
                createCategoriesChip(categoryTitle)
            )
        }
    }

    override fun initListeners() {
        binding.mbtnPlay.setOnClickListener {
            if (meditation.isPremium && !sharedPreferences.hasPremium) {
                findNavController().navigate(
                    MeditationDescriptionFragmentDirections.actionMeditationDescriptionFragmentToPaywallFragment(
                        "meditation"
                    )
                )
            } else {
                setMeditation()
            }
        }

        // Registered on the parent manager for the view's lifetime, so a result posted there under
        // this key starts playback.
        parentFragmentManager.setFragmentResultListener(
            "success_subscribe_request_key_1", viewLifecycleOwner
        ) { _, _ ->
            setMeditation()
        }

        binding.ibtnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}
