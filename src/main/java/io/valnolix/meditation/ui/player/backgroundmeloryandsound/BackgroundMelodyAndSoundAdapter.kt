/*
 * Shows the background melody and sound choices and keeps their selection, lock and dimming in
 * step with shared preferences. The selected row is stored as a layout position in
 * selectedBackgroundAudio, and each bind compares its holder's position with it to draw the white
 * stroke. A click on a locked premium item only reaches the callback, while any other click moves
 * the saved selection, redraws the old and new rows and then reaches the callback. blockDefault
 * locks the first row, and updateList redraws every row.
 */
package io.valnolix.meditation.ui.player.backgroundmeloryandsound

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.valnolix.meditation.R
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.BackgroundMelodyAndSoundModel
import io.valnolix.meditation.data.model.MelodyAndSoundData
import io.valnolix.meditation.databinding.ItemBackgroundMelodyOrSoundBinding

class BackgroundMelodyAndSoundAdapter(
    context: Context,
    private val sharedPreferences: SharedPreferences
) :
    RecyclerView.Adapter<BackgroundMelodyAndSoundAdapter.BackgroundMelodyAndSoundViewHolder>() {
    /**
     * Loaded once at construction and never replaced, so getItemCount and every position lookup
     * refer to this fixed list.
     */
    private val backgroundMelodyAndSoundModelList: List<BackgroundMelodyAndSoundModel> =
        MelodyAndSoundData.getMelodyAndSoundList(context)
    private var itemCallback: ChooseMelodyOrSoundItemCallback? = null
    /**
     * Once blockDefault sets this, nothing in this class clears it, so row 0 stays locked for the
     * adapter's lifetime.
     */
    private var isDefaultBlocked: Boolean = false
    private var lastPremiumClickedPosition = 0

    inner class BackgroundMelodyAndSoundViewHolder(private val binding: ItemBackgroundMelodyOrSoundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun itemAlpha(alpha: Float) {
            binding.tvSoundName.alpha = alpha
            binding.ivSoundIcon.alpha = alpha
        }

        fun onBind(melodyOrSound: BackgroundMelodyAndSoundModel) {
            binding.tvSoundName.text = melodyOrSound.name
            binding.ivSoundIcon.setImageResource(melodyOrSound.icon)
            // When the default row is blocked it shows locked and dimmed, with no selection stroke
            // and no click listener, whatever this holder showed before.
            if (isDefaultBlocked && layoutPosition == 0) {
                binding.ivLock.visibility = VISIBLE
                itemAlpha(0.7f)
                binding.ivSoundIcon.setBackgroundResource(R.drawable.bg_stroke_0w)
                itemView.setOnClickListener(null)
                return
            }
            // Selection is matched by position, not by item. With selectedBackgroundAudio at 2,
            // only the holder at layout position 2 gets the white stroke, and every other row has
            // its stroke cleared so a recycled view does not keep an old one.
            if (layoutPosition == sharedPreferences.selectedBackgroundAudio) binding.ivSoundIcon.setBackgroundResource(
                R.drawable.bg_stroke_white_1w_20r
            ) else binding.ivSoundIcon.setBackgroundResource(R.drawable.bg_stroke_0w)
            itemView.setOnClickListener {
                val lastPos = sharedPreferences.selectedBackgroundAudio
                // A locked premium item leaves the saved selection alone, but the callback still
                // fires so the host can react to the click.
                if (!sharedPreferences.hasPremium && melodyOrSound.isPremium) {
                    lastPremiumClickedPosition = layoutPosition
                    itemCallback?.onClick(melodyOrSound)
                } else {
                    sharedPreferences.selectedBackgroundAudio = layoutPosition
                    // Both rows are redrawn. For example, moving from 1 to 3 re-binds row 1 to
                    // drop its stroke and row 3 to gain it.
                    notifyItemChanged(lastPos)
                    notifyItemChanged(sharedPreferences.selectedBackgroundAudio)
                    itemCallback?.onClick(melodyOrSound)
                }
            }
            if (melodyOrSound.isPremium && !sharedPreferences.hasPremium) {
                binding.ivLock.visibility = VISIBLE
                itemAlpha(0.7f)
            } else {
                binding.ivLock.visibility = GONE
                itemAlpha(1f)
            }

        }
    }

    /**
     * The selection moves to row 1 before rows 0 and 1 are redrawn, so row 0 re-binds as locked
     * and row 1 as selected.
     */
    fun blockDefault() {
        isDefaultBlocked = true
        sharedPreferences.selectedBackgroundAudio = 1
        lastPremiumClickedPosition = 1
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BackgroundMelodyAndSoundViewHolder {
        val binding = ItemBackgroundMelodyOrSoundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BackgroundMelodyAndSoundViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return backgroundMelodyAndSoundModelList.size
    }

    override fun onBindViewHolder(holder: BackgroundMelodyAndSoundViewHolder, position: Int) {
        holder.onBind(backgroundMelodyAndSoundModelList[position])
    }

    fun setItemCallback(itemCb: ChooseMelodyOrSoundItemCallback) {
        itemCallback = itemCb
    }

    /**
     * Redraws every row, so lock icons and dimming follow a change in hasPremium.
     */
    fun updateList() {
        notifyDataSetChanged()
    }

    /**
     * onClick has an empty default body, so an implementer that does not override it ignores
     * clicks.
     */
    interface ChooseMelodyOrSoundItemCallback {
        fun onClick(melodyOrSound: BackgroundMelodyAndSoundModel) {}
    }

}
