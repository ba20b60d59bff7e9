/*
 * Base class for bottom-sheet dialogs that inflates a ViewBinding, opens the sheet fully expanded
 * with a custom background, and runs setup hooks once the view exists. After onViewCreated stores
 * the NavController, subclasses get navigation helpers. subscribeObserver routes Resource
 * emissions from LiveData into success, loading or error callbacks by status. The hooks run in the
 * order initView, initRequest, initListeners, initSubscribers.
 */
package io.valnolix.meditation.core.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.Resource
import io.valnolix.meditation.data.model.Status
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment<Binding : ViewBinding, ViewModel : BaseViewModel> :
    BottomSheetDialogFragment() {

    private var _binding: Binding? = null
    private var _navController: NavController? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    abstract fun inflateViewBinding(): Binding
    protected abstract val viewModel: ViewModel

    /**
     * Non-null accessor; reading it before onCreateView has assigned _binding throws
     * NullPointerException.
     */
    open val binding: Binding get() = _binding!!

    protected open fun initView() {}
    protected open fun initListeners() {}
    protected open fun initSubscribers() {}
    protected open fun initRequest() {}

    /**
     * Does nothing when called before onViewCreated, since _navController is still null.
     */
    fun navigate(directions: NavDirections) {
        _navController?.navigate(directions)
    }

    /**
     * Navigates only if the current destination defines this action id, so a repeated tap after
     * the first navigation is skipped instead of throwing.
     */
    fun navigateSafely(directions: NavDirections) {
        _navController?.currentDestination?.getAction(directions.actionId)?.run {
            navigate(directions)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs each time the dialog is shown; the lookups use safe calls, so a missing sheet view
        // or window leaves that step undone.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(io.valnolix.meditation.R.drawable.bg_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                behavior.apply {
                    // Opens at full height instead of the collapsed peek height.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            bottomSheetDialog.setCancelable(true)
            val window = bottomSheetDialog.window

            // Consume all touches on the content view
            window?.let {
                val view = it.findViewById<View>(android.R.id.content)
                view?.setOnTouchListener { _, _ -> true }
            }
        }

        return dialog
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
        // findNavController needs the fragment to be hosted in a navigation graph, so it is read
        // here and cached for the helpers.
        _navController = findNavController()

        if (isAdded && activity != null) {
            initView()
            initRequest()
            initListeners()
            initSubscribers()
        }
    }

    /**
     * Observing with viewLifecycleOwner by default stops delivery when the view is destroyed;
     * every status other than ERROR and LOADING falls through to success.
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
                    // A null message is turned into the text "null" by toString, so error never
                    // receives null here.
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
