/*
 * Builds the home screen: a greeting based on the time of day, four horizontal meditation lists,
 * mood buttons and pull to refresh. Data comes in through overridden hooks. onObserveMeditations
 * filters the loaded meditations into the for-you and top lists, setChipData fills explore-more,
 * and updateRecentlyViewed reads recently viewed audio from sharedPreferences. Every list routes
 * item clicks to onMeditationClick, which opens either the description sheet or the player. A mood
 * button opens a question screen; its keyword answer comes back as a fragment result, and one
 * matching meditation is picked at random and opened once home is the current destination again.
 */
package io.valnolix.meditation.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.buildNavOptions
import io.valnolix.meditation.core.extentions.forYou
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.extentions.safeSublist
import io.valnolix.meditation.core.extentions.showToast
import io.valnolix.meditation.core.extentions.topMeditations
import io.valnolix.meditation.core.utils.audio.download.FirebaseConstant
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.FragmentHomeBinding
import io.valnolix.meditation.ui.home.adapter.ExploreMoreAdapter
import io.valnolix.meditation.ui.home.adapter.ForYouAdapter
import io.valnolix.meditation.ui.home.adapter.RecentlyViewedAdapter
import io.valnolix.meditation.ui.home.adapter.TopMeditationsAdapter
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Each adapter is created on first access, which happens in initAdapters, called from
     * initView; three of them also receive sharedPreferences, and all of them route item clicks to
     * onMeditationClick.
     */
    private val exploreMoreAdapter by lazy {
        ExploreMoreAdapter(
            onClick = ::onMeditationClick, sharedPreferences = sharedPreferences
        )
    }
    private val forYouAdapter by lazy {
        ForYouAdapter(
            onClick = ::onMeditationClick, sharedPreferences = sharedPreferences
        )
    }
    private val recentlyViewedAdapter by lazy {
        RecentlyViewedAdapter(
            onClick = ::onMeditationClick
        )
    }
    private val topMeditationsAdapter by lazy {
        TopMeditationsAdapter(
            onClick = ::onMeditationClick, sharedPreferences = sharedPreferences
        )
    }
    /**
     * Holds the last vertical offset of nsvParent; it is written in onSaveInstanceState and read
     * back in onViewStateRestored under the "home_scroll_position" key.
     */
    private var scrollPosition = 0
    /**
     * The full filtered lists are kept, not just the slice the adapters show, so
     * checkMeditationsVisibility can judge the "see all" links from the complete lists; both stay
     * empty until the first onObserveMeditations call.
     */
    private var forYouMeditations: List<MeditationModel> = emptyList()
    private var topMeditations: List<MeditationModel> = emptyList()

    /**
     * Runs after every meditations update and on every onResume, so before the first update it
     * judges the two empty lists.
     */
    private fun checkMeditationsVisibility() {
        /**
         * for you
         */
        binding.tvSeeAllForYou.visibility =
            if (FirebaseConstant.isShowingMeditations(forYouMeditations)) View.VISIBLE else View.GONE

        /**
         * Recently viewed
         */
        updateRecentlyViewed()

        /**
         * top meditations
         */
        binding.tvSeeAllTopMeditations.visibility =
            if (FirebaseConstant.isShowingMeditations(
                    topMeditations
                )
            ) View.VISIBLE else View.GONE
    }

    /**
     * Uses the device's local hour (0..23) and formats it together with the username into
     * R.string.greeting. For example, hour 12 falls in 12..17 and gives afternoon, while hour 4 or
     * hour 18 reaches the else branch and gives evening.
     */
    private fun getGreetingBasedOnTime(): String {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val timeOfDay = when (currentHour) {
            in 5..11 -> getString(R.string.morning)       // Morning: 5 AM to 12 PM
            in 12..17 -> getString(R.string.afternoon)    // Afternoon: 12 PM to 6 PM
            else -> getString(R.string.evening)            // Evening: 6 PM to 5 AM
        }
        return getString(R.string.greeting, timeOfDay, sharedPreferences.getUsername())
    }

    private fun initAdapters() {
        binding.rvExploreMore.adapter = exploreMoreAdapter
        binding.rvForYouMeditation.adapter = forYouAdapter
        binding.rvRecentlyViewed.adapter = recentlyViewedAdapter
        binding.rvTopMeditations.adapter = topMeditationsAdapter
    }

    /**
     * Shared by pull to refresh and scrollToTop. It asks for meditations, categories and daily
     * goals together.
     */
    private fun refreshData() {
        viewModel.getMeditations()
        viewModel.getCategories()
        viewModel.getDailyGoals()
    }

    /**
     * Maps a menu item id to a destination; any id other than search or settings yields null.
     */
    override fun getDirection(itemId: Int): NavDirections? {
        when (itemId) {
            R.id.searchFragment -> return HomeFragmentDirections.actionHomeFragmentToSearchFragment()
            R.id.settingsFragment -> return HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
        }
        return null
    }

    override fun inflateViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        super.initListeners()
        // The listener is bound to viewLifecycleOwner, so it stops receiving results when the view
        // is destroyed. The answer is one comma-separated string: "calm,tired" splits into
        // ["calm","tired"], and a missing string returns early. trim applies only to the whole
        // string, so "calm, tired" keeps " tired" with its leading space.
        parentFragmentManager.setFragmentResultListener(
            "DailyMeditationQuestionBottomSheetDialogFragmentRequestKey", viewLifecycleOwner
        ) { _, bundle ->
            val keywords =
                bundle.getString("DailyMeditationQuestionBottomSheetDialogFragmentBundleKey")?.trim()?.split(",")
                    ?: return@setFragmentResultListener
            // Each meditation is added at most once. The inner loop stops at the first keyword
            // found, case-insensitively, as a substring of its keywords text, so a meditation
            // matching two keywords still appears once.
            val list = arrayListOf<MeditationModel>()
            for (meditation in meditations) {
                if (keywords.isEmpty()) break
                for (keyword in keywords) {
                    if (meditation.keywords.contains(keyword, ignoreCase = true)) {
                        list.add(meditation)
                        break
                    }
                }
            }
            if (list.isNotEmpty()) {
                // The coroutine runs in viewLifecycleOwner's scope, so the wait loop is cancelled
                // if the view is destroyed before home becomes current.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Wait, checking every 200 ms, until the current destination is the home screen
                    while (findNavController().currentDestination?.id != R.id.homeFragment) {
                        delay(200)
                        Log.e("aga2", "currentDest: ${findNavController().currentDestination?.label}")
                    }
                    // Then one random match is picked, logged as a "daily" play and opened.
                    val meditation = list.random()
                    analytics.logMeditationPlay(meditation.id, "daily")
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation)
                    )
                }
            } else showToast("Meditations not found")
        }
        /**
         * checkButtons
         */
        binding.mbtnStressed.setOnClickListener {
            // Each mood button sends its own visible label text to the question screen, so
            // changing a label's wording changes what that screen receives.
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToDailyMeditationQuestionFragment(
                    binding.mbtnStressed.text.toString()
                )
            )
        }
        binding.mbtnCalm.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToDailyMeditationQuestionFragment(
                    binding.mbtnCalm.text.toString()
                )
            )
        }
        binding.mbtnTired.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToDailyMeditationQuestionFragment(
                    binding.mbtnTired.text.toString()
                )
            )
        }
        binding.mbtnAnxious.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToDailyMeditationQuestionFragment(
                    binding.mbtnAnxious.text.toString()
                )
            )
        }
        binding.tvSeeAllTopMeditations.setOnClickListener {
            // Each "see all" link passes a fixed title string to the list screen; the top and
            // recently viewed links add buildNavOptions, while the for-you link does not.
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToListMeditationFragment("Top Meditation"), buildNavOptions()
            )
        }
        binding.tvSeeAllForYou.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToListMeditationFragment("For you")
            )
        }
        binding.tvSeeAllRecentlyViewed.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToListMeditationFragment("Recently viewed"), buildNavOptions()
            )
        }
        binding.tvSeeAllExploreMore.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToSearchFragment(), buildNavOptions()
            )
        }
        // With SwipeRefreshLayout's arguments (scale, start, end), the spinner scales in while
        // moving from 0 to 200 pixels below the top.
        binding.refreshLayout.setProgressViewOffset(true, 0, 200)
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * After the base request, only daily goals are requested here; meditations and categories are
     * asked for again only by refreshData.
     */
    override fun initRequest() {
        super.initRequest()
        viewModel.getDailyGoals()
    }

    override fun initView() {
        cgCategories = binding.cgCategories
        // The greeting is set once per view, so it keeps the part of day that applied when the
        // view was created.
        binding.tvGreeting.text = getGreetingBasedOnTime()
        initAdapters()
    }

    override fun onMeditationClick(meditation: MeditationModel) {
        // When isAnotherMeditation is true, the click is logged and the description sheet opens;
        // otherwise the player view opens and no click event is logged.
        if (mainActivity.isAnotherMeditation(meditation)) {
            analytics.logMeditationClick(meditation.id)
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToMeditationDescriptionBottomSheetDialogFragment(
                    meditation
                )
            )
        } else mainActivity.openPlayerView()
    }

    override fun onObserveMeditations() {
        // The spinner is cleared one second after every meditations update, whether or not a
        // refresh was running.
        binding.refreshLayout.postDelayed({
            binding.refreshLayout.isRefreshing = false
        }, 1000)
        /**
         * for you
         */
        forYouMeditations = meditations.forYou(sharedPreferences.getForYouKeywords())
        // The for-you heading hides when no meditation matches the stored for-you keywords. Each
        // adapter gets at most SHOW_HOME_MAXIMUM_MEDITATION_COUNT items, starting at index 0,
        // through safeSublist.
        binding.tvForYou.visibility = if (forYouMeditations.isNotEmpty()) View.VISIBLE else View.GONE
        forYouAdapter.addData(forYouMeditations.safeSublist(0, FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT))
        /**
         * top meditations
         */
        topMeditations = meditations.toMutableList().topMeditations()
        // topMeditations works on a new mutable copy, so the meditations list itself is not handed
        // to it.
        topMeditationsAdapter.addData(topMeditations.safeSublist(0, FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT))
        checkMeditationsVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each return so that changes to stored recently viewed audio since the last
        // update are reflected.
        checkMeditationsVisibility()
    }

    /**
     * The offset is saved only while _binding is set; if the view is already gone, no key is
     * written and the restore later reads the default 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the scroll position
        _binding?.let { b ->
            scrollPosition = b.nsvParent.scrollY
            outState.putInt("home_scroll_position", scrollPosition)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore the scroll position
        savedInstanceState?.let {
            // A missing key gives 0, which is the top of the scroll view.
            scrollPosition = it.getInt("home_scroll_position", 0)

            // Post the scroll operation to ensure it happens after layout is complete
            binding.nsvParent.post {
                binding.nsvParent.scrollTo(0, scrollPosition)
            }
        }
    }

    /**
     * Jumps to the top and shows the spinner, then after a layout pass re-installs the refresh
     * listener and hides the spinner after two seconds. Setting isRefreshing from code does not
     * notify SwipeRefreshLayout's listener, so refreshData is not called here.
     */
    fun scrollToTop() {
        binding.nsvParent.scrollTo(0, 0)
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.post {
            binding.refreshLayout.setOnRefreshListener {
                refreshData()
            }
            binding.refreshLayout.postDelayed({ binding.refreshLayout.isRefreshing = false }, 2000)
        }
    }

    override fun setChipData(data: List<MeditationModel>) {
        // Explore-more receives the whole list it is given, without the count cap used by the
        // other three lists.
        exploreMoreAdapter.addData(data)
    }

    /**
     * Three cases, by the number of stored recently viewed audios, with n =
     * SHOW_HOME_MAXIMUM_MEDITATION_COUNT. With 0, the link, the frame and the list are all hidden.
     * With 1 to n, the frame and list show without "see all". With n+1 or more, "see all" also
     * shows. Both non-empty cases show the first n items of filterRecentlyViewed.
     */
    override fun updateRecentlyViewed() {
        if (sharedPreferences.getRecentlyViewAudios().isEmpty()) {
            /**
             * NO REC  VIEW
             */
            binding.tvSeeAllRecentlyViewed.visibility = View.GONE
            binding.flRecentlyViewed.visibility = View.GONE
            binding.rvRecentlyViewed.visibility = View.GONE
        } else if (sharedPreferences.getRecentlyViewAudios().size in 1..FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT) {
            /**
             * REC  VIEW in 1..6
             */
            binding.tvSeeAllRecentlyViewed.visibility = View.GONE
            binding.flRecentlyViewed.visibility = View.VISIBLE
            binding.rvRecentlyViewed.visibility = View.VISIBLE
            recentlyViewedAdapter.addData(filterRecentlyViewed().safeSublist(0, FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT))
        } else {
            /**
             * REC  VIEW > 6
             */
            binding.tvSeeAllRecentlyViewed.visibility = View.VISIBLE
            binding.flRecentlyViewed.visibility = View.VISIBLE
            binding.rvRecentlyViewed.visibility = View.VISIBLE
            recentlyViewedAdapter.addData(filterRecentlyViewed().safeSublist(0, FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT))
        }
    }
}
