/*
 * Shows a bitmap in a borderless, title-less dialog as soon as an instance is constructed. The
 * layout supplies the image view and the close button. The close button dismisses the dialog, and
 * touches on the image go to an ImageTouchListener.
 */
package app.ui;

import app.touch.ImageTouchListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.telvivo.vit_ap.R;

public class ImageDialog {
    Context context;
    Bitmap bitmap;


    public ImageDialog(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own content visible around the
        // image.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can also be dismissed with the back key, not only with the close button.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.image_dialog);
        ImageView imageView = dialog.findViewById(R.id.image);
        ImageButton closeButton = dialog.findViewById(R.id.close);
        closeButton.setOnClickListener((v) -> {
            dismissDialog(dialog, v);
        });
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener(new ImageTouchListener(context));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
