/*
 * Binds top meditations into the same high card layout as the For you list, with lock icon, large
 * cover, title, category and duration, and forwards taps to onClick.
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

class TopMeditationsAdapter(
    private val onClick: (MeditationModel) -> Unit,
    private val sharedPreferences: SharedPreferences
) : BaseAdapter<MeditationModel, ItemMeditationHighCardBinding>(
    ItemMeditationHighCardBinding::inflate
) {

    override fun bindData(
        model: MeditationModel,
        binding: ItemMeditationHighCardBinding,
        adapterPosition: Int,
        itemView: View
    ) = with(binding) {
        // GONE rather than INVISIBLE, so the lock takes no space for free or already unlocked
        // items. Premium state is read from preferences at each bind.
        ibtnLock.visibility = if (model.isPremium && !sharedPreferences.hasPremium) View.VISIBLE
        else View.GONE
        ivMeditationPicture.load(model.coverUrl, R.color.blue)
        tvMeditationTitle.text = model.title
        tvCategory.text = model.categoryId.firstCapital()
        tvDuration.text =
            itemView.context.getRoundedStringResource(R.string.meditation_duration_min, model.duration)

        // Rebinding a recycled view overwrites this listener with the new model.
        itemView.setOnClickListener {
            onClick.invoke(model)
        }
    }

}
