package com.telvivo.vitap;

import android.view.View;
import android.widget.ProgressBar;

import app.touch.ImageTouchListener;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final NotificationIntent intent;
    final ProgressBar bar;

    ImageLoadCallback(NotificationIntent intent, ProgressBar bar) {
        this.intent = intent;
        this.bar = bar;
    }

    @Override
    public void onSuccess() {
        bar.setVisibility(View.GONE);
        intent.imageView.setOnTouchListener(new ImageTouchListener(intent));
    }

    @Override
    public void onError(Exception e) {
        bar.setVisibility(View.GONE);
        bar.setVisibility(View.GONE);
    }
}
