/*
 * Wraps the runtime check and request for the notification posting permission, with one fixed
 * request code so an activity can match the result to this request.
 */
package com.obronia.cineflix.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {

    public static final int POST_NOTIFICATION_PERMISSION_REQUEST_CODE = 111;

    /**
     * Checks only the current grant state; it never prompts the user.
     */
    public static boolean isPostNotificationAllowed(Context context){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPostNotificationPermission(Activity activity){
        // The result arrives in the activity's onRequestPermissionsResult with POST_NOTIFICATION_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATION_PERMISSION_REQUEST_CODE);
    }
}
