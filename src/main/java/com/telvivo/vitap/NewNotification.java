/*
 * Composes an announcement with a title, a description and an optional picked image, then
 * publishes it to Firestore. A submit reserves a new document id in Announcements. If an image was
 * picked, it is uploaded to Storage under that id and its download URL fetched. A short dynamic
 * link carrying the id is then built, and only after that is the document written. postRef and
 * postId must be set by onSubmitClicked before any later step reads them, and one progress dialog
 * spans the whole chain, dismissed on success or on any failure.
 */
package com.telvivo.vitap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivo.vit_ap.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NewNotification extends AppCompatActivity {
    private FirebaseFirestore firestore;
    private ImageView postImage;
    /**
     * Set only by a successful pick and decides whether startPosting uploads an image; a cancelled
     * pick keeps the earlier value.
     */
    private Uri imageUri = null;
    private TextInputEditText titleEditText;
    private TextInputEditText descEditText;
    private String imageUrl = null;
    private ProgressDialog progressDialog;
    private DocumentReference postRef;
    /**
     * One id serves as the Firestore document id, the Storage object name and the link's post
     * parameter.
     */
    private String postId;

    private void uploadImage() {
        // Store the image at Announcements/<postId>
        FirebaseStorage storage = FirebaseStorage.getInstance();
        progressDialog.setMessage("Uploading...");
        postImage.setDrawingCacheEnabled(true);
        postImage.buildDrawingCache();
        // The bytes come from what the ImageView shows, re-encoded as JPEG at quality 100, not
        // from the file behind imageUri.
        Bitmap bitmap = ((BitmapDrawable) postImage.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();

        StorageReference photoRef =
                storage.getReference().child("Announcements/").child(postId);
        // Upload file to Firebase Storage
        UploadTask uploadTask = photoRef.putBytes(data);

        uploadTask.addOnProgressListener(this::onUploadProgress)
                .addOnFailureListener(this::onUploadFailed)
                .addOnSuccessListener(taskSnapshot -> onUploadSuccess(photoRef, taskSnapshot));
    }

    private void postNotification(boolean done) {
        progressDialog.setMessage("Posting...");
        Map<String, Object> post = new HashMap<>();
        // Without an image the field is an empty string rather than absent.
        if (done)post.put("ImageUrl", imageUrl);
        else post.put("ImageUrl", "");
        // Text is trimmed here, after the submit check ran on the untrimmed text.
        post.put("Title", Objects.requireNonNull(titleEditText.getText()).toString().trim());
        post.put("Desc", Objects.requireNonNull(descEditText.getText()).toString().trim());
        // The server fills in the time when the document is written.
        post.put("Time", FieldValue.serverTimestamp());
        // The document is written only after the link is built, so a link failure saves nothing.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://announcements.example/?post=" + postId))
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.telvivo.vit_ap")
                        .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, task -> onDynamicLinkCreated(post, task));

    }

    private void onUploadProgress(UploadTask.TaskSnapshot taskSnapshot) {
        // For example, 51200 of 204800 bytes gives 25.0, shown as Upload is 25.0% done.
        double progress = (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
        progressDialog.setMessage("Upload is " + progress + "% done");
    }

    /**
     * The reserved document id was never written, so no entry exists after an upload failure, and
     * only the log records it.
     */
    private void onUploadFailed(Exception e) {
        progressDialog.dismiss();
        Log.e("Dynamic link error : ", e.toString());
    }

    private void onImageUrlReady(Uri downloadUrl) {
        imageUrl = downloadUrl.toString();
        postNotification(true);
    }

    private void onUploadSuccess(StorageReference photoRef, UploadTask.TaskSnapshot taskSnapshot) {
        // A failed URL lookup ends the chain through onPostFailed, leaving the uploaded image in
        // Storage.
        photoRef.getDownloadUrl().addOnSuccessListener(this::onImageUrlReady).addOnFailureListener(this::onPostFailed);
    }

    private void onPostSuccess() {
        progressDialog.dismiss();
        // Starts MainActivity on success; this activity isn't finished here.
        Intent intent = new Intent(NewNotification.this, MainActivity.class);
        startActivity(intent);
    }

    private void onPostFailed(Exception e) {
        progressDialog.dismiss();
        Toast.makeText(NewNotification.this, "Error : " + e, Toast.LENGTH_SHORT).show();
        Log.e("Dynamic link error : ", e.toString());
    }

    private void onUploadClicked(View view) {
            openImagePicker();
    }

    private void onPostImageClicked(View view) {
        openImagePicker();
    }

    private void onSubmitClicked(View view) {

        // Both fields must be non-empty before trimming, so input of only spaces passes and is
        // stored trimmed to empty.
        if (!Objects.requireNonNull(titleEditText.getText()).toString().isEmpty() && !Objects.requireNonNull(descEditText.getText()).toString().isEmpty()) {
            // document() generates an id locally without writing, so nothing exists in Firestore
            // until onDynamicLinkCreated sets it.
            postRef = firestore.collection("Announcements").document();
            postId = postRef.getId();
            startPosting();
        } else {
            Toast.makeText(this, "Title and Description is need", Toast.LENGTH_SHORT).show();
        }
    }

    private void onDynamicLinkCreated(Map<String, Object> post, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // Short link created
            ShortDynamicLink shortLink = task.getResult();
            Uri shortLinkUri = shortLink.getShortLink();
            post.put("DynamicLink", shortLinkUri.toString());
            postRef.set(post)
                    .addOnSuccessListener(aVoid -> onPostSuccess())
                    .addOnFailureListener(this::onPostFailed);
        } else {
            // Error

            Exception e = task.getException();
            Objects.requireNonNull(e);
            Log.e("Dynamic link error : ", e.toString());
            // A link failure dismisses the dialog and posts nothing, and the reserved id stays
            // unused.
            progressDialog.dismiss();
            Toast.makeText(NewNotification.this, "Error", Toast.LENGTH_LONG).show();
        }
    }

    private void startPosting() {
        progressDialog.setMessage("Posting...");
        progressDialog.show();
        if (imageUri != null) {
            uploadImage();
        } else {
            postNotification(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notification);
        progressDialog = new ProgressDialog(this);
        postImage = findViewById(R.id.post_img);
        titleEditText = findViewById(R.id.title_et);
        descEditText = findViewById(R.id.desc_et);
        Button submitButton = findViewById(R.id.submit);
        firestore = FirebaseFirestore.getInstance();
        LinearLayout uploadImageBtn = findViewById(R.id.upload_img);
        uploadImageBtn.setOnClickListener(view -> onUploadClicked(view));
        postImage.setOnClickListener(view -> onPostImageClicked(view));
        postImage.setImageTintList(null);
        submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    // The picked image comes back in onActivityResult with request code 0
    public void openImagePicker() {

        // Limits the pick to the gallery, crops to a 4:3 ratio and compresses the result to about
        // 400 KB.
        ImagePicker.with(this)
                .crop(4f, 3f)
                .galleryOnly()
                .compress(400)
                .start(0);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imageUri is taken for any successful result, though only request code 0 updates the
        // preview.
        if (resultCode == RESULT_OK) {
            imageUri = data.getData();
            if (requestCode == 0) {
                postImage.setImageURI(imageUri);
            }
        } else if (resultCode == 64) {
            // The picker reported an error
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show();
        } else {
            // A cancel keeps any earlier imageUri, so a previously picked image is still uploaded.
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
