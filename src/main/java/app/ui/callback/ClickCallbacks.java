package app.ui.callback;

import android.view.View;

/**
 * Click listener of a data-binding layout: hands each click to the binding together with the
 * source id of the view it was set on.
 */
public final class ClickCallbacks implements View.OnClickListener {
    private final ClickListener listener;

    private final int sourceId;

    public ClickCallbacks(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface ClickListener {
        void handleClick(int sourceId, View view);
    }
}
