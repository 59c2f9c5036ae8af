package adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.LayoutRes;
import res.R;

import com.ixrimex.model.Conversation;

/** Conversation rows: sender, latest message, its time and the unread count. */
public class ConversationAdapter extends ListAdapter<Conversation, ConversationAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(Conversation conversation);
  }

  private OnItemClickListener listener;

  public ConversationAdapter() {
    super(
        new DiffUtil.ItemCallback<Conversation>() {
          @Override
          public boolean areItemsTheSame(@NonNull Conversation a, @NonNull Conversation b) {
            return a.uid == b.uid && a.user.equals(b.user) && a.packageName.equals(b.packageName);
          }

          @Override
          public boolean areContentsTheSame(@NonNull Conversation a, @NonNull Conversation b) {
            return a.text.equals(b.text) && a.time == b.time && a.count == b.count;
          }
        });
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public Conversation getConversation(int position) {
    return getItem(position);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(LayoutRes.hm_item_conversation, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Conversation conversation = getItem(position);
    holder.user.setText(conversation.user);
    holder.text.setText(conversation.text);
    holder.time.setText(DateUtils.getRelativeTimeSpanString(conversation.time));
    holder.count.setText(String.valueOf(conversation.count));
    holder.count.setVisibility(conversation.count > 0 ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(
        v -> {
          if (listener != null) listener.onItemClick(conversation);
        });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView user;
    final TextView text;
    final TextView time;
    final TextView count;

    ViewHolder(View view) {
      super(view);
      user = view.findViewById(R.id.userName);
      text = view.findViewById(R.id.lastMessage);
      time = view.findViewById(R.id.messageTime);
      count = view.findViewById(R.id.unreadCount);
    }
  }
}
