/*
 * Shows MeditationModel items as wide cards, using BaseAdapter to supply the view binding inflater
 * and to call bindData for each row. Each bind fills in the cover, title, category, duration and,
 * if enabled, the description. It shows a lock on premium items the user has not unlocked and
 * passes row taps to the onClick callback.
 */
package io.valnolix.meditation.ui.home.listmeditation

import android.view.View
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.firstCapital
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemMeditationWideCardBinding

class ListMeditationAdapter(
    private val onClick: (MeditationModel) -> Unit,
    private val sharedPreferences: SharedPreferences,
    private val showDescription: Boolean = true,
) : BaseAdapter<MeditationModel, ItemMeditationWideCardBinding>
    (inflate = ItemMeditationWideCardBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemMeditationWideCardBinding,
        adapterPosition: Int,
        itemView: View
    ) {
        // The lock shows only when the item is premium and hasPremium is false; a premium item
        // with hasPremium true gets GONE, which takes no space.
        binding.ibtnLock.visibility =
            if (model.isPremium && !sharedPreferences.hasPremium) View.VISIBLE else View.GONE
        binding.ivMeditationPicture.load(model.coverUrl, R.color.blue)
        binding.tvMeditationTitle.text = model.title
        binding.tvCategory.text = model.categories.firstCapital()
        binding.tvDuration.text = itemView.context.getRoundedStringResource(
            resourceId = R.string.meditation_duration_min, duration = model.duration
        )
        itemView.setOnClickListener {
            onClick(model)
        }
        // When showDescription is false, this view is never written, so it keeps its text from the
        // layout.
        if (showDescription) {
            binding.tvMeditationDescription.text = model.description
        }
    }
}
