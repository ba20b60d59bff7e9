/*
 * Builds the onboarding welcome screen, where three statistic lines each have their percentage
 * enlarged and the text around it tinted and set in a custom font. The screen logs the start of
 * onboarding and moves to the name step when Continue is tapped. It overrides hooks of its
 * generated Hilt base class, which supplies `binding` and `analytics`.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.utils.customview.CustomTypefaceSpan
import io.valnolix.meditation.databinding.FragmentOnBoardingWelcomeBinding
import io.valnolix.meditation.ui.input.InputViewModel

@AndroidEntryPoint
class OnBoardingWelcomeFragment: Hilt_OnBoardingWelcomeFragment()  {

    override val viewModel: InputViewModel by viewModels()

    /**
     * Styles only the first match of targetText. If the text is absent, the plain string comes
     * back with no spans. Example: a 30-character text with "100%" at index 10 gets the 2x size
     * over 10..14, and the colour and font over 0..10 and 14..30.
     */
    private fun getSpannableOnBoardingText(fullText: String, targetText: String): SpannableString {
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(targetText)
        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length

            // Only the target gets twice the text size. Exclusive bounds keep text inserted at
            // either edge from inheriting the span.
            spannable.setSpan(
                RelativeSizeSpan(2f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white80)),
                0,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white80)),
                endIndex,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The font goes only on the text around the target, so the number keeps the view's own
            // typeface.
            val customTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.kumbh_sans_regular)
            customTypeface!!.let {
                spannable.setSpan(
                    CustomTypefaceSpan(it),
                    0,
                    startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    CustomTypefaceSpan(it),
                    endIndex,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    override fun inflateViewBinding(): FragmentOnBoardingWelcomeBinding {
        return FragmentOnBoardingWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Each literal must appear exactly in its string resource, percent sign included.
        // Otherwise that line shows up unstyled.
        binding.tv100.text =  getSpannableOnBoardingText(getString(R.string.onboarding_welcome_100_text),"100%")

        binding.tv86.text =  getSpannableOnBoardingText(getString(R.string.onboarding_welcome_86_text),"86%")

        binding.tv92.text =  getSpannableOnBoardingText(getString(R.string.onboarding_welcome_92_text),"92%")

        // This logs each time initView runs, not only once per install.
        analytics.logBoardingStart()
    }

    override fun initListeners() {
        binding.tvContinue.setOnClickListener {
            findNavController().navigate(OnBoardingWelcomeFragmentDirections.actionOnBoardingWelcomeFragmentToOnBoardingNameFragment())
        }
    }
}
