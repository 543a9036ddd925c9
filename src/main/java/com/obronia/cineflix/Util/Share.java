/*
 * Returns the app download link stored under "downloadUrl" in the private "appPrefs"
 * SharedPreferences, or a built-in default when nothing is stored. The constructor needs a
 * non-null activity to open those preferences.
 */
package com.obronia.cineflix.Util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

public class Share {
    String appLink;
    private FirebaseFirestore firestore;
    Context context;
    Activity activity;
    private SharedPreferences appPrefs;


    public Share(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        firestore = FirebaseFirestore.getInstance();
        appPrefs = activity.getSharedPreferences("appPrefs", Context.MODE_PRIVATE);

    }
    public String getLink(){
        String link = appPrefs.getString("downloadUrl", "https://bit.ly/firevideoapp");
        return link;
    }
}
