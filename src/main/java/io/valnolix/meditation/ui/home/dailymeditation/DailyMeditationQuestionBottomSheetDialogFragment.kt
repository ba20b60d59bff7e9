/*
 * Asks the user why they feel the mood passed in as the navigation argument `title`, and returns
 * the chosen reason's keywords to the parent. `subscribeDailyGoals` maps the title to a question
 * id and finds that question in the activity-scoped `HomeViewModel.dailyGoals`. It stores the
 * question's reasons and adds one chip per reason, in the same order. A chip click makes it the
 * only selection and shows Continue. Continue hides the answers and runs a rotation animation;
 * when it ends, the fragment logs the choice, posts the keywords under `REQUEST_KEY` and dismisses
 * itself.
 */
package io.valnolix.meditation.ui.home.dailymeditation

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.addTransparencyToColor
import io.valnolix.meditation.core.extentions.stringResource
import io.valnolix.meditation.data.model.ReasonModel
import io.valnolix.meditation.databinding.BottomSheetDialogFragmentDailyMeditationQuestionBinding
import io.valnolix.meditation.services.AnalyticsFirebase
import io.valnolix.meditation.ui.home.HomeViewModel
import javax.inject.Inject

@AndroidEntryPoint
class DailyMeditationQuestionBottomSheetDialogFragment : Hilt_DailyMeditationQuestionBottomSheetDialogFragment() {

    /**
     * The listener registered on `parentFragmentManager` must use `REQUEST_KEY`, and it reads the
     * keywords under `BUNDLE_KEY`.
     */
    companion object {
        const val REQUEST_KEY = "DailyMeditationQuestionBottomSheetDialogFragmentRequestKey"
        const val BUNDLE_KEY = "DailyMeditationQuestionBottomSheetDialogFragmentBundleKey"
    }

    @Inject
    lateinit var analytics: AnalyticsFirebase

    /**
     * `activityViewModels` returns the activity's `HomeViewModel`, so this sheet observes the same
     * `dailyGoals` the activity and its other fragments use.
     */
    override val viewModel: HomeViewModel by activityViewModels()

    private val navArgs: DailyMeditationQuestionBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Same order as the chips in `flAnswers`, because `onAnimationEnd` indexes this list with a
     * chip's child position.
     */
    var reasons = listOf<ReasonModel>()

    /**
     * The stroke takes the reason's colour and the fill stays default until the chip is selected.
     * `Color.parseColor` throws `IllegalArgumentException` if `answer.color` cannot be parsed.
     */
    private fun createAnswerChip(answer: ReasonModel): Chip {
        val chip = layoutInflater.inflate(
            R.layout.item_answer_chip, binding.flAnswers, false
        ) as Chip

        val color = answer.color
        val translucentColor = addTransparencyToColor(color)
        chip.text = answer.titleEn
        chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(color))
        // Keeps a single selection: the previous chip returns to the `white8` fill with its own
        // stroke, and then this chip gets the translucent fill.
        chip.setOnClickListener {

            selectedAnswerChip?.let {  selectedAnswerChip ->

                val selectedItemColor = (selectedAnswerChip.tag as ReasonModel).color

                selectedAnswerChip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white8)
                )

                selectedAnswerChip.isCloseIconVisible = false

                /*From here we can change the stroke of the previous selected item be carefull because of null poniter*/
                selectedAnswerChip.chipStrokeColor =
                    ColorStateList.valueOf(Color.parseColor(selectedItemColor))
            }

            // Continue stays hidden until a chip is chosen, so `selectedAnswerChip` is set before
            // Continue can be tapped.
            binding.tvContinue.isVisible = true

            chip.chipBackgroundColor = ColorStateList.valueOf(translucentColor)

            selectedAnswerChip = chip
        }


        // The previous chip's own reason colour is read back from this tag when another chip is
        // selected.
        chip.tag = answer

        return chip
    }

    override fun inflateViewBinding(): BottomSheetDialogFragmentDailyMeditationQuestionBinding {
        return BottomSheetDialogFragmentDailyMeditationQuestionBinding.inflate(layoutInflater)
    }

    override fun initSubscribers() {
        super.initSubscribers()
        subscribeDailyGoals()
    }

    override fun initListeners() {
        binding.tvContinue.setOnClickListener {
            // Hiding the answers and Continue blocks a new selection and a second tap while the
            // animation runs.
            binding.flAnswers.isVisible = false
            binding.tvContinue.isVisible = false
            binding.ivLoadingPattern.isVisible = true

            val animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.rotate_animation_3s
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The title changes when the animation starts, while the result is sent only
                    // when it ends.
                    binding.tvTitle.text = getString(R.string.preparing_your_meditation)
                    binding.tvTitle.setTextAppearance(R.style.Text_Regular_Large)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The child position doubles as the reason index. For example, the third chip
                    // added gives index 2, so `reasons[2]` is used. This works only while
                    // `flAnswers` holds just these chips, in order.
                    val index = binding.flAnswers.indexOfChild(selectedAnswerChip)
                    val keywords = reasons[index].keywords
                    analytics.logDailyGoalSelect(navArgs.title, reasons[index].titleEn.toString())
                    // The result is set before `dismissNow()`, so the parent's listener gets it as
                    // the sheet closes.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(BUNDLE_KEY to keywords)
                    )
                    dismissNow()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            binding.ivLoadingPattern.startAnimation(animation)
        }
    }

    private fun subscribeDailyGoals() {
        viewModel.dailyGoals.observe(viewLifecycleOwner) { dailyGoals ->
            val questionId = when (navArgs.title) {
                stringResource(R.string.calm) -> "calm"
                stringResource(R.string.stressed) -> "stress"
                stringResource(R.string.anxious) -> "anxious"
                stringResource(R.string.tired) -> "tired"
                else -> ""
            }
            // If no question has the mapped id, the title is set to null and no chips are added.
            val question = dailyGoals.find { it.id == questionId }
            binding.tvTitle.text = question?.questionName

            question?.reasons?.let { reasons ->
                this@DailyMeditationQuestionBottomSheetDialogFragment.reasons = reasons

                reasons.forEach {
                    binding.flAnswers.addView(createAnswerChip(it))
                }
            }
        }
    }

    /**
     * Null until the first chip click. Both the chip click listeners and `onAnimationEnd` read it.
     */
    var selectedAnswerChip: Chip? = null
}
