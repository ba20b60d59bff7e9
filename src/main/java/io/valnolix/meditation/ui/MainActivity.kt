/*
 * Hosts the app's single-activity shell: it inflates the layout, ties the navigation graph to the
 * bottom navigation bar, and hands the player panel to a lazily built PlayerLayoutController.
 * Fragments reach shared features through its public methods, which forward to that controller or
 * to the SubscriptionManager. Purchase results come back through updateSubscribeStatus, which
 * updates SharedPreferences and the registered subscribe callback. PlayingService is bound from
 * onStart to onStop and passed to PlayerViewModel once connected. onCreate must assign binding and
 * navController before playerLayoutController is first touched.
 */
package io.valnolix.meditation.ui

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import applovin.mediation.MaxAdView
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.navHostFragment
import io.valnolix.meditation.core.extentions.setFullScreenMode
import io.valnolix.meditation.core.utils.PermissionHelper
import io.valnolix.meditation.core.utils.mainactivity.AudioVisualizerManager
import io.valnolix.meditation.core.utils.mainactivity.OnBottomNavItemSelectedListener
import io.valnolix.meditation.core.utils.mainactivity.OnLocalMeditationUpdateListener
import io.valnolix.meditation.core.utils.mainactivity.PlayerLayoutController
import io.valnolix.meditation.core.utils.mainactivity.SliderManager
import io.valnolix.meditation.core.utils.subscription.SubscribeSuccessfullyCallback
import io.valnolix.meditation.core.utils.subscription.SubscriptionManager
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ActivityMainBinding
import io.valnolix.meditation.di.ExoPlayerQualifier
import io.valnolix.meditation.services.AnalyticsFirebase
import io.valnolix.meditation.services.PlayingService
import io.valnolix.meditation.ui.home.HomeFragment
import io.valnolix.meditation.ui.player.PlayerViewModel
import io.valnolix.meditation.ui.search.SearchFragment
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Activity-scoped view model that also receives the bound PlayingService in
     * onServiceConnected.
     */
    private val playerViewModel: PlayerViewModel by viewModels()

    /**
     * Set through setSubscribeSuccessfullyCallback; a later call replaces it, and while it is null
     * a successful purchase notifies nobody.
     */
    private var subscribeSuccessfullyCallback: SubscribeSuccessfullyCallback? = null

    @Inject
    lateinit var analytics: AnalyticsFirebase

    @Inject
    lateinit var audioVisualizerManager: AudioVisualizerManager

    private lateinit var binding: ActivityMainBinding

    /**
     * Holds one listener at a time; setBottomNavigationItemCallback overwrites it, and it receives
     * every handled bottom navigation selection.
     */
    private var bottomNavigationItemCallback: OnBottomNavItemSelectedListener? =
        null

    @Inject
    @ExoPlayerQualifier.ForegroundPlayer
    lateinit var foregroundExoPlayer: ExoPlayer

    // Player layout controller
    private val playerLayoutController: PlayerLayoutController by lazy {
        // Built on first access, so that access must come after binding and navController are
        // assigned, since both are lateinit; onCreate calls init() after initNavigation for this
        // reason.
        PlayerLayoutController(
            this,
            binding,
            navController,
            playerViewModel,
            sliderManager,
            audioVisualizerManager,
            sharedPreferences,
            foregroundExoPlayer
        )
    }

    // Navigation
    private lateinit var navController: NavController

    /**
     * Holds the service instance given in onServiceConnected; onServiceDisconnected sets it back
     * to null.
     */
    private var playingService: PlayingService? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var sliderManager: SliderManager

    /**
     * Nullable so that getProducts and launchBillingFlow fall back to an empty list or false if
     * they are called before onCreate creates it.
     */
    private var subscriptionManager: SubscriptionManager? = null


    /**
     * Check notification permission and request it if not granted.
     */
    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            val notificationPermission = PermissionHelper.isGranted(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            if (!notificationPermission) {
                PermissionHelper.request(this, application, Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Construct bottom navigation behavior
     * according to the navigation to each fragment.
     *
     * @param navController NavController
     */
    private fun constructBottomNavigation(navController: NavController) {
        // to control bottom navigation visibility.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
                // Top-level tabs and the list screen show both the player panel and the bottom
                // bar, as does the bottom sheet dialog; every other destination, such as
                // onboarding, hides both.
                R.id.homeFragment,
                R.id.searchFragment,
                R.id.settingsFragment,
                R.id.settingsFragment,
                R.id.listMeditationFragment -> {
                    binding.playerLayoutContent.layoutPlayer.visibility = View.VISIBLE
                    binding.blurBottomNavigationView.visibility = View.VISIBLE
                }

                R.id.backgroundMelodyAndSoundBottomSheetDialogFragment -> {
                    binding.playerLayoutContent.layoutPlayer.visibility = View.VISIBLE
                    binding.blurBottomNavigationView.visibility = View.VISIBLE
                }

                else -> {
                    binding.playerLayoutContent.layoutPlayer.visibility = View.GONE
                    binding.blurBottomNavigationView.visibility = View.GONE
                }
            }
        }
        // This is set after NavigationUI.setupWithNavController in initNavigation, so it replaces
        // the listener that call installed. Selecting home, search or settings only notifies
        // bottomNavigationItemCallback, and returning true marks the item selected; any other id
        // returns false and the selection stays unchanged.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            MaxAdView.loadAd(this)

            when (item.itemId) {
                R.id.homeFragment -> {
                    bottomNavigationItemCallback?.onBottomNavItemSelected(item.itemId)
                    return@setOnItemSelectedListener true
                }

                R.id.searchFragment -> {
                    bottomNavigationItemCallback?.onBottomNavItemSelected(item.itemId)
                    return@setOnItemSelectedListener true
                }

                R.id.settingsFragment -> {
                    bottomNavigationItemCallback?.onBottomNavItemSelected(item.itemId)
                    return@setOnItemSelectedListener true
                }

                else -> false
            }

        }
        // On a repeat tap, the nav host's primaryNavigationFragment is the fragment currently
        // shown; only Home and Search scroll to top, and other items do nothing.
        binding.bottomNavigationView.setOnItemReselectedListener { item ->
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            val currentFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
            when (item.itemId) {
                R.id.homeFragment -> {
                    // Scroll to top if on HomeFragment
                    if (currentFragment is HomeFragment) {
                        currentFragment.scrollToTop()
                    }
                }

                R.id.searchFragment -> {
                    // Scroll to top if on SearchFragment
                    if (currentFragment is SearchFragment) {
                        currentFragment.scrollToTop()
                    }
                }


            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before anything below, because the lazy controller and the navigation
        // listeners read it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // updateSubscribeStatus is passed as a function reference, so status changes reported by
        // the manager land in that method.
        subscriptionManager = SubscriptionManager(
            this,
            "sera.premium",
            this,
            ::updateSubscribeStatus,
            firebaseAnalytics = analytics
        )

        // Initialize app paths
        sharedPreferences.setAppDirectoryPath(getExternalFilesDir(null)?.absolutePath)

        // Configure UI
        setFullScreenMode()

        // Initialize navigation
        initNavigation()

        // Check permissions
        checkNotificationPermission()

        // Initialize player layout controller
        playerLayoutController.init()

        // The check is strictly greater than O, so API 27 and up get the drawable background over
        // a transparent window, while API 26 and below get a solid color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            binding.main.background = AppCompatResources.getDrawable(this, R.drawable.bg_app)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        } else {
            binding.main.background = AppCompatResources.getDrawable(this, R.color.blue_dark)
        }
    }

    /**
     * Initialize navigation components
     */
    private fun initNavigation() {
        // navController comes from the hosted NavHostFragment and must be set here before the
        // player controller is built in onCreate.
        val navHostFragment = navHostFragment(
            R.id.nav_host_fragment
        )
        navController = navHostFragment.navController
        NavigationUI.setupWithNavController(
            binding.bottomNavigationView,
            navController
        )
        // Called after setupWithNavController so its item-selected listener is the one that
        // remains active.
        constructBottomNavigation(navController)

        // Setup back press handling
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // An expanded player collapses through the collapse button's own click
                        // handler, so it follows the same path as a tap. In the collapsed panel
                        // state, Home sends the task to the background, onboarding screens ignore
                        // back, and any other destination pops the stack. In any other panel state
                        // the callback stays enabled, so the press is consumed with no action.
                        binding.playerLayoutContent.layoutPlayer.currentState == R.id.player_layout_expanded_full ->
                            binding.playerLayoutContent.ibtnCollapse.performClick()

                        binding.playerLayoutContent.layoutPlayer.currentState == R.id.player_layout_collapsed_panel ->
                            when (navController.currentDestination?.id) {
                                R.id.homeFragment ->
                                    moveTaskToBack(true)

                                R.id.onBoardingWelcomeFragment,
                                R.id.onBoardingNameFragment,
                                R.id.onBoardingKeyWordsFragment,
                                R.id.onBoardingLevelFragment,
                                R.id.onBoardingEndingFragment,
                                R.id.onBoardingLoadingFragment,
                                -> {
                                    // Jangan pop kalau masih di onboarding
                                }

                                else ->
                                    navController.popBackStack()
                            }


                    }
                }
            }
        )
    }

    /**
     * Writes the flag on every report, both true and false, but notifies the callback only when
     * the user is premium.
     */
    internal fun updateSubscribeStatus(isPremium: Boolean) {
        sharedPreferences.setHasPremium(isPremium)
        if (isPremium) {
            subscribeSuccessfullyCallback?.onSuccessfullySubscribe()
        }
    }

    /**
     * Returns an empty list while no SubscriptionManager exists.
     */
    fun getProducts() =
        subscriptionManager?.getProducts() ?: emptyList()

    fun isAnotherMeditation(meditation: MeditationModel): Boolean {
        return playerLayoutController.isAnotherMeditation(meditation)
    }

    /**
     * Returns false when no SubscriptionManager exists; otherwise it returns the manager's own
     * result.
     */
    fun launchBillingFlow(subscription: ProductDetails.SubscriptionOfferDetails): Boolean {
        return subscriptionManager
            ?.launchBillingFlow(subscription) ?: false
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed, so the service exists while the activity is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(this, PlayingService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bindService call in onStart. playingService is not cleared here, because
        // onServiceConnection's onServiceDisconnected runs only when the connection is lost, not
        // on unbindService.
        unbindService(serviceConnection)
    }

    fun openPlayerView() {
        playerLayoutController.openPlayerView()
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setBottomNavigationItemCallback(callback: OnBottomNavItemSelectedListener) {
        bottomNavigationItemCallback = callback

    }

    /**
     * Set meditation in player layout
     */
    fun setMeditation(meditation: MeditationModel, fastAnimation: Boolean = false) {
        // fastAnimation defaults to false and is passed straight to the controller.
        playerLayoutController.setMeditation(meditation, fastAnimation)
    }

    /**
     * Replaces any callback set earlier; only updateSubscribeStatus invokes it.
     */
    fun setSubscribeSuccessfullyCallback(callback: SubscribeSuccessfullyCallback) {
        subscribeSuccessfullyCallback = callback
    }

    /**
     * Service connection for playing service
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The IBinder is treated as PlayingService.LocalBinder to reach the running service,
            // which is kept here and shared with the view model.
            val binder = service as PlayingService.LocalBinder
            playingService = binder.getService()
            playerViewModel.setPlayingService(playingService)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playingService = null
        }
    }

    fun setUpdateFavoriteCallback(callback: OnLocalMeditationUpdateListener) {
        // Forwards the listener to the player controller, which holds the favorite update
        // callback.
        playerLayoutController.setUpdateFavoriteCallback(callback)
    }
}
