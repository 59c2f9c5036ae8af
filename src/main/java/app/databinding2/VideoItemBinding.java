/*
 * Declares the typed binding for a video layout, with a frame, a show checkbox and a VideoView
 * kept as final fields that a subclass supplies through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;

public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {


    protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameVideo
        , CheckBox checkShow
        , VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameVideo = frameVideo;
        this.checkShow = checkShow;
        this.videoView = videoView;
    }

    @NonNull public final FrameLayout frameVideo;
    @NonNull
    public final CheckBox checkShow;
    @NonNull
    public final VideoView videoView;
}
