/*
 * Holds one paywall row: a drawable resource ID and two already-resolved strings.
 */
package io.valnolix.meditation.data.model

data class PaywallDescriptionModel(
    val descriptionIcon: Int,
    val descriptionTitle: String,
    val descriptionSubtitle: String,
)
