/*
 * Binds each recently viewed meditation into a full-width search-result row by loading the cover
 * URL with R.color.blue, setting the title and showing the duration in whole minutes. Tapping the
 * row or its play button passes the same model to onClick.
 */
package io.valnolix.meditation.ui.search.adapter

import android.view.View
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemSearchResultBinding

class RecentlyViewedFullWidthAdapter(
    private val onClick: ((data: MeditationModel) -> Unit)
) : BaseAdapter<MeditationModel, ItemSearchResultBinding>(ItemSearchResultBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemSearchResultBinding,
        adapterPosition: Int,
        itemView: View
    ) {
        binding.apply {
            sivMeditationPicture.load(model.coverUrl, R.color.blue)
            tvMeditationTitle.text = model.title
            // Integer division drops the remainder, so a duration of 150 shows as 2 and any value
            // under 60 shows as 0.
            tvDuration.text = itemView.context.resources.getString(
                R.string.meditation_duration_min, (model.duration / 60))
        }
        itemView.setOnClickListener {
            onClick(model)
        }

        binding.ibtnPlay.setOnClickListener{
            onClick(model)
        }
    }
}
