/*
 * Shows a list of Announcement objects as recycler rows, one row per list entry.
 * onCreateViewHolder inflates the row layout, and the holder looks up its title, description,
 * image and two buttons once. onBindViewHolder then fills those views for a position and wires up
 * the clicks. Clicks on the title, description, image or open button go through openNotification,
 * which starts NotificationIntent with the item's key and a shared-element transition on the
 * title. The share button sends the item's share text through a chooser. The given context must be
 * an Activity, because openNotification casts it to one.
 */
package com.telvivo.vitap;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.vit_ap.R;
import com.squareup.picasso.Picasso;

import model.Announcement;

import java.util.ArrayList;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {
    /**
     * The list is kept by reference, so getItemCount and each bind read its current contents.
     */
    ArrayList<Announcement> items;
    Context context;

    AnnouncementAdapter(ArrayList<Announcement> items, Context context){
        this.items = items;
        this.context = context;
    }
    public static class AnnouncementViewHolder extends RecyclerView.ViewHolder
    {
        TextView titleView,descView;
        ImageView imageView;
        LinearLayout cardView;
        ImageButton shareButton, openButton;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.annous_title);
            descView = itemView.findViewById(R.id.annous_decs);
            imageView = itemView.findViewById(R.id.annous_image);
            cardView = itemView.findViewById(R.id.card);
            shareButton = itemView.findViewById(R.id.share);
            openButton = itemView.findViewById(R.id.open);
        }
    }




    /**
     * Like the other row click handlers, this only opens the detail screen; the holder supplies
     * the title view that serves as the transition's shared element.
     */
    private void onImageClick(int position, AnnouncementViewHolder holder, View v) {

        openNotification(position, holder.titleView);



    }

    private void onDescClick(int position, AnnouncementViewHolder holder, View v) {

        openNotification(position, holder.titleView);

    }

    private void onTitleClick(int position, AnnouncementViewHolder holder, View v) {
        openNotification(position, holder.titleView);

    }



    private void onOpenClick(int position, AnnouncementViewHolder holder, View v) {
        openNotification(position, holder.titleView);
    }


    /**
     * Sends the item's share text as plain text. The chooser, with no title, lets the user pick
     * the target app each time.
     */
    private void shareItem(int position, View v){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, items.get(position).getShareText());
        intent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(intent, null);
        context.startActivity(shareIntent);
    }



    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Passing the parent with attachToRoot false applies the row layout's params but leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.annous_recyclerview_items, viewGroup, false);
        return new AnnouncementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position)
    {

        holder.titleView.setText(items.get(position).getTitle());
        holder.descView.setText(items.get(position).getDescription());

        // Clears any tint so the loaded picture shows in its own colours.
        holder.imageView.setImageTintList(null);
        // An empty URL means the row has no image. The image is then hidden and the description
        // may use up to five lines instead of two.
        if(!items.get(position).getImageUrl().isEmpty())
        {
            // A recycled holder may have had its image hidden by an earlier item
            holder.imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(items.get(position).getImageUrl()).into(holder.imageView);
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);

            // Listeners capture this bind's position and are set again on every bind, so a
            // recycled holder does not act on an earlier item.
            holder.imageView.setOnClickListener(v -> {
                onImageClick(position, holder, v);
            });

        }
        else
        {
            // Hiding the image also stops any listener left from an earlier bind from being
            // reached.
            holder.imageView.setVisibility(View.GONE);
            // Turns off single-line mode so that the five-line limit can wrap the text.
            holder.descView.setSingleLine(false);
            holder.descView.setMaxLines(5);

        }
        holder.descView.setOnClickListener(v -> {
            onDescClick(position, holder, v);
        });

        holder.titleView.setOnClickListener(v -> {
            onTitleClick(position, holder, v);
        });



        holder.openButton.setOnClickListener(v -> {
            onOpenClick(position, holder, v);
        });


        holder.shareButton.setOnClickListener(v -> {
            shareItem(position,v);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void openNotification(int position, TextView animationTitle) {
        Intent intent = new Intent(context, NotificationIntent.class);
        intent.putExtra("Key", items.get(position).getKey());

        // The name trans_noti_title must match the title's transition name on the target screen
        // for the two views to be linked.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                Pair.create((View) animationTitle, "trans_noti_title"));
        context.startActivity(intent, activityOptions.toBundle());
    }


}
