/*
 * Shows the last onboarding screen and reveals its views one after another through a chain of
 * fades. The text below the future date is set before the animation starts. The continue button
 * marks firstLaunch and moves on to the loading screen through the generated directions.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseFragment
import io.valnolix.meditation.databinding.FragmentOnBoardingEndingBinding
import io.valnolix.meditation.ui.input.InputViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class OnBoardingEndingFragment :
    Hilt_OnBoardingEndingFragment() {

    override val viewModel: InputViewModel by viewModels()
    override fun inflateViewBinding(): FragmentOnBoardingEndingBinding {
        return FragmentOnBoardingEndingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Logged once each time the view is set up, before any listener or animation runs.
        analytics.logBoardingGraph()
    }

    override fun initListeners() {
        binding.tvContinue.setOnClickListener {
            // Written before navigating, so the flag is saved even if navigation then fails.
            sharedPreferences.firstLaunch = true
            findNavController().navigate(
                OnBoardingEndingFragmentDirections.actionOnBoardingEndingFragmentToOnBoardingLoadingFragment()
            )
        }
        // Date one month (30 days) from today
        binding.tvAfterMonthDate.text =
            LocalDate.now().plusDays(30L).format(DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH))
        // Runs after the date text is filled, so the later fade shows a date that is already set.
        animateMeditation()
    }


    private fun animateMeditation() {

        // The orbit starts rotating at once, but its fade only begins in the second stage of the
        // chain.
        binding.ivCirclesOrbit.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation_infinite)
        )

        binding.tvCurrentDate.animate().alpha(1F).setDuration(1000).start()
        // A ViewPropertyAnimator end action runs only when the animation ends normally, so a
        // cancel stops every later fade.
        binding.ivRedStickman.animate().alpha(1F).setDuration(1000).withEndAction {
            binding.ivLine.animate().alpha(1F).setDuration(500).withEndAction {
                binding.ivMeditationGuruStickman.animate().alpha(1F).setDuration(500).start()

                binding.ivCirclesOrbit.animate().alpha(1F).setDuration(500).start()

                binding.tvAfterMonthDate.animate().alpha(1F).setDuration(500)
                    .withEndAction {
                        binding.tvTitle.animate().alpha(1F).setDuration(500)
                            .withEndAction {
                                binding.tvDescription.animate().alpha(1F)
                                    .setDuration(500).withEndAction {
                                        binding.tvContinue.animate().alpha(1F).setDuration(500).start()
                                    }.start()
                            }.start()
                    }.start()
            }.start()
        }.start()


    }

}
