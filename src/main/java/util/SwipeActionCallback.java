package util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SwipeListener;

/**
 * Lets list items be swiped away to either side and reports each to the listener. drawOver paints
 * the red delete background in the space the moving item leaves.
 */
public class SwipeActionCallback extends ItemTouchHelper.Callback {

  private final SwipeListener listener;
  private final Paint paint = new Paint();
  private View swipedView;
  private float swipeDx;

  public SwipeActionCallback(SwipeListener listener) {
    this.listener = listener;
    paint.setColor(Color.rgb(229, 57, 53));
  }

  @Override
  public int getMovementFlags(
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
  }

  @Override
  public boolean onMove(
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder,
      @NonNull RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    swipedView = null;
    listener.onSwiped(viewHolder.getAdapterPosition());
  }

  @Override
  public void onChildDraw(
      @NonNull Canvas c,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder,
      float dX,
      float dY,
      int actionState,
      boolean isCurrentlyActive) {
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      swipedView = viewHolder.itemView;
      swipeDx = dX;
    }
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public void clearView(
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    if (viewHolder.itemView == swipedView) {
      swipedView = null;
    }
    super.clearView(recyclerView, viewHolder);
  }

  /** Paints the background of the item being swiped, if any. */
  public void drawOver(Canvas canvas) {
    View view = swipedView;
    if (view == null || swipeDx == 0) return;
    float left = swipeDx > 0 ? view.getLeft() : view.getRight() + swipeDx;
    float right = swipeDx > 0 ? view.getLeft() + swipeDx : view.getRight();
    canvas.drawRect(left, view.getTop(), right, view.getBottom(), paint);
  }
}
