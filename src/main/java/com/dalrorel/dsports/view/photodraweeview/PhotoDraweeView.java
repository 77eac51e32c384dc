/*
 * Zoomable photo view. Touch events feed a ScaleGestureDetector and a GestureDetector, which both
 * change one Matrix and the tracked scale, and onDraw applies that matrix to the canvas before the
 * drawee draws. zoom is the only path that changes scale, and it keeps scale clamped to
 * 1..MAX_SCALE. Whenever scale returns to 1, zoom resets the matrix so no pan offset remains.
 */
package com.dalrorel.dsports.view.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * SimpleDraweeView for a full-screen photo: pinch or double tap zooms (1x to 3x), a drag moves the
 * zoomed photo, a single tap goes to the PhotoTapListener. update() is called with the loaded
 * image's size and resets the zoom.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;
    /**
     * Holds the accumulated pinch or double-tap scaling and the drag translation from onScroll;
     * the identity matrix means the photo is drawn exactly as laid out.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The zoom factor the matrix currently represents; zoom scales the matrix by newScale / scale
     * so the two stay in step.
     */
    private float scale = 1f;
    private PhotoTapListener photoTapListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    photoTapListener.onPhotoTap(PhotoDraweeView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap at any zoom above 1 returns to 1; at 1 it zooms to 1.5x (MAX_SCALE
                // / 2) around the tapped point.
                zoom(scale > 1f ? 1f : MAX_SCALE / 2, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags pan only a zoomed photo. onScroll's distances are the previous position
                // minus the current one, so negating them moves the photo with the finger.
                if (scale > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * The photo has been loaded at imageWidth x imageHeight; it is shown whole, unzoomed.
     */
    public void update(int imageWidth, int imageHeight) {
        scale = 1f;
        matrix.reset();
        invalidate();
    }

    private void zoom(float newScale, float focusX, float focusY) {
        // Example: at scale 2, a pinch factor of 2 asks for 4, which is clamped to 3, so the
        // matrix is scaled by 3 / 2 around the focus point.
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        matrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
        scale = newScale;
        // Scale reaches exactly 1 only through the clamp or a double tap; resetting here drops any
        // pan so the photo returns to its laid-out place.
        if (scale == 1f) {
            matrix.reset();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the matrix from affecting anything drawn on this canvas after the
        // view.
        canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
