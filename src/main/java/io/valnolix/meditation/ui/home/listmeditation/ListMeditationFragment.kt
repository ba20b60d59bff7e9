/*
 * Shows one list of meditations chosen by the `whichMeditations` navigation argument, which also
 * serves as the screen title. The base class's `initRequest`, `initSubscribers` and
 * `initListeners` hooks wire it up: the view model loads meditations, and `subscribeMeditations`
 * filters each emitted list before adding it to the adapter. Tapping an item either opens a
 * description sheet or reopens the player, depending on what `MainActivity` is already playing. A
 * fragment result from the subscription sheet hands a meditation to `MainActivity` after a short
 * delay.
 */
package io.valnolix.meditation.ui.home.listmeditation

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.buildNavOptions
import io.valnolix.meditation.core.extentions.forYou
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.extentions.topMeditations
import io.valnolix.meditation.core.utils.mainactivity.OnBottomNavItemSelectedListener
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.FragmentListMeditationBinding
import io.valnolix.meditation.ui.MainActivity
import io.valnolix.meditation.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListMeditationFragment : Hilt_ListMeditationFragment() {

    override val viewModel: HomeViewModel by viewModels()
    private val navArgs: ListMeditationFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is built on first use, with item clicks routed to `onMeditationClick`.
     */
    private val listMeditationAdapter: ListMeditationAdapter by lazy {
        ListMeditationAdapter(::onMeditationClick, sharedPreferences)
    }
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }


    /**
     * Replaces the activity's bottom-navigation callback with one that maps the home, search and
     * settings ids to this screen's actions. Any other id returns from the lambda before
     * `directions` is read, so the `lateinit` value is always set when navigation runs.
     */
    private fun navigateListener() {
        (requireActivity() as MainActivity).setBottomNavigationItemCallback { itemId ->
            lateinit var directions: NavDirections
            when (itemId) {
                R.id.homeFragment -> directions =
                    ListMeditationFragmentDirections.actionListMeditationFragmentToHomeFragment()

                R.id.searchFragment -> directions =
                    ListMeditationFragmentDirections.actionListMeditationFragmentToSearchFragment()

                R.id.settingsFragment -> directions =
                    ListMeditationFragmentDirections.actionListMeditationFragmentToSettingsFragment()

                else -> return@setBottomNavigationItemCallback
            }
            findNavController().safeNavigate(directions, buildNavOptions())
        }
    }

    private fun onMeditationClick(meditation: MeditationModel) {
        // If `isAnotherMeditation` is false, no sheet is shown and the player view is opened
        // instead.
        if (mainActivity.isAnotherMeditation(meditation)) {
            findNavController().safeNavigate(
                ListMeditationFragmentDirections
                    .actionListMeditationFragmentToMeditationDescriptionBottomSheetDialogFragment(
                        meditation
                    )
            )
        } else {
            mainActivity.openPlayerView()

        }
    }

    private fun subscribeMeditations() {
        // Runs again on each new meditations list, and the string branch chosen must match the
        // argument text exactly; an unmatched value adds nothing.
        viewModel.meditations.observe(viewLifecycleOwner) { list ->
            when (navArgs.whichMeditations) {
                "Explore more" -> {
                    viewModel.getCategories()
                    viewModel.categories.observe(viewLifecycleOwner) { categories ->
                        val categoryId =
                            categories.distinctBy { it.id }.sortedBy { it.position }[sharedPreferences.lastSelectedCategory].id
                        listMeditationAdapter.addData(list.filter { it.categoryId == categoryId })
                    }

                }

                "Top Meditation" -> listMeditationAdapter.addData(list.toMutableList().topMeditations())
                "Recently viewed" -> {
                    listMeditationAdapter.addData(
                        list.filter {
                            sharedPreferences.recentlyViewAudios.contains(
                                it.id
                            )
                        }.sortedBy {
                            sharedPreferences.recentlyViewAudios.indexOf(it.id)
                        }
                    )
                }

                "For you" -> listMeditationAdapter.addData(
                    list.toMutableList().forYou(sharedPreferences.forYouKeywords)
                )
            }
        }
    }

    override fun initListeners() {
        navigateListener()

        binding.ibtnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        //Приймаю медитацію, якщо модалка закривається після підписки
        parentFragmentManager.setFragmentResultListener(
            "success_subscribe_request_key_2",
            viewLifecycleOwner
        ) { _, bundle ->

            val meditation =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(
                        "success_subscribe_bundle_key_2",
                        MeditationModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("success_subscribe_bundle_key_2") as? MeditationModel
                }


            // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // during the 100 ms wait, and nothing is set for a null meditation.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)

                if (meditation != null)
                    mainActivity.setMeditation(meditation)

            }
        }
    }

    override fun initRequest() {
        // Starts the load whose result arrives through the `meditations` observer set up in
        // `subscribeMeditations`.
        viewModel.getMeditations()
    }


    override fun initSubscribers() {
        subscribeMeditations()
    }

    override fun inflateViewBinding(): FragmentListMeditationBinding {
        return FragmentListMeditationBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The title shows the same string that selects the filter.
        binding.tvScreenTitle.text = navArgs.whichMeditations
        binding.rvListMeditation.adapter = listMeditationAdapter


    }

}
