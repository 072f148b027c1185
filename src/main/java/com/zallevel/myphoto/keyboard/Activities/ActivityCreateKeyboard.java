/*
 * Collects a new keyboard theme from the static temp fields in UtilGlobalClass and an optional
 * background photo, then appends it as a KeyboardData to the stored theme list. onCreate must run
 * first, because it points MainActivity.mFileTemp into the app's files directory before
 * onActivityResult or saveTheme use it. A picked photo is copied from the content picker into that
 * temp file and shown in the preview. Save moves the photo to a file of the theme's own, writes
 * the list back and returns to MainActivity.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Makes a new theme from the UtilGlobalClass temp fields and a photo picked for its background.
 * The picked photo is copied to MainActivity.mFileTemp and moved to a file of the theme's own on
 * Save.
 */
public class ActivityCreateKeyboard extends AppCompatActivity {

    /**
     * Matched in onActivityResult so that results from any other launched activity are ignored.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    private ImageView ivPreview;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_keyboard);

        // A photo left over from an editor that was closed without saving is not this theme's.
        MainActivity.mFileTemp = new File(getFilesDir(), MainActivity.TEMP_PHOTO_FILE_NAME);
        // bundle is null only on a fresh start, so after a recreation such as a rotation the photo
        // already copied for this theme is kept.
        if (bundle == null) {
            MainActivity.mFileTemp.delete();
        }
        // 0 is the field's default and means no key colour was chosen yet. It becomes
        // R.color.eight resolved to an ARGB int, the same default KeyboardSoft uses for
        // keyBgColor.
        if (UtilGlobalClass.tempKeyColor == 0) {
            UtilGlobalClass.tempKeyColor = getResources().getColor(R.color.eight);
        }

        ivPreview = findViewById(R.id.ivPreview);
        // The preview shows the theme's background drawable until a photo is picked.
        ivPreview.setImageResource(UtilGlobalClass.tempKeyboardBgImage);

        findViewById(R.id.btnPickPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any app that offers images can answer, and the result comes back as a content
                // URI in data.getData().
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_PHOTO);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTheme();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing URI returns early and leaves the
        // preview and the temp file as they were.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes both streams even when opening or copying throws, and an open
        // failure lands in the same catch.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(MainActivity.mFileTemp)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes from the copied file rather than from the URI, so the preview shows exactly
            // the bytes Save will keep.
            ivPreview.setImageBitmap(BitmapFactory.decodeFile(MainActivity.mFileTemp.getPath()));
        } catch (IOException e) {
            // The user is told and can pick again, and the preview keeps its last image.
            Toast.makeText(this, "The photo could not be read", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a KeyboardData from the temp fields and the chosen photo path, appends it to the
     * stored list and goes back to MainActivity.
     */
    private void saveTheme() {
        // Without a freshly picked photo the theme keeps UtilGlobalClass.keyboardBitmapBack, which
        // may be null, meaning no photo.
        String bitmapBack = UtilGlobalClass.keyboardBitmapBack;
        // The millisecond timestamp gives each saved theme its own file name, so a later theme's
        // photo does not overwrite this one's.
        File photo = new File(getFilesDir(), "theme_" + System.currentTimeMillis() + ".jpeg");
        // Renaming moves the temp file, so the next editor starts without it. If the rename fails,
        // the fallback path from above stays.
        if (MainActivity.mFileTemp.exists() && MainActivity.mFileTemp.renameTo(photo)) {
            bitmapBack = photo.getPath();
        }

        // null means no theme was ever saved, and the new list then holds only this theme.
        ArrayList<KeyboardData> keyboardDataArrayList = UtilGlobalClass.getPreferencesArrayList(this);
        if (keyboardDataArrayList == null) {
            keyboardDataArrayList = new ArrayList<>();
        }
        keyboardDataArrayList.add(new KeyboardData(UtilGlobalClass.tempIsColor, UtilGlobalClass.tempKeyboardColorCode,
                UtilGlobalClass.tempKeyboardBgImage, UtilGlobalClass.tempKeyColor, UtilGlobalClass.tempKeyRadius,
                UtilGlobalClass.tempKeyStroke, UtilGlobalClass.tempKeyOpacity, UtilGlobalClass.tempFontColor,
                UtilGlobalClass.tempFontName, UtilGlobalClass.tempSoundStatus, UtilGlobalClass.tempSoundName,
                UtilGlobalClass.selectwallpaper, UtilGlobalClass.selecttextwallpaper, UtilGlobalClass.selectcolor,
                UtilGlobalClass.selview, bitmapBack));
        // The whole list is written back as one JSON string.
        UtilGlobalClass.setPreferencesArrayList(this, keyboardDataArrayList);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("key", true);
        startActivity(intent);
        // Finishing removes the editor from the back stack, so Back from MainActivity does not
        // return to a theme that is already saved.
        finish();
    }
}
