/*
 * Exposes meditations, categories and daily goals as read-only LiveData. Each one is filled by a
 * repository callback that sets its private mutable twin, so those callbacks must run on the main
 * thread. getCategories reads the current meditations value, so getMeditations must deliver its
 * list first.
 */
package io.valnolix.meditation.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.valnolix.meditation.core.base.BaseViewModel
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.CategoryModel
import io.valnolix.meditation.data.model.DailyGoalModel
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.repository.HomeRepository
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val repository: HomeRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val _meditations = MutableLiveData<List<MeditationModel>>()
    val meditations: LiveData<List<MeditationModel>> = _meditations
    private val _categories = MutableLiveData<List<CategoryModel>>()
    val categories: LiveData<List<CategoryModel>> = _categories
    private val _dailyGoals = MutableLiveData<List<DailyGoalModel>>()
    val dailyGoals: LiveData<List<DailyGoalModel>> = _dailyGoals


    fun getMeditations() {
        // Unpublished meditations are dropped here, so they also never feed the category filter.
        repository.getMeditations({ data ->
            _meditations.value = data.filter { it.published }
        })
    }

    fun getCategories() {
        repository.getCategories({ categories ->
            val data = categories.filter { it.type == "meditation" }

            val favorites = data.find { it.id == "favorites" }

            // Only categories that contain loaded meditations are shown
            meditations.value?.map { it.categoryId }?.distinct()?.let { list ->
                data.filter { list.contains(it.id) }.toMutableList().apply {
                    if (favorites != null && sharedPreferences.favoritesAudio.isNotEmpty()) add(
                        favorites
                    )
                }.sortedBy { it.position }
            }?.let { data ->
                _categories.value = data
            }
        })
    }

    fun getDailyGoals() {
        repository.getDailyGoals({ _dailyGoals.value = it })
    }
}
