/*
 * Runs the gallery and image editor flows. Pictures are written as PNG files and listed in a media
 * content provider. The gallery lists them newest first, and tapping one records its path and
 * opens the editor. The editor adds colored text through a dialog, saves a PNG under the public
 * Downloads folder, and shares it through a file provider. A failed save hides sharing, and
 * leaving asks before exiting.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make bitmaps really draw and compress, which the red pixel count in the save
 * test depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    private final Device device = new Device();

    private Activity openGallery() {
        SetupTest.page(device.openMainDesign(), 0).getView().findViewById(R.id.ic_vec_txt_img).performClick();
        return device.next(1);
    }

    /**
     * Writes a 200 by 200 white PNG into the cache folder and adds a media row for it with the
     * given DATE_ADDED, returning the file's path.
     */
    private String picture(String name, long dateAdded) throws IOException {
        File file = new File(device.app.getCacheDir(), name);
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(Media.DATA, file.getPath());
        row.put(Media.DISPLAY_NAME, name);
        row.put(Media.DATE_ADDED, dateAdded);
        row.put(Media.SIZE, file.length());
        device.app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    private Activity openEditor() throws IOException {
        // On a phone the public Downloads folder lies in external storage, as FileProvider expects.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Registering the provider under "media" lets the inserts below and the gallery's query
        // reach the same rows.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        picture("older.png", 100);
        // DATE_ADDED 200 against 100 makes this file the first item in the list.
        String newest = picture("newer.png", 200);
        // The permission is granted before the gallery opens, so it lists images without asking.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity gallery = openGallery();
        device.idle(Duration.ofSeconds(1));
        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(newest, App.imageUrl);
        return device.next(1);
    }

    @Test
    public void galleryListsImagesNewestFirstAndATapOpensTheEditor() throws IOException {
        assertTrue(openEditor() instanceof TextOnImageActivity);
    }

    @Test
    public void galleryAsksForThePermissionAndShowsWhenThereAreNoImages() {
        GalleryActivity gallery = (GalleryActivity) openGallery();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        // The grant result -1 is PERMISSION_DENIED, so the gallery has nothing to list and shows
        // its empty view.
        gallery.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, new int[] {-1});
        device.idle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, gallery.emptyView().getVisibility());
    }

    private Dialog textDialog(Activity editor, String text) {
        editor.findViewById(R.id.ic_vec_ad_txt).performClick();
        device.idle(Duration.ofMillis(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textarea)).setText(text);
        return dialog;
    }

    @Test
    public void addedTextIsSavedIntoThePngAndShared() throws IOException {
        Activity editor = openEditor();
        // An empty text is rejected with a toast before anything is added.
        textDialog(editor, "").findViewById(R.id.add_dialog_btn).performClick();
        assertEquals("Please type something.", ShadowToast.getTextOfLatestToast());

        Dialog dialog = textDialog(editor, "Salaam Salaam");
        View colors = dialog.findViewById(R.id.colorSeekBar);
        long now = SystemClock.uptimeMillis();
        // The touch lands at one seventh of the color bar's width, which the pixel check below
        // expects to pick red.
        colors.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, colors.getWidth() / 7f, 1, 0));
        dialog.findViewById(R.id.add_dialog_btn).performClick();
        assertTrue(!dialog.isShowing());
        editor.findViewById(R.id.ic_btn_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image saved at: "));

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                editor.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        // The file name is "custom_" followed by eight digits, an underscore, six digits and
        // ".png".
        assertTrue(saved[0].getName().matches("custom_\\d{8}_\\d{6}\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The picture starts plain white, so only the drawn text can give pixels that are strongly
        // red with little green or blue.
        int red = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                int pixel = png.getPixel(x, y);
                red += Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60 ? 1 : 0;
            }
        }
        assertTrue("the text is drawn in the picked red", red > 20);

        editor.findViewById(R.id.ic_share_img).performClick();
        Intent chooser = device.nextIntent();
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent carries the image as
        // EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(editor.getPackageName() + ".provider", stream.getAuthority());
    }

    @Test
    public void aFailedSaveLeavesNothingToShare() throws IOException {
        Activity editor = openEditor();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A plain file sits where the app's folder would go, so the test expects the save to fail.
        new File(downloads, editor.getString(R.string.app_name)).createNewFile();
        editor.findViewById(R.id.ic_btn_save).performClick();
        assertEquals("Failed to save Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.findViewById(R.id.ic_share_img).getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingAndExitGoesHome() throws IOException {
        Activity editor = openEditor();
        editor.findViewById(R.id.back_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit without saving?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.idle(Duration.ofMillis(10));
        assertTrue(device.next(1) instanceof NewMainDesign);
        // Confirming exit returns to the main screen and finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
