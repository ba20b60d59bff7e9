/*
 * Exposes the facts and goals lists to the UI as read-only LiveData, filled by asking the
 * InputRepository through the two load methods.
 */
package io.valnolix.meditation.ui.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.valnolix.meditation.core.base.BaseViewModel
import io.valnolix.meditation.data.model.FactModel
import io.valnolix.meditation.data.model.GoalModel
import io.valnolix.meditation.repository.InputRepository
import javax.inject.Inject

@HiltViewModel
class InputViewModel @Inject constructor(private val repository: InputRepository) : BaseViewModel() {

    private val _facts = MutableLiveData<List<FactModel>>()
    val facts: LiveData<List<FactModel>> = _facts

    private val _goals = MutableLiveData<List<GoalModel>>()
    val goals: LiveData<List<GoalModel>> = _goals

    fun getFacts() {
        // The callback assigns value directly, so the repository must call it on the main thread;
        // each call replaces the whole list.
        repository.getFacts({
            _facts.value = it
        })
    }

    fun getGoals() {
        repository.getGoals({
            _goals.value = it
        })
    }
}
