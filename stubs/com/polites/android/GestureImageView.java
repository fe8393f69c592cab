/*
 * Stand-in for the GestureImageView library (no registry serves it): an image that a pinch
 * scales, between a minimum and a maximum, and that a drag moves.
 */
package com.polites.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

    private float minScale = 1.0f;
    private float maxScale = 1.0f;
    private float scale = 1.0f;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final ScaleGestureDetector scaleDetector;

    public GestureImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scale = Math.max(minScale, Math.min(maxScale, scale * detector.getScaleFactor()));
                        setScaleX(scale);
                        setScaleY(scale);
                        return true;
                    }
                });
    }

    public void setMinScale(float min) {
        minScale = min;
    }

    public void setMaxScale(float max) {
        maxScale = max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            dragging = true;
            lastX = event.getRawX();
            lastY = event.getRawY();
            break;
        case MotionEvent.ACTION_POINTER_UP:
            // The finger left on the screen after a pinch starts a new drag from where it is.
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            if (!dragging) {
                dragging = true;
            } else if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
            break;
        }
        return true;
    }
}
