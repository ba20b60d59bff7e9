/*
 * Declares one method per tracked user action, grouped into onboarding, daily goal, meditation and
 * paywall events, so callers record behavior without knowing the analytics backend. None of the
 * methods return anything.
 */
package io.valnolix.meditation.services

interface Analytics {
    fun init()

    // Boarding
    fun logBoardingStart()
    fun logBoardingEnterName()
    fun logBoardingLevelSelect(level: String)
    fun logBoardingGoalsSelect(goal: String)
    fun logBoardingGoalsReasonSelect(goal: String, reason: String)
    fun logBoardingGoalsStart()
    fun logBoardingGoalsComplete()
    fun logBoardingGraph()
    fun logBoardingComplete()

    // Daily Goal
    fun logDailyGoalSelect(goalId: String, reasonTitle: String)

    // Meditations
    fun logMeditationClick(meditationId: String)
    fun logMeditationPlay(meditationId: String, source: String)

    /**
     * Paywall events take a source only on open, success and failure; click and cancel identify
     * just the product.
     */
    fun logPaywallOpen(source: String)
    fun logPaywallExit()
    fun logPaywallSubscribeClick(productId: String)
    fun logPaywallSubscribeSuccess(source: String, productId: String)
    fun logPaywallSubscribeFailure(source: String, productId: String, errorMessage: String)
    fun logPaywallSubscribeCancel(productId: String)
    fun logPaywallRestoreClick()
    fun logPaywallRestoreSuccess()
    fun logPaywallRestoreFailure()
}
