/*
 * Binds each meditation into an explore-more row with a lock icon, small cover, title, duration
 * text and click callback. Unlike the high-card adapters, it shows no category.
 */
package io.valnolix.meditation.ui.home.adapter

import android.view.View
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemExploreMoreBinding

class ExploreMoreAdapter(
    private val onClick: (MeditationModel) -> Unit,
    private val sharedPreferences: SharedPreferences
) :
    BaseAdapter<MeditationModel, ItemExploreMoreBinding>(ItemExploreMoreBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemExploreMoreBinding,
        adapterPosition: Int,
        itemView: View
    ) = with(binding) {
        // The lock shows only for a premium meditation when the user lacks premium. hasPremium is
        // read at bind time, so a purchase appears only after rows rebind.
        ibtnLock.visibility = if (model.isPremium && !sharedPreferences.hasPremium) View.VISIBLE
        else View.GONE
        sivMeditationPicture.load(model.coverSmallUrl, R.color.blue)
        tvMeditationTitle.text = model.title
        tvDuration.text = itemView.context.getRoundedStringResource(
            R.string.meditation_duration_min,
            model.duration
        )

        // Set on every bind so a recycled row reports its current model.
        itemView.setOnClickListener {
            onClick.invoke(model)
        }
    }

}
