package app.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags the touched ImageView's image with one finger and zooms it with a pinch.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private ImageView imageView;
    private float lastX, lastY;

    public ImageTouchListener(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView != view) {
            // Starts from the matrix the current scale type draws with, so the image does not jump.
            imageView = (ImageView) view;
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        // Follows the first finger still down; a lifted finger hands over to the other one.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX(index) - lastX, event.getY(index) - lastY);
            imageView.setImageMatrix(matrix);
        }
        lastX = event.getX(index);
        lastY = event.getY(index);
        return true;
    }
}
