/*
 * Binds search hits into result rows showing the cover, title, capitalised category and rounded
 * duration, plus a lock that depends on the item's premium flag and the stored premium state. The
 * row and its play button both pass the bound model to onClick, so locked items still reach the
 * caller.
 */
package io.valnolix.meditation.ui.search.adapter

import android.view.View
import androidx.core.view.isVisible
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.firstCapital
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemSearchResultBinding

class SearchResultAdapter(
    private val onClick: ((data: MeditationModel) -> Unit),
    private val sharedPreferences: SharedPreferences
) : BaseAdapter<MeditationModel, ItemSearchResultBinding>(ItemSearchResultBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemSearchResultBinding,
        adapterPosition: Int,
        itemView: View
    ) {
        binding.apply {
            // The lock appears only for a premium item when the user lacks premium, so a free
            // item, or any item once hasPremium is true, shows no lock.
            ibtnLock.isVisible = model.isPremium && !sharedPreferences.hasPremium
            sivMeditationPicture.load(model.coverUrl, R.color.blue)
            tvMeditationTitle.text = model.title
            tvCategory.text = model.categoryId.firstCapital()
            // The raw duration is passed unchanged, so the rounding rule lives in
            // getRoundedStringResource rather than in a division here.
            tvDuration.text = itemView.context.getRoundedStringResource(R.string.meditation_duration_min, model.duration)
        }
        itemView.setOnClickListener {
            onClick(model)
        }

        binding.ibtnPlay.setOnClickListener {
            onClick(model)
        }
    }
}
