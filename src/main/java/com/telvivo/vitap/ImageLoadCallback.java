/*
 * Picasso callback for an announcement image that hides the given progress bar on either outcome,
 * and only after a successful load attaches an ImageTouchListener built from the activity to its
 * imageView.
 */
package com.telvivo.vitap;

import android.view.View;
import android.widget.ProgressBar;

import app.touch.ImageTouchListener;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final NotificationIntent activity;
    final ProgressBar bar;

    ImageLoadCallback(NotificationIntent activity, ProgressBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onSuccess() {
        bar.setVisibility(View.GONE);
        activity.imageView.setOnTouchListener(new ImageTouchListener(activity));
    }

    @Override
    public void onError(Exception e) {
        bar.setVisibility(View.GONE);
    }
}
