/*
 * Sends each Analytics event to Firebase Analytics by building a Bundle of string parameters and
 * calling logEvent with a fixed event name. The event and parameter names are private constants
 * shared across methods, so several events reuse the same keys, such as goal, reason, source and
 * product. The only state is the FirebaseAnalytics instance. It is set from Firebase.analytics
 * when the object is built and again by init, so logging works whether or not init was called
 * first.
 */
package io.valnolix.meditation.services

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Event names as they appear in Firebase reports. Renaming one starts a new event there rather
 * than continuing the old one, and names must use only letters, digits and underscores.
 */
private const val EVENT_BOARDING_START = "boarding_start"
private const val EVENT_BOARDING_ENTER_NAME = "boarding_enter_name"
private const val EVENT_BOARDING_LEVEL_SELECT = "boarding_level_select"
private const val EVENT_BOARDING_GOALS_START = "boarding_goals_start"
private const val EVENT_BOARDING_GOALS_SELECT = "boarding_goals_select"
private const val EVENT_BOARDING_GOALS_REASON_SELECT = "boarding_goals_reason_select"
private const val EVENT_BOARDING_GOALS_COMPLETE = "boarding_goals_complete"
private const val EVENT_BOARDING_GRAPH = "boarding_graph"
private const val EVENT_BOARDING_COMPLETE = "boarding_complete"
private const val EVENT_DAILY_GOAL_SELECT = "daily_goal_select"
private const val EVENT_MEDITATION_CLICK = "meditation_click"
private const val EVENT_MEDITATION_PLAY = "meditation_play"

private const val EVENT_PAYWALL_OPEN = "paywall_open"
private const val EVENT_PAYWALL_EXIT = "paywall_exit"
private const val EVENT_PAYWALL_SUBSCRIBE_CLICK = "paywall_subscribe_click"
private const val EVENT_PAYWALL_SUBSCRIBE_SUCCESS = "paywall_subscribe_success"
private const val EVENT_PAYWALL_SUBSCRIBE_FAILURE = "paywall_subscribe_failure"
private const val EVENT_PAYWALL_SUBSCRIBE_CANCEL = "paywall_subscribe_cancel"
private const val EVENT_PAYWALL_RESTORE_CLICK = "paywall_restore_click"
private const val EVENT_PAYWALL_RESTORE_SUCCESS = "paywall_restore_success"
private const val EVENT_PAYWALL_RESTORE_FAILURE = "paywall_restore_failure"

/**
 * Parameter keys reused across events, so the same key holds different things in different events:
 * goal holds a boarding goal in one event and a goal id in another.
 */
private const val PARAM_LEVEL = "level"
private const val PARAM_GOAL = "goal"
private const val PARAM_REASON = "reason"
private const val PARAM_ID = "id"
private const val PARAM_SOURCE = "source"
private const val PARAM_PRODUCT = "product"
private const val PARAM_ERROR_MESSAGE = "error_message"

class AnalyticsFirebase(
    private var firebase: FirebaseAnalytics
) : Analytics {
    /**
     * The constructor argument is replaced here by the default Firebase.analytics instance, so
     * whatever is passed in is not used for logging.
     */
    init {
        this.firebase = Firebase.analytics
    }

    /**
     * Repeats the assignment from the init block and writes a debug log line. Calling it more than
     * once only reassigns the same default instance.
     */
    override fun init() {
        firebase = Firebase.analytics
        Log.d("FirebaseAnalytics", "FirebaseAnalyticsInitialized")
    }

    override fun logBoardingStart() {
        // Events without parameters still pass an empty Bundle rather than null.
        firebase.logEvent(EVENT_BOARDING_START, Bundle())
    }

    override fun logBoardingEnterName() {
        firebase.logEvent(EVENT_BOARDING_ENTER_NAME, Bundle())
    }

    override fun logBoardingLevelSelect(level: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_LEVEL, level)
        firebase.logEvent(EVENT_BOARDING_LEVEL_SELECT, bundle)
    }

    override fun logBoardingGoalsSelect(goal: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_GOAL, goal)
        firebase.logEvent(EVENT_BOARDING_GOALS_SELECT, bundle)
    }

    override fun logBoardingGoalsReasonSelect(goal: String, reason: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_GOAL, goal)
        bundle.putString(PARAM_REASON, reason)
        firebase.logEvent(EVENT_BOARDING_GOALS_REASON_SELECT, bundle)
    }

    override fun logBoardingGoalsStart() {
        firebase.logEvent(EVENT_BOARDING_GOALS_START, Bundle())
    }

    override fun logBoardingGoalsComplete() {
        firebase.logEvent(EVENT_BOARDING_GOALS_COMPLETE, Bundle())
    }

    override fun logBoardingGraph() {
        firebase.logEvent(EVENT_BOARDING_GRAPH, Bundle())
    }

    override fun logBoardingComplete() {
        firebase.logEvent(EVENT_BOARDING_COMPLETE, Bundle())
    }

    /**
     * Goal id and reason title go under the same goal and reason keys that
     * logBoardingGoalsReasonSelect uses, so only the event name tells the two apart.
     */
    override fun logDailyGoalSelect(goalId: String, reasonTitle: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_GOAL, goalId)
        bundle.putString(PARAM_REASON, reasonTitle)
        firebase.logEvent(EVENT_DAILY_GOAL_SELECT, bundle)
    }

    override fun logMeditationClick(meditationId: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ID, meditationId)
        firebase.logEvent(EVENT_MEDITATION_CLICK, bundle)
    }

    /**
     * Both values are stored as passed. The id key is the same one logMeditationClick uses.
     */
    override fun logMeditationPlay(meditationId: String, source: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ID, meditationId)
        bundle.putString(PARAM_SOURCE, source)
        firebase.logEvent(EVENT_MEDITATION_PLAY, bundle)
    }

    override fun logPaywallOpen(source: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_SOURCE, source)
        firebase.logEvent(EVENT_PAYWALL_OPEN, bundle)
    }

    override fun logPaywallExit() {
        firebase.logEvent(EVENT_PAYWALL_EXIT, Bundle())
    }

    override fun logPaywallSubscribeClick(productId: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_PRODUCT, productId)
        firebase.logEvent(EVENT_PAYWALL_SUBSCRIBE_CLICK, bundle)
    }

    override fun logPaywallSubscribeSuccess(source: String, productId: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_SOURCE, source)
        bundle.putString(PARAM_PRODUCT, productId)
        firebase.logEvent(EVENT_PAYWALL_SUBSCRIBE_SUCCESS, bundle)
    }

    /**
     * Carries the most parameters of any event here: source and product as on success, plus the
     * error message text exactly as the caller passes it.
     */
    override fun logPaywallSubscribeFailure(source: String, productId: String, errorMessage: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_SOURCE, source)
        bundle.putString(PARAM_PRODUCT, productId)
        bundle.putString(PARAM_ERROR_MESSAGE, errorMessage)
        firebase.logEvent(EVENT_PAYWALL_SUBSCRIBE_FAILURE, bundle)
    }

    override fun logPaywallSubscribeCancel(productId: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_PRODUCT, productId)
        firebase.logEvent(EVENT_PAYWALL_SUBSCRIBE_CANCEL, bundle)
    }

    override fun logPaywallRestoreClick() {
        firebase.logEvent(EVENT_PAYWALL_RESTORE_CLICK, Bundle())
    }

    override fun logPaywallRestoreSuccess() {
        firebase.logEvent(EVENT_PAYWALL_RESTORE_SUCCESS, Bundle())
    }

    override fun logPaywallRestoreFailure() {
        firebase.logEvent(EVENT_PAYWALL_RESTORE_FAILURE, Bundle())
    }

    /**
     * Not part of Analytics, so only callers holding the concrete type can use it. It sends
     * Firebase's screen_view event with the screen_name and screen_class keys, and screen_class is
     * always MainActivity whatever screen is named.
     */
    fun logScreenView(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", "MainActivity")
        firebase.logEvent("screen_view", bundle)
    }
}
