/*
 * Shows an image loaded from App.imageUrl under a sticker view, with image buttons for save,
 * share, back and one more action, and asks for confirmation before leaving on back press.
 * onCreate binds the views, starts the Glide load and attaches shared listener classes. Each
 * listener gets this activity and an integer code, so one listener class can serve several
 * screens. getStickerView exposes the sticker layer to code outside the activity.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.xiaopo.flying.sticker.StickerView;

import app.keyboard.home.AnalyticsActivity;
import app.keyboard.home.DialogStoreOrHomeListener;
import app.keyboard.home.DismissDialogListener;
import app.keyboard.home.MultiActionClickListener;
import app.keyboard.home.MultiActionClickListener2;
import app.keyboard.home.NavigationClickListener;
import app.keyboard.home.SettingsShareClickListener;

public final class TextOnImageActivity extends AnalyticsActivity {
    public ImageView adTextImageView;
    public ImageView backButton;
    public ImageView imageView;
    public String overlayText = "";
    /** The last saved PNG, which the share button sends. */
    public String savedImagePath;
    public ImageView saveButton;
    public ImageView shareButton;
    public StickerView stickerView;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_on_image);
        this.backButton = findViewById(R.id.back_btn);
        this.imageView = findViewById(R.id.imageView);
        this.adTextImageView = findViewById(R.id.ic_vec_ad_txt);
        this.saveButton = findViewById(R.id.ic_btn_save);
        this.shareButton = findViewById(R.id.ic_share_img);
        this.stickerView = findViewById(R.id.sticker_view_layout);
        // Glide ties the request to this activity's lifecycle and loads whatever App.imageUrl
        // holds when onCreate runs; a later change to that static field does not reload the image.
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(App.imageUrl);
        requestBuilder.into(this.imageView);
        // MultiActionClickListener and MultiActionClickListener2 are separate classes; the integer
        // 2 picks the branch each one runs for this screen.
        this.adTextImageView.setOnClickListener(new MultiActionClickListener(this, 2));
        this.backButton.setOnClickListener(new NavigationClickListener(this, 1));
        this.saveButton.setOnClickListener(new MultiActionClickListener2(this, 2));
        this.shareButton.setOnClickListener(new SettingsShareClickListener(this, 2));
    }

    public final StickerView getStickerView() {
        return this.stickerView;
    }

    /**
     * super is not called, so back never finishes this activity directly. It only shows the
     * dialog, and leaving depends on the Exit button's DialogStoreOrHomeListener, while Cancel
     * uses the shared DismissDialogListener instance.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit without saving?");
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("Exit", new DialogStoreOrHomeListener(this, 1));
        builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
        builder.create().show();
    }
}
