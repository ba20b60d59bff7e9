/*
 * Binds recently viewed meditations into rows showing small cover, title, category and duration,
 * and reports taps through onClick. It takes no preferences, so no lock icon is set regardless of
 * premium status.
 */
package io.valnolix.meditation.ui.home.adapter

import android.view.View
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.firstCapital
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemRecentlyViewedBinding

class RecentlyViewedAdapter(
    private val onClick: (MeditationModel) -> Unit
) :
    BaseAdapter<MeditationModel, ItemRecentlyViewedBinding>(ItemRecentlyViewedBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemRecentlyViewedBinding,
        adapterPosition: Int,
        itemView: View
    ) = with(binding) {
        sivMeditationPicture.load(model.coverSmallUrl, R.color.blue)
        tvMeditationTitle.text = model.title
        tvCategory.text = model.categoryId.firstCapital()
        tvDuration.text = itemView.context.getRoundedStringResource(R.string.meditation_duration_min, model.duration)

        // The listener is replaced on every bind, so a reused row always passes the model it
        // currently shows.
        itemView.setOnClickListener {
            onClick.invoke(model)
        }
    }
}
