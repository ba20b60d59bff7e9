/*
 * Runs a splash screen that shows a fact as title and subtitle, plays a MotionLayout transition,
 * then fades into a blurred background and navigates onward. initRequest asks the view model for
 * facts, and initView observes them and starts the transition 1000 ms after they arrive. The
 * transition listener then ends the splash, either 5000 ms after completion or on a tap. The end
 * of the background fade-in picks the next screen from stored launch and premium flags.
 */
package io.valnolix.meditation.ui.input.splash

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController

import dagger.hilt.android.AndroidEntryPoint

import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.runAfter
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.extentions.setupBackgroundBlurView
import io.valnolix.meditation.databinding.FragmentSplashBinding
import io.valnolix.meditation.ui.input.InputViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    override val viewModel: InputViewModel by viewModels()

    /**
     * Set by endSplashAnimation and read by the tap handler, so a tap after the splash has ended
     * does nothing.
     */
    private var isSplashEnded = false

    private fun animateTextColor(view: TextView, toColor: Int, duration: Long) {
        val fromTextColor = view.currentTextColor
        // ObjectAnimator drives the view's "textColor" property through setTextColor(int), and
        // ArgbEvaluator blends each colour channel, so the text moves gradually from its current
        // colour to toColor.
        val colorAnimator = ObjectAnimator.ofObject(view, "textColor", ArgbEvaluator(), fromTextColor, toColor)
        colorAnimator.duration = duration
        colorAnimator.start()
    }

    private fun initSplashAnimations() {
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

            // Fired when the transition reaches its end state, which initView requests with
            // transitionToEnd; the splash can end only from here.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                lifecycleScope.launch {
                    delay(5000)
                    endSplashAnimation()
                }
                binding.root.setOnClickListener {
                    if (!isSplashEnded) endSplashAnimation()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })
    }

    private fun endSplashAnimation() {
        // The bvSplash fade-in leads to navigation, because its animation end listener chooses the
        // next screen.
        binding.bvSplash.fadeIn()
        binding.tvSplashSubtitle.fadeOut()
        // The title fades to transparent over 1000 ms. The fadeOut call below starts 300 ms later
        // and runs for 500 ms.
        animateTextColor(binding.tvSplashTitle, ContextCompat.getColor(requireContext(), R.color.transparent), 1000)
        binding.tvSplashTitle.fadeOut(300)
        isSplashEnded = true
    }

    fun View.fadeIn(startDelay: Long = 0, fadeDuration: Long = 1000) {
        visibility = View.VISIBLE
        // Posting to the main looper runs the blur setup and animation on the UI thread after
        // startDelay, even when the delay is 0.
        Handler(Looper.getMainLooper()).postDelayed({
            // Always blurs bvSplash, whatever view fadeIn is called on.
            binding.bvSplash.setupBackgroundBlurView(requireActivity())
            // Fades only up to 30% opacity, and fillAfter keeps that alpha once the animation
            // ends.
            AlphaAnimation(0f, 0.3f).apply {
                duration = fadeDuration
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        val currentTimeInMillis = System.currentTimeMillis()

                        // The paywall opens only when firstLaunch is true, there is no premium,
                        // and more than 86,400,000 ms have passed since oneDayPaywallTime. For
                        // example, with the last showing at T and now at T + 90,000,000, the
                        // difference of 90,000,000 passes. The new time is stored, so the paywall
                        // is held back for another day.
                        if (currentTimeInMillis - sharedPreferences.oneDayPaywallTime > 86_400_000 && sharedPreferences.firstLaunch && !sharedPreferences.hasPremium) {
                            sharedPreferences.oneDayPaywallTime = currentTimeInMillis
                            this@fadeIn.findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToPaywallFragment())
                        } else if (!sharedPreferences.firstLaunch) {
                            // When firstLaunch is false, the onboarding welcome screen opens after
                            // 200 ms; every other case goes home.
                            runAfter(200) {
                                this@fadeIn.findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToOnBoardingWelcomeFragment())
                            }
                        } else {
                            this@fadeIn.findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
                        }
                    }
                })
            }.run {
                this@fadeIn.startAnimation(this)
            }
        }, startDelay)
    }

    fun View.fadeOut(startDelay: Long = 0, fadeDuration: Long = 500) {
        // The view is made visible at once; after startDelay the fade starts and visibility is set
        // to INVISIBLE.
        visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            AlphaAnimation(1f, 0f).apply {
                duration = fadeDuration
                fillAfter = true
            }.run {
                this@fadeOut.startAnimation(this)
                this@fadeOut.visibility = View.INVISIBLE
            }
        }, startDelay)
    }

    override fun inflateViewBinding(): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(layoutInflater)
    }

    override fun initRequest() {
        viewModel.getFacts()
    }

    override fun initView() {
        // An empty list skips the animation and navigates at once, to onboarding welcome when
        // firstLaunch is false and to home otherwise. With facts, the first one is shown when
        // firstLaunch is false and a random one when it is true.
        viewModel.facts.observe(viewLifecycleOwner) {
            if (!sharedPreferences.firstLaunch) {
                if (it.isEmpty()) findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToOnBoardingWelcomeFragment())
                else {
                    binding.tvSplashTitle.text = it[0].textEn
                    binding.tvSplashSubtitle.text = it[0].sourceEn

                    // The completion of this transition fires the listener set in
                    // initSplashAnimations, which starts the 5000 ms timer and enables the tap.
                    binding.motionLayout.postDelayed({
                        binding.motionLayout.transitionToEnd()
                    }, 1000)
                }
            } else if (it.isEmpty()) findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
            else {
                val item = it.random()
                binding.tvSplashTitle.text = item.textEn
                binding.tvSplashSubtitle.text = item.sourceEn

                binding.motionLayout.postDelayed({
                    binding.motionLayout.transitionToEnd()
                }, 1000)
            }
        }

        // The listener is registered after the observer, but each branch that shows a fact posts
        // transitionToEnd 1000 ms later, so the listener is in place before the transition
        // completes.
        initSplashAnimations()
    }
}
