package adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.LayoutRes;
import res.R;

import com.ixrimex.model.Message;

import java.util.ArrayList;
import java.util.List;

/** The messages of one conversation, each with a button that asks for its translation. */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

  public interface OnTranslateClickListener {
    void onTranslateClick(Message message);
  }

  private final List<Message> messages = new ArrayList<>();
  private final OnTranslateClickListener listener;

  public ChatMessageAdapter(OnTranslateClickListener listener) {
    this.listener = listener;
  }

  public void submitList(List<Message> list) {
    messages.clear();
    messages.addAll(list);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(LayoutRes.hm_item_chat, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Message message = messages.get(position);
    holder.text.setText(message.text);
    holder.time.setText(DateUtils.getRelativeTimeSpanString(message.time));
    holder.translate.setOnClickListener(v -> listener.onTranslateClick(message));
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView text;
    final TextView time;
    final View translate;

    ViewHolder(View view) {
      super(view);
      text = view.findViewById(R.id.messageText);
      time = view.findViewById(R.id.messageTime);
      translate = view.findViewById(R.id.translateButton);
    }
  }
}
