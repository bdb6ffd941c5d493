/*
 * Opens an ImageDialog on a 200 by 200 bitmap under Robolectric, then drives its image view with
 * built touch events. A one-finger drag must shift the image matrix, a two-finger spread must
 * enlarge its scale, and the close button must dismiss the dialog. The touch helper builds each
 * MotionEvent from coordinate pairs, and the value helper reads one entry of the view's current
 * image matrix.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageDialogTest {
    @Test
    public void zoomsDragsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        new ImageDialog(activity, bitmap);
        // Runs queued main-thread work first, so the dialog lookup below finds the dialog already
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.image);
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        float x = value(image, Matrix.MTRANS_X);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 130, 150);
        touch(image, MotionEvent.ACTION_UP, 130, 150);
        // The finger moved from x 100 to 130, so the translation must grow by 30; the y move of 50
        // is not checked.
        assertEquals(x + 30, value(image, Matrix.MTRANS_X), 0.01f);

        float scale = value(image, Matrix.MSCALE_X);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger, pointer index 1 shifted into the action, lands at 300,300 while the
        // first stays at 100,100.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 300, 300);
        // Each step moves both fingers 50 further out on each axis: their spread grows from 200 at
        // d 0 to 600 at d 200, a threefold growth, so the checked factor of 1.5 leaves room.
        for (int d = 0; d <= 200; d += 50) {
            touch(image, MotionEvent.ACTION_MOVE, 100 - d, 100 - d, 300 + d, 300 + d);
        }
        assertTrue(value(image, Matrix.MSCALE_X) > scale * 1.5f);

        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    private static float value(ImageView image, int index) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    private static void touch(ImageView image, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Sends the event through dispatchTouchEvent, so it reaches the view's touch listener as a
        // screen touch would.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }
}
