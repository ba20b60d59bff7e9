/*
 * Adds no members to BaseViewModel. TermsAndPrivacyFragment uses it as its view model.
 */
package io.valnolix.meditation.ui.settings

import io.valnolix.meditation.core.base.BaseViewModel

class SettingsViewModel : BaseViewModel()
