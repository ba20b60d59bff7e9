/*
 * Declares a paywall view model that adds nothing beyond what BaseViewModel provides.
 */
package io.valnolix.meditation.ui.paywall

import io.valnolix.meditation.core.base.BaseViewModel

class PaywallViewModel : BaseViewModel() {
}
