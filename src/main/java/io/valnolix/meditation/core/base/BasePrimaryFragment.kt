/*
 * Loads meditations and categories through the activity-scoped HomeViewModel, shows the categories
 * as a row of chips, and hands each filtered, free-first list to the subclass through setChipData.
 * When meditations arrive, the subclass is told and categories are requested. The categories
 * observer then restores the saved chip position, rebuilds the chips if their count changed, and
 * filters. A chip click moves the highlight, refilters, centres the chip and saves its position.
 * Callbacks registered on MainActivity handle bottom navigation and favourite or recently-viewed
 * changes. Subclasses must assign cgCategories before the subscribers run.
 */
package io.valnolix.meditation.core.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.addTransparencyToColor
import io.valnolix.meditation.core.extentions.buildNavOptions
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.utils.mainactivity.OnBottomNavItemSelectedListener
import io.valnolix.meditation.core.utils.mainactivity.OnLocalMeditationUpdateListener
import io.valnolix.meditation.data.model.CategoryModel
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.ui.MainActivity
import io.valnolix.meditation.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BasePrimaryFragment<Binding : ViewBinding> :
    BaseFragment<Binding, HomeViewModel>() {
    protected abstract fun setChipData(data: List<MeditationModel>)
    protected val mainActivity by lazy { requireActivity() as MainActivity }

    protected abstract fun onMeditationClick(meditation: MeditationModel)
    protected abstract fun updateRecentlyViewed()

    /**
     * Replaced whole on each emission; while it is empty, subscribeMeditations still registers its
     * observer.
     */
    protected var meditations: MutableList<MeditationModel> = mutableListOf()
    protected var categories: List<CategoryModel> = listOf()
    /**
     * Compared by identity, so a second click on the highlighted chip does not refilter.
     */
    private var selectedCategoryChip: Chip? = null
    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var cgCategories: ChipGroup
    private val homeViewModel: HomeViewModel by activityViewModels()


    /**
     * Inflated without attaching; the caller adds it to the group. The stroke uses the full
     * category colour, and the selected background uses the translucent one.
     */
    private fun createCategoriesChip(category: CategoryModel): Chip {
        return (layoutInflater.inflate(
            R.layout.item_categories_chip,
            cgCategories,
            false
        ) as Chip).apply {
            this.text = category.titleEn
            val color = category.color
            val translucentColor = addTransparencyToColor(color)
            this.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(color))
            this.setOnClickListener {
                if (selectedCategoryChip != this) {
                    selectedCategoryChip?.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white8))
                    this.chipBackgroundColor =
                        ColorStateList.valueOf(translucentColor)
                    selectedCategoryChip = this
                    setCategory(category.id)
                    // Posted so the chip is laid out first; with left 400, width 100 and scroll
                    // width 600, it scrolls to 400 - 300 + 50 = 150.
                    cgCategories.post {
                        (cgCategories.parent as? HorizontalScrollView)?.let { scrollView ->
                            // Centre the selected chip inside the scroll view
                            scrollView.smoothScrollTo(
                                this.left - scrollView.width / 2 + this.width / 2,
                                0
                            )
                        }
                    }
                }
                // Runs even on a repeat click, and stores a position rather than an id;
                // subscribeCategories reads it back as an index.
                sharedPreferences.lastSelectedCategory =
                    cgCategories.indexOfChild(selectedCategoryChip)
            }
        }
    }

    private fun navigateListener() {
        mainActivity.setBottomNavigationItemCallback(object :
            OnBottomNavItemSelectedListener {
            override fun onBottomNavItemSelected(itemId: Int) {
                // A null direction means the item is not handled here, so nothing navigates.
                getDirection(itemId)?.let {
                    findNavController().safeNavigate(it, buildNavOptions())
                }

            }
        })
    }

    protected abstract fun getDirection(itemId:Int):NavDirections?
    private fun setCategory(categoryId: String) {
        // The "favorites" id matches the saved favourite ids instead of the meditation's own
        // category string.
        val filtered = if (categoryId == "favorites") {
            meditations.filter {
                sharedPreferences.favoritesAudio.contains(it.id)
            }
        } else {
            meditations.filter {
                // Substring match on each comma piece, so "sleep" also matches "deepsleep"; the
                // leading spaces left on pieces do not matter to contains.
                it.categories.trim().split(",").any { category -> category.contains(categoryId) }
            }
        }
        // False sorts before true, so free meditations come first, and the stable sort keeps their
        // order otherwise.
        setChipData(filtered.sortedBy { it.isPremium })
    }

    private fun subscribeCategories() {
        viewModel.categories.observe(viewLifecycleOwner) {
            // An empty list is retried after 500 ms, again each time it stays empty; the coroutine
            // is cancelled with the view.
            if (it.isEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    viewModel.getCategories()
                }
            } else {
                categories = it
                // The saved value is a list position. The favorites chip is gone once no favorite
                // is left, so a position past the list falls back to the first category.
                if (sharedPreferences.lastSelectedCategory >= it.size) sharedPreferences.lastSelectedCategory = 0
                val savedCategory = it[sharedPreferences.lastSelectedCategory]
                setCategory(savedCategory.id)
                // With an unchanged count the existing chips are kept as they are, titles
                // included.
                if (cgCategories.childCount != it.size) {
                    cgCategories.removeAllViews()
                    categories.forEach {
                        cgCategories.addView(createCategoriesChip(it))
                    }
                }
                // Assumes chip order matches category order, as built above.
                val chip = cgCategories.getChildAt(sharedPreferences.lastSelectedCategory) as Chip
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(addTransparencyToColor(savedCategory.color))
                cgCategories.post {
                    (cgCategories.parent as? HorizontalScrollView)?.smoothScrollTo(
                        chip.left,
                        chip.top
                    )
                }
                selectedCategoryChip = chip
            }
        }
    }

    private fun subscribeMeditations() {
        // The field outlives the view, so a recreated view with data already loaded skips this
        // observer.
        if (meditations.isEmpty()) {
            viewModel.meditations.observe(viewLifecycleOwner) { response ->
                meditations = response.toMutableList()
                onObserveMeditations()
                // Categories come after meditations because setCategory filters the meditation
                // list.
                viewModel.getCategories()
            }
        }
    }

    protected abstract fun onObserveMeditations()
    private fun updateFavoritesListener() {
        mainActivity.setUpdateFavoriteCallback(object :
            OnLocalMeditationUpdateListener {
            override fun onFavoritesUpdate() {
                // Clearing and refetching recomputes the category list and the current filter
                // after favourites change.
                categories = listOf()
                viewModel.getCategories()
            }

            override fun onRecentlyViewedUpdate() {
                // The activity callback can fire after the view is destroyed, when the binding is
                // null.
                if (_binding != null) {
                    updateRecentlyViewed()
                }
            }

        })
    }

    /**
     * Keeps the saved order: with saved ids [b, a], b comes before a.
     */
    protected fun filterRecentlyViewed() =
        meditations.filter {
            it.id in sharedPreferences.recentlyViewAudios
        }.sortedBy { sharedPreferences.recentlyViewAudios.indexOf(it.id) }

    override val viewModel: HomeViewModel get() = homeViewModel

    override fun initListeners() {
        navigateListener()
        updateFavoritesListener()
    }


    override fun initRequest() {
        viewModel.getMeditations()
    }

    override fun initSubscribers() {
        subscribeMeditations()
        subscribeCategories()
    }

}
