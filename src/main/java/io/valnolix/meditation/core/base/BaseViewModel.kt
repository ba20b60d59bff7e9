package io.valnolix.meditation.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.valnolix.meditation.data.model.Resource
import kotlinx.coroutines.launch

/**
 * Base ViewModel class that launches requests in viewModelScope
 */
abstract class BaseViewModel : ViewModel() {
    
    /**
     * Posts a loading state, then launches a suspending request and posts its result to a MutableLiveData
     * @param liveData MutableLiveData to post the result to
     * @param request Suspending function that returns a LiveData
     */
    protected fun <T> launchRequest(
        liveData: MutableLiveData<Resource<T>>,
        request: suspend () -> LiveData<Resource<T>>
    ) {
        // postValue hands values to the main thread and delivers only the latest pending one, so
        // observers may miss the loading state when the request returns quickly.
        viewModelScope.launch {
            liveData.postValue(Resource.loading(null))
            // Only the value the returned LiveData holds at this moment is posted; later emissions
            // are not observed.
            liveData.postValue(request().value)
        }
    }
    
    /**
     * Launches a suspending request
     * @param request Suspending function to execute
     */
    protected fun launchRequest(request: suspend () -> Unit) {
        viewModelScope.launch {
            request()
        }
    }
}
