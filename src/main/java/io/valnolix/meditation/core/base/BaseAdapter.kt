/*
 * Generic RecyclerView adapter that inflates each row through the supplied binding lambda and
 * hands row binding to subclasses through bindData, holding the items in a mutable list.
 */
package io.valnolix.meditation.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding>(
    private val inflate: (
        LayoutInflater,
        ViewGroup,
        Boolean,
    ) -> VB,
) : RecyclerView.Adapter<BaseAdapter<T, VB>.ViewHolder>() {
    var data: MutableList<T> = arrayListOf()

    /**
     * Replaces the whole list rather than appending, then redraws every row, so passing an empty
     * list clears the adapter.
     */
    fun addData(newData: List<T>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    abstract fun bindData(
        model: T,
        binding: VB,
        adapterPosition: Int,
        itemView: View,
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: T) {
            // The position is read at bind time, so it reflects the holder's current place in the
            // adapter.
            bindData(data, binding, absoluteAdapterPosition, itemView)
        }
    }
}
