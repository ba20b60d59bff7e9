/*
 * Runs a two-stage onboarding picker inside one chip container. First the user toggles goal chips
 * loaded from the view model. Then, for each chosen goal in turn, the user toggles that goal's
 * reason chips, and at the end the chosen reasons' comma-separated keywords are saved before
 * navigating to the level screen. Both stages share selectedChips, which is cleared at each step,
 * and every chip carries its model in its tag for the continue handlers to read back.
 * currentGoalIndex walks through selectedGoals, and setReasons either draws the next goal's
 * reasons or, once the index reaches the list size, saves the keywords and navigates.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.addTransparencyToColor
import io.valnolix.meditation.data.model.GoalModel
import io.valnolix.meditation.data.model.ReasonModel
import io.valnolix.meditation.databinding.FragmentOnBoardingKeyWordsBinding
import io.valnolix.meditation.ui.input.InputViewModel

@AndroidEntryPoint
class OnBoardingKeyWordsFragment : Hilt_OnBoardingKeyWordsFragment() {
    override val viewModel: InputViewModel by viewModels()

    /**
     * Position in selectedGoals of the goal whose reasons are on screen; when it equals
     * selectedGoals.size, setReasons saves the keywords and navigates.
     */
    private var currentGoalIndex = 0
    /**
     * Chips toggled on in the current stage: goal chips first, then reason chips. It is emptied
     * whenever the stage advances.
     */
    private var selectedChips = mutableSetOf<Chip>()
    /**
     * Reasons gathered across all goals; as a set it keeps one entry for equal ReasonModel values
     * chosen under different goals.
     */
    private var selectedReasons = mutableSetOf<ReasonModel>()
    private var selectedGoals = listOf<GoalModel>()

    override fun inflateViewBinding(): FragmentOnBoardingKeyWordsBinding =
        FragmentOnBoardingKeyWordsBinding.inflate(layoutInflater)

    override fun initView() {
        analytics.logBoardingGoalsStart()
    }

    override fun initListeners() = with(binding) {
        tvContinueGoals.setOnClickListener {
            // mutableSetOf keeps insertion order, so goals follow the order in which the user
            // tapped their chips.
            selectedGoals = selectedChips.map { it.tag as GoalModel }.toMutableList()
            selectedGoals.forEach {
                analytics.logBoardingGoalsSelect(it.id)
            }
            // The continue button only shows with a selection, so at least one goal exists and
            // index 0 is valid here. Reasons picked in an earlier pass are dropped.
            currentGoalIndex = 0
            selectedReasons.clear()
            setReasons(currentGoalIndex)
            // Emptied after setReasons has replaced the goal chips on screen, so the set now
            // collects reason chips only.
            selectedChips.clear()
            tvContinueGoals.visibility = View.GONE
            ddOnBoardingPosition.setActivePointCount(4)
        }
        tvContinueReasons.setOnClickListener {
            // Read before the index is advanced below, so analytics ties each reason to the goal
            // it was picked for.
            val goalId = selectedGoals[currentGoalIndex].id
            selectedReasons.addAll(selectedChips.map { it.tag as ReasonModel })
            selectedChips.map { it.tag as ReasonModel }.forEach {
                analytics.logBoardingGoalsReasonSelect(
                    goal = goalId,
                    reason = it.titleEn
                )
            }
            selectedChips.clear()
            tvContinueReasons.visibility = View.GONE
            // Pre-increment moves to the next goal. For example, with two goals, index 1 shows the
            // second goal's reasons and index 2 equals the size, which finishes onboarding.
            setReasons(++currentGoalIndex)
        }
    }

    override fun initRequest() {
        viewModel.getGoals()
    }

    override fun initSubscribers() {
        viewModel.goals.observe(viewLifecycleOwner) {
            // Chips are appended to flAnswers in the order the goals list arrives.
            it.forEach { item ->
                binding.flAnswers.addView(createGoalsChip(item))
            }
        }
    }

    private fun createGoalsChip(answer: GoalModel): Chip {
        val chip = layoutInflater.inflate(
            R.layout.item_answer_chip,
            binding.flAnswers,
            false
        ) as Chip

        // Fill colour for the selected state; the unselected state uses the white8 resource and
        // keeps the model's stroke colour.
        val transparentColor = addTransparencyToColor(answer.color)

        chip.text = answer.titleEn
        // Color.parseColor throws IllegalArgumentException if the model's colour string cannot be
        // parsed.
        chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(answer.color))
        chip.setOnClickListener {
            // Each tap flips the chip: a selected chip is removed and restored to its unselected
            // look, otherwise it is added and filled.
            when {
                chip in selectedChips -> {
                    selectedChips.remove(chip)
                    val color = (chip.tag as GoalModel).color
                    chip.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white8)
                    )
                    chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(color))
                }

                chip !in selectedChips -> {
                    selectedChips.add(chip)
                    chip.chipBackgroundColor = ColorStateList.valueOf(transparentColor)
                }
            }
            with(binding) {
                // The goals continue button shows only while at least one goal chip is selected.
                tvContinueGoals.visibility =
                    if (selectedChips.size > 0) View.VISIBLE else View.GONE
            }
        }
        // The tag is set after the listener is attached, but it is only read on a tap or on
        // continue, when it is already in place.
        chip.tag = answer
        return chip
    }

    /**
     * Same toggle logic as the goal chips, but it reads a ReasonModel from the tag and drives the
     * reasons continue button.
     */
    private fun createReasonsChip(answer: ReasonModel): Chip {
        val chip = layoutInflater.inflate(
            R.layout.item_answer_chip,
            binding.flAnswers,
            false
        ) as Chip
        val transparentColor = addTransparencyToColor(answer.color)
        chip.text = answer.titleEn
        chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(answer.color))

        chip.setOnClickListener {
            when {
                chip in selectedChips -> {
                    selectedChips.remove(chip)
                    val color = (chip.tag as ReasonModel).color
                    chip.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white8)
                    )
                    chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(color))
                }

                chip !in selectedChips -> {
                    selectedChips.add(chip)
                    chip.chipBackgroundColor = ColorStateList.valueOf(transparentColor)
                }
            }
            with(binding) {
                tvContinueReasons.visibility =
                    if (selectedChips.size > 0) View.VISIBLE else View.GONE
            }
        }
        chip.tag = answer
        return chip
    }

    private fun setReasons(index: Int) = with(binding) {
        // Clears the previous stage's chips first, so only the new stage's chips remain.
        flAnswers.removeAllViews()
        if (index < selectedGoals.size) {
            val goalsModel = selectedGoals[index]
            val reasons = goalsModel.reasons
            tvTitle.text = goalsModel.questionName
            reasons.forEach { reason ->
                flAnswers.addView(createReasonsChip(reason))
            }
        } else if (index == selectedGoals.size) {
            val forYouKeywords: MutableList<String> = mutableListOf()
            selectedReasons.forEach {
                // Splits on commas without trimming, so "a,b" yields "a" and "b"; the same keyword
                // from different reasons appears more than once.
                forYouKeywords.addAll(it.keywords.split(","))
            }
            sharedPreferences.setForYouKeywords(forYouKeywords)
            this@OnBoardingKeyWordsFragment.findNavController()
                .navigate(OnBoardingKeyWordsFragmentDirections.actionOnBoardingKeyWordsFragmentToOnBoardingLevelFragment())
        }
    }
}
