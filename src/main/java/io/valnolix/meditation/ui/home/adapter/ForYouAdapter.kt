/*
 * Fills the high card layout for the For you list with lock state, large cover, title, category
 * and duration, and forwards clicks to onClick. It shares its binding and bind steps with the top
 * meditations adapter.
 */
package io.valnolix.meditation.ui.home.adapter

import android.view.View
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseAdapter
import io.valnolix.meditation.core.extentions.firstCapital
import io.valnolix.meditation.core.extentions.getRoundedStringResource
import io.valnolix.meditation.core.extentions.load
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.databinding.ItemMeditationHighCardBinding

class ForYouAdapter(
    private val onClick: (MeditationModel) -> Unit,
    private val sharedPreferences: SharedPreferences
) :
    BaseAdapter<MeditationModel, ItemMeditationHighCardBinding>(ItemMeditationHighCardBinding::inflate) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemMeditationHighCardBinding,
        adapterPosition: Int,
        itemView: View
    ) = with(binding) {
        // The lock is visible only when the item is premium and the stored flag says the user has
        // no premium. The flag is read only when a row binds.
        ibtnLock.visibility = if (model.isPremium && !sharedPreferences.hasPremium) {
            View.VISIBLE
        } else {
            View.GONE
        }

        ivMeditationPicture.load(
            model.coverUrl,
            R.color.blue
        )
        tvMeditationTitle.text = model.title
        // The category label comes from the id through firstCapital, not from a category model.
        tvCategory.text = model.categoryId.firstCapital()
        tvDuration.text = itemView.context.getRoundedStringResource(
            R.string.meditation_duration_min,
            model.duration
        )

        itemView.setOnClickListener {
            onClick.invoke(model)
        }
    }

}
