/*
 * Base class for screens built on BottomSheetDialogFragment with its default dialog, giving
 * subclasses injected analytics and preferences, a checked view binding, and NavController helpers
 * backed by the controller stored in onViewCreated. The setup hooks run in the order initView,
 * initRequest, initListeners, initSubscribers, and subscribeObserver dispatches Resource emissions
 * by status.
 */
package io.valnolix.meditation.core.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.Resource
import io.valnolix.meditation.data.model.Status
import io.valnolix.meditation.services.AnalyticsFirebase
import javax.inject.Inject

abstract class BaseFragment<Binding : ViewBinding, ViewModel : BaseViewModel> :
    BottomSheetDialogFragment() {

    var _binding: Binding? = null
    /**
     * Throws IllegalStateException with this message whenever _binding is null, such as before
     * onCreateView runs.
     */
    protected open val binding
        get() =
            checkNotNull(_binding) {
                "View binding is accessed after view is destroyed"
            }

    protected abstract val viewModel: ViewModel

    abstract fun inflateViewBinding(): Binding

    @Inject
    lateinit var analytics: AnalyticsFirebase

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private var _navController: NavController? = null

    protected open fun initView() {}
    protected open fun initListeners() {}
    protected open fun initSubscribers() {}
    protected open fun initRequest() {}

    /**
     * Each navigation helper is a silent no-op until onViewCreated has stored the controller.
     */
    fun navigate(destinationId: Int) {
        _navController?.navigate(destinationId)
    }

    fun navigate(directions: NavDirections) {
        _navController?.navigate(directions)
    }

    fun navigateBack() {
        _navController?.popBackStack()
    }

    /**
     * Pops the current destination inclusively before going to destinationId, so pressing back
     * does not return here; for example, navigating from screen A to B leaves B where A was on the
     * stack.
     */
    fun navigateClearStack(destinationId: Int) {
        val navOptions =
            NavOptions
                .Builder()
                .setPopUpTo(
                    _navController?.currentDestination?.id ?: 0,
                    true,
                    false,
                ).build()
        _navController?.navigate(destinationId, null, navOptions)
    }

    /**
     * Checks that the action exists on the current destination first, and skips navigation
     * otherwise.
     */
    fun navigateSafely(directions: NavDirections) {
        _navController?.currentDestination?.getAction(directions.actionId)?.run {
            navigate(directions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateViewBinding()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        _navController = findNavController()

        // The guard skips all hooks if the fragment is no longer added or has no activity.
        if (isAdded && activity != null) {
            initView()
            initRequest()
            initListeners()
            initSubscribers()
        }
    }

    /**
     * The default owner is viewLifecycleOwner; ERROR logs and passes the message as text, where
     * null becomes "null", LOADING calls the optional loader, and any other status calls success.
     */
    protected fun <T> LiveData<Resource<T>>.subscribeObserver(
        lifecycle: LifecycleOwner = viewLifecycleOwner,
        success: (data: T?) -> Unit,
        loading: (() -> Unit)? = null,
        error: ((message: String?) -> Unit)? = null,
    ) {
        observe(lifecycle) {
            if (it == null) return@observe
            when (it.status) {

                Status.ERROR -> {
                    Log.e("Error", it.message.toString())
                    error?.invoke(it.message.toString())
                }

                Status.LOADING -> {
                    loading?.invoke()
                }

                else -> {
                    success.invoke(it.data)
                }
            }
        }
    }
}
