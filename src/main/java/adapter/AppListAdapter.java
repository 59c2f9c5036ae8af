package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.LayoutRes;

import com.ixrimex.model.AppList;

import java.util.ArrayList;
import java.util.List;

/** The app filter strip: one label per app, the selected one highlighted. The first starts selected. */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(AppList app);
  }

  private final List<AppList> apps = new ArrayList<>();
  private int selected = 0;
  private OnItemClickListener listener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public int selectedPosition() {
    return selected;
  }

  public void submitList(List<AppList> list) {
    apps.clear();
    apps.addAll(list);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        (TextView) LayoutInflater.from(parent.getContext())
            .inflate(LayoutRes.hm_item_application, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    AppList app = apps.get(position);
    holder.label.setText(app.label(holder.label.getContext()));
    holder.label.setSelected(position == selected);
    holder.label.setOnClickListener(
        v -> {
          int clicked = holder.getAdapterPosition();
          if (clicked == RecyclerView.NO_POSITION) return;
          int previous = selected;
          selected = clicked;
          notifyItemChanged(previous);
          notifyItemChanged(selected);
          if (listener != null) listener.onItemClick(apps.get(selected));
        });
  }

  @Override
  public int getItemCount() {
    return apps.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView label;

    ViewHolder(TextView label) {
      super(label);
      this.label = label;
    }
  }
}
