package io.valnolix.meditation.services

/**
 * Declares one method per tracked event. Every parameter is a plain String, so callers pass ids
 * and labels rather than models.
 */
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

    fun logPaywallOpen(source: String)
    fun logPaywallExit()
    fun logPaywallSubscribeClick(productId: String)
    /**
     * Here bundle is a String that the Firebase implementation records as the product parameter.
     * It is not an Android Bundle.
     */
    fun logPaywallSubscribeSuccess(source: String, bundle: String)
    fun logPaywallSubscribeFailure(source: String, bundle: String, errorMessage: String)
    fun logPaywallSubscribeCancel(productId: String)
    fun logPaywallRestoreClick()
    fun logPaywallRestoreSuccess()
    fun logPaywallRestoreFailure()
}
