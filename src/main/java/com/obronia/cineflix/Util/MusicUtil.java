/*
 * Caches album art on disk. saveArtBitmap downloads an image with Glide and writes it as a JPEG in
 * a firemusic folder under the app cache, and getArtwork decodes the file for the same album id.
 * Both build the path the same way, so album id 42 maps to firemusic/42.jpg in each, and the two
 * must stay in step. Errors are printed, not thrown.
 */
package com.obronia.cineflix.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MusicUtil {
    public static void saveArtBitmap(Context context, String albumId, String uri){
        try{
            // Glide loads asynchronously, so this returns before the file is written; a getArtwork
            // call right after may find no file yet.
            Glide.with(context.getApplicationContext()).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        File file = new File(context.getApplicationContext().getCacheDir(), "firemusic");
                        if (!file.exists()){
                            file.mkdirs();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file + "/" + albumId + ".jpg");
                        // Written at JPEG quality 100 under the album id's name, replacing any
                        // earlier file for that album.
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Bitmap getArtwork(Context context, String albumId){
        FileInputStream fileInputStream = null;
        try {
            File file = new File(context.getApplicationContext().getCacheDir(), "firemusic");
            if (file.exists()){
                // When the folder does not exist, the stream stays null and is still passed to
                // decodeStream.
                fileInputStream = new FileInputStream(file + "/" + albumId + ".jpg");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return BitmapFactory.decodeStream(fileInputStream);
    }
}
