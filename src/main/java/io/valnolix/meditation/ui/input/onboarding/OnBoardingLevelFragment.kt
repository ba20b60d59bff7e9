/*
 * Shows three level cards: beginner, intermediate and advanced. Tapping one stores its level,
 * tints that card with its own color and the other two with a shared inactive color, and reveals
 * the continue button. Continue sends the stored level to analytics and moves to the ending
 * screen. The stored level is the only state the click listeners share.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.databinding.FragmentOnBoardingLevelBinding
import io.valnolix.meditation.ui.input.InputViewModel

@AndroidEntryPoint
class OnBoardingLevelFragment :
    Hilt_OnBoardingLevelFragment() {

    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment and is the one the
     * viewModel override returns.
     */
    private val inputViewModel: InputViewModel by viewModels()

    /**
     * Empty until the first card tap; after that it holds the last tapped level.
     */
    private var activatedCard: String = ""

    /**
     * Any string other than the three levels still sets activatedCard and shows continue, but it
     * leaves every card color unchanged. For example, "intermediate" paints beginner and advanced
     * white4 and intermediate green30.
     */
    private fun activateCard(level: String) {
        activatedCard = level

        binding.tvContinue.visibility = View.VISIBLE
        val inactiveCardColor = requireContext().getColor(R.color.white4)
        when (level) {
            "beginner" -> {
                binding.mcvBeginner.setCardBackgroundColor(requireContext().getColor(R.color.cyan30))
                binding.mcvIntermediate.setCardBackgroundColor(inactiveCardColor)
                binding.mcvAdvanced.setCardBackgroundColor(inactiveCardColor)
            }
            "intermediate" -> {
                binding.mcvBeginner.setCardBackgroundColor(inactiveCardColor)
                binding.mcvIntermediate.setCardBackgroundColor(requireContext().getColor(R.color.green30))
                binding.mcvAdvanced.setCardBackgroundColor(inactiveCardColor)
            }
            "advanced" -> {
                binding.mcvBeginner.setCardBackgroundColor(inactiveCardColor)
                binding.mcvIntermediate.setCardBackgroundColor(inactiveCardColor)
                binding.mcvAdvanced.setCardBackgroundColor(requireContext().getColor(R.color.pink30))
            }
        }
    }

    override val viewModel: InputViewModel get() = inputViewModel

    override fun inflateViewBinding(): FragmentOnBoardingLevelBinding =
        FragmentOnBoardingLevelBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.mcvBeginner.setOnClickListener {
            activateCard("beginner")
        }

        binding.mcvIntermediate.setOnClickListener {
            activateCard("intermediate")
        }

        binding.mcvAdvanced.setOnClickListener {
            activateCard("advanced")
        }

        // Logs the last tapped level before leaving for the ending screen; a second tap before
        // the screen has gone logs again and is ignored.
        binding.tvContinue.setOnClickListener {
            analytics.logBoardingLevelSelect(activatedCard)
            findNavController().safeNavigate(
                OnBoardingLevelFragmentDirections.actionOnBoardingLevelFragmentToOnBoardingEndingFragment()
            )
        }
    }
}
