/*
 * Plays a rotation animation on the loading pattern. When the animation ends, it logs onboarding
 * completion and opens the paywall, flagged as coming from boarding. All the work hangs off the
 * animation listener set up in initView, so nothing happens until the animation finishes.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.databinding.FragmentOnBoardingLoadingBinding
import io.valnolix.meditation.ui.input.InputViewModel

@AndroidEntryPoint
class OnBoardingLoadingFragment :
    Hilt_OnBoardingLoadingFragment() {

    private val inputViewModel: InputViewModel by viewModels()

    override val viewModel: InputViewModel get() = inputViewModel

    override fun inflateViewBinding(): FragmentOnBoardingLoadingBinding =
        FragmentOnBoardingLoadingBinding.inflate(layoutInflater)

    override fun initView() {
        val rotateAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation_3s)
        // The listener is attached before startAnimation, so the end callback cannot be missed.
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                analytics.logBoardingComplete()
                findNavController().navigate(
                    OnBoardingLoadingFragmentDirections.actionOnBoardingLoadingFragmentToPaywallFragment(
                        navigationSource = "boarding",
                        isBoarding = true
                    )
                )
                // Navigation is requested first, while this fragment is still present, and only
                // then is it dismissed.
                dismissNow()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        binding.ivLoadingPattern.startAnimation(rotateAnimation)
    }
}
