/*
 * Drives the app up to its main screen and captures what it shows. Host is started first. Then
 * either the TV activity is built under landscape television qualifiers, or the splash screen runs
 * and the intent it starts is handed to HomeActivity. After a three-second wait the decor view is
 * drawn into an ARGB bitmap, written as a PNG to the path in the "screen" system property, and the
 * visible texts are printed depth first.
 */
package com.obronia.cineflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obronia.cineflix.TV.TVMainActivity;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): Robolectric is this app's host here. It starts the stub backend, launches the
 * manifest's launcher (or, with -Dentry=tv, the TV entry), follows it to the hub, then saves what the screen
 * shows to target/screen.png and prints its visible texts. Not one of the tests (surefire runs *Test only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.start();
        Activity screen;
        if ("tv".equals(System.getProperty("entry"))) {
            // The qualifiers must be set before the activity is built, so that its resources
            // resolve for a landscape television.
            RuntimeEnvironment.setQualifiers("+land-television");
            screen = Robolectric.buildActivity(TVMainActivity.class).setup().get();
        } else {
            Host.bindPlaybackService();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Reusing the splash's started intent gives HomeActivity whatever extras the splash
            // put on it. A null here means the splash started nothing.
            Intent next = shadowOf(splash).getNextStartedActivity();
            screen = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        }
        long until = System.currentTimeMillis() + 3000;
        // The condition depends on the clock alone, so the wait always ends after three seconds,
        // whatever has loaded by then.
        Host.waitFor(() -> System.currentTimeMillis() > until);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + screen.getClass().getSimpleName() + " saved; visible texts:");
        printTexts(root);
    }

    /**
     * Stops at any view that is not VISIBLE, so children of an invisible or gone container are
     * skipped even if they are visible themselves. TextViews with empty text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
