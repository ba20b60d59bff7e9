/*
 * Binds each PaywallDescriptionModel to a subscription description row by setting its icon, title
 * and subtitle, while BaseAdapter inflates the row through ItemSubscriptionDescriptionBinding and
 * calls bindData for each item.
 */
package io.valnolix.meditation.ui.paywall

import android.view.View
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.data.model.PaywallDescriptionModel
import io.valnolix.meditation.databinding.ItemSubscriptionDescriptionBinding

class PaywallDescriptionAdapter : BaseAdapter<PaywallDescriptionModel,
        ItemSubscriptionDescriptionBinding>(ItemSubscriptionDescriptionBinding::inflate) {

    override fun bindData(
        model: PaywallDescriptionModel,
        binding: ItemSubscriptionDescriptionBinding,
        adapterPosition: Int,
        itemView: View
    ) = with(binding) {
        // setImageResource takes a resource id, so descriptionIcon must be a drawable resource id.
        ivDescriptionIcon.setImageResource(model.descriptionIcon)
        tvDescriptionTitle.setText(model.descriptionTitle)
        tvDescriptionSubtitle.setText(model.descriptionSubtitle)
    }
}
