package com.fenverio.slidingpuzzlegame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that tells a listener each time its visibility is set.
 */
public class ImageViewExtension extends AppCompatImageView {

    public interface OnVisibilityChange {
        void onVisibilityChange(int visibility);
    }

    private OnVisibilityChange onVisibilityChange;

    public ImageViewExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibilityChange(OnVisibilityChange onVisibilityChange) {
        this.onVisibilityChange = onVisibilityChange;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (onVisibilityChange != null) {
            onVisibilityChange.onVisibilityChange(visibility);
        }
    }
}
