/*
 * Runs a search screen that shows category chips and recommendations at rest and swaps in a
 * results panel while the search field has focus. Gaining focus fills that panel with recently
 * viewed items. One text watcher then picks the title and which adapter is shown, and a second
 * filters the inherited meditations list into the results adapter. A tap in any of the three lists
 * goes through onMeditationClick, which hides the keyboard, logs the tap and then opens either a
 * description sheet or the player. The vertical scroll offset is saved with the instance state and
 * restored once the view is back.
 */
package io.valnolix.meditation.ui.search

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.hideKeyboard
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.FragmentSearchBinding
import io.valnolix.meditation.ui.home.adapter.ExploreMoreAdapter
import io.valnolix.meditation.ui.home.listmeditation.ListMeditationAdapter
import io.valnolix.meditation.ui.search.adapter.SearchResultAdapter

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    /**
     * Only the home and settings ids have a direction from this screen; any other id gives null.
     */
    override fun getDirection(itemId: Int): NavDirections? = when (itemId) {
        R.id.homeFragment -> SearchFragmentDirections.actionSearchFragmentToHomeFragment()
        R.id.settingsFragment -> SearchFragmentDirections.actionSearchFragmentToSettingsFragment()
        else -> null
    }

    /**
     * The adapters are created on first use and held by the fragment, so they outlive a recreated
     * view. Each one routes taps to onMeditationClick.
     */
    private val searchRecommendationAdapter by lazy {
        ListMeditationAdapter(::onMeditationClick, sharedPreferences)
    }

    /**
     * Gets new data on every non-empty trimmed query in the second text watcher.
     */
    internal val searchResultAdapter by lazy {
        SearchResultAdapter(::onMeditationClick, sharedPreferences)
    }

    /**
     * Refilled from filterRecentlyViewed each time the search field gains focus.
     */
    internal val recentlyViewedAdapter by lazy {
        ExploreMoreAdapter(::onMeditationClick, sharedPreferences)
    }

    /**
     * The last saved or restored vertical offset of the scroll container, or 0 if none was saved.
     */
    private var scrollPosition: Int = 0

    override fun inflateViewBinding() = FragmentSearchBinding.inflate(layoutInflater)

    /**
     * Deliberately a no-op on this screen.
     */
    override fun onObserveMeditations() = Unit

    override fun initView() {
        // Hands the chip group to the inherited field before the recommendation list is wired.
        cgCategories = binding.cgCategories
        binding.rvRecommendation.adapter = searchRecommendationAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is gone, when _binding is null. In that case no key is
        // written, and restore falls back to 0.
        if (_binding != null) {
            scrollPosition = binding.nsvSearchParent.scrollY
            outState.putInt("search_scroll_position", scrollPosition)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            scrollPosition = it.getInt("search_scroll_position", 0)
            // Posted so the scroll runs after layout. Scrolling earlier could be clamped while the
            // content has no height.
            binding.nsvSearchParent.post {
                binding.nsvSearchParent.scrollTo(0, scrollPosition)
            }
        }
    }

    fun scrollToTop() {
        binding.nsvSearchParent.scrollTo(0, 0)
    }

    override fun initListeners() {
        super.initListeners()
        listenBack()
        searchListener()
    }

    override fun setChipData(data: List<MeditationModel>) {
        // The chip data feeds the recommendation list, not the results list.
        searchRecommendationAdapter.addData(data)
    }

    override fun updateRecentlyViewed() = recentlyViewedAdapter.addData(filterRecentlyViewed())

    override fun onMeditationClick(meditation: MeditationModel) {
        binding.tietSearch.hideKeyboard()
        // Logged with the source "explore" whichever list the tap came from.
        analytics.logMeditationPlay(meditation.id, "explore")
        // If isAnotherMeditation is true, the description sheet opens with the meditation as its
        // argument; otherwise the player view opens.
        if (mainActivity.isAnotherMeditation(meditation)) {
            findNavController().safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToMeditationDescriptionBottomSheetDialogFragment(
                    meditation,
                )
            )
        } else mainActivity.openPlayerView()
    }

    private fun listenBack() = with(binding) {
        // Returns the screen to its resting state. Clearing the text makes the first watcher reset
        // the title and adapter.
        ibtnBack.setOnClickListener {
            tietSearch.text?.clear()
            tietSearch.hideKeyboard()
            ibtnBack.isGone = true
            // Focus is moved elsewhere before clearFocus, so the field is not left focused and the
            // focus listener takes its "lost" branch.
            binding.root.requestFocus()
            tietSearch.clearFocus()
            llCategoryAndRecommendation.isVisible = true
            llSearchResult.isGone = true
            tietSearch.setBackgroundResource(R.drawable.bg_stroke_gray_1w_12r)
            TextViewCompat.setCompoundDrawableTintList(
                tietSearch,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray40))
            )
        }
    }

    private fun searchListener() = with(binding) {
        // Gaining focus shows the results panel with recently viewed items, a white border and a
        // transparent icon tint. Losing focus repeats the back button's reset.
        tietSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rvSearchResult.adapter = recentlyViewedAdapter
                updateRecentlyViewed()
                ibtnBack.isVisible = true
                llCategoryAndRecommendation.isGone = true
                llSearchResult.isVisible = true
                tietSearch.setBackgroundResource(R.drawable.bg_stroke_white_1w_12r)
                TextViewCompat.setCompoundDrawableTintList(
                    tietSearch,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                )
            } else {
                // Clearing here fires both watchers with empty text, so the title and adapter
                // revert to recently viewed.
                tietSearch.text?.clear()
                ibtnBack.isGone = true
                llCategoryAndRecommendation.isVisible = true
                llSearchResult.isGone = true
                TextViewCompat.setCompoundDrawableTintList(
                    tietSearch,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray40))
                )
                tietSearch.setBackgroundResource(R.drawable.bg_stroke_gray_1w_12r)
            }
        }

        // Both watchers sit on the same field. For each edit, this one's onTextChanged runs before
        // the second one's afterTextChanged, so the adapter is already switched when the results
        // arrive.
        tietSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is not trimmed here. A query made only of spaces therefore shows the
                // results adapter, while the second watcher, which trims, leaves that adapter's
                // data unchanged.
                if (text != null && text.isNotEmpty()) {
                    tvSearchTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray40
                        )
                    )
                    tvSearchTitle.text = getString(R.string.search_result_data, text)
                    rvSearchResult.adapter = searchResultAdapter
                } else {
                    tvSearchTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    tvSearchTitle.text = getString(R.string.recently_viewed)
                    rvSearchResult.adapter = recentlyViewedAdapter
                }
            }
        })

        tietSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // For example, "  sleep " becomes "sleep"; an empty result skips filtering
                    // entirely.
                    val query = it.toString().trim()
                    if (query.isNotEmpty()) {
                        // A query containing "favorites" lists the user's favorite meditations
                        val results = if (query.contains("favorites", true)) {
                            // The match is case-insensitive, so "My Favorites" also qualifies. The
                            // result keeps the items whose id is in favoritesAudio, in the order
                            // of meditations.
                            meditations.filter {
                                sharedPreferences.favoritesAudio.contains(it.id)
                            }.toMutableList()
                        } else {
                            // An item matches if its title, categories or keywords contain the
                            // query, ignoring case; "sleep" matches a title such as "Deep Sleep".
                            // distinct drops items that are equal.
                            meditations.filter { item ->
                                item.title.contains(query, true)
                                        || item.categories.contains(query, true)
                                        || item.keywords.contains(query, true)
                            }.distinct().toMutableList()
                        }
                        // The no-found label appears only for a non-empty query with zero matches.
                        if (results.isEmpty()) {
                            searchResultAdapter.addData(listOf())
                            tvNoFound.isVisible = true
                        } else {
                            tvNoFound.isGone = true
                            searchResultAdapter.addData(results)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

}
