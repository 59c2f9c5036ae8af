/*
 * Shows a fixed list of notifications in a RecyclerView. Each row looks opened or unopened
 * depending on what NotificationTracker records for the item's trackingKey. The adapter inflates
 * the rows and passes each item to its view holder. The holder sets the texts and applies the
 * state look. On a click it marks the item opened, repaints the row, requests a rebind and only
 * then calls the caller's onClick.
 */
package app.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.NotificationTracker
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds

class NotificationAdapter(
    private val items: List<NotificationItem>,
    private val onClick: (NotificationItem) -> Unit,
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent only supplies layout parameters.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.item_notification, parent, false)

        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so the click handler can reach the adapter's notifyItemChanged.
     */
    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView =
            itemView.findViewById(ViewIds.tvTitle)
        private val descView: TextView =
            itemView.findViewById(ViewIds.tvDesc)

        private val iconView: ImageView =
            itemView.findViewById(ViewIds.ivIcon)

        private val dotView: ImageView =
            itemView.findViewById(ViewIds.ivDot)

        fun bind(item: NotificationItem, onClick: (NotificationItem) -> Unit) {
            titleView.setText(item.titleRes)
            descView.setText(item.descRes)
            updateState(item)

            itemView.setOnClickListener {
                // The opened mark is written before updateState reads it back, so the row switches
                // to the passive look at once.
                NotificationTracker.markOpened(
                    it.context,
                    item.trackingKey
                )
                updateState(item)
                // The rebind runs bind again, which reapplies texts and state and sets a fresh
                // listener.
                notifyItemChanged(bindingAdapterPosition)

                onClick(item)
            }
        }

        private fun updateState(item: NotificationItem) {

            val context = itemView.context

            val isOpened = NotificationTracker.isOpened(
                context,
                item.trackingKey
            )

            if (isOpened) {
                iconView.setImageResource(DrawableIds.ic_notif_passive)
                dotView.setImageResource(DrawableIds.ic_notif_passive_dot)
                titleView.alpha = 0.6f
                descView.alpha = 0.6f
            } else {
                iconView.setImageResource(DrawableIds.ic_notif_active)
                dotView.setImageResource(DrawableIds.ic_notif_active_dot)
                titleView.alpha = 1f
                descView.alpha = 1f
            }

            // The dot stays visible in both states; only its image changes.
            dotView.visibility = View.VISIBLE
        }
    }
}
