/*
 * Exercises sign-up, sign-in, sign-out, password reset and settings through the real screens, with
 * Firebase Auth state shared across the steps of each test. Every test starts signed out and uses
 * a fresh address built from the clock, so an account made earlier cannot clash with it. The
 * helpers open the account sheet on a blank activity, tap a control and return the activity it
 * started, and build a screen with its text boxes prefilled. Idling the main looper after a click
 * lets posted work and auth callbacks finish before toasts or the current user are checked.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.Fragment.MeFragment;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * nanoTime gives each test instance its own address, so a test that creates an account never
     * collides with one created by another test.
     */
    private final String email = "t5-" + System.nanoTime() + "@example.com";

    @Before
    public void setUp() {
        Host.start();
        // The sheet's layouts are asserted against this state, so each test must begin with no
        // current user.
        FirebaseAuth.getInstance().signOut(); // a fresh install starts signed out
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account sheet over a screen of the app; returns its view. */
    private View sheet() {
        // A plain AppCompatActivity is enough to host the dialog fragment. show only commits a
        // transaction, and the idle that follows runs it, so getView is non-null when returned.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeFragment me = MeFragment.newInstance();
        me.show(host.getSupportFragmentManager(), "me");
        idle();
        return me.getView();
    }

    private Intent tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns from the queue, so each tap's
        // intent is read once. It returns null if the tap started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T fill(Class<T> screen, Intent intent, String... boxes) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        // Values map to boxes by position: one value fills only the email box, two also fill the
        // password box, and three also fill the confirmation box. More than three values would run
        // past the id array.
        int[] ids = {R.id.email_box, R.id.password_box, R.id.password_confirm_box};
        for (int i = 0; i < boxes.length; i++) ((TextView) a.findViewById(ids[i])).setText(boxes[i]);
        return a;
    }

    @Test
    public void signUpSignOutAndSignInFromTheAccountSheet() {
        View signedOut = sheet();
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.login_lyt).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.user_lyt).getVisibility());

        Intent signUp = tap(signedOut, R.id.signup_btn);
        // The intent started by the sheet's button is passed through, so RegisterActivity gets
        // exactly the extras that the sheet put on it.
        RegisterActivity register = fill(RegisterActivity.class, signUp, email, "secret1", "secret1");
        register.findViewById(R.id.signup_btn).performClick();
        idle();
        assertEquals("Account created", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        // A new sheet is built because the first one chose its layout while the user was signed
        // out.
        View signedIn = sheet();
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.user_lyt).getVisibility());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                ((TextView) signedIn.findViewById(R.id.user_id)).getText().toString());
        // Signing out is checked by the class of the next started activity and by the current user
        // then being null.
        assertEquals(SplashActivity.class.getName(), tap(signedIn, R.id.signout_btn).getComponent().getClassName());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        Intent signIn = tap(sheet(), R.id.login_btn);
        LoginActivity login = fill(LoginActivity.class, signIn, email, "secret1");
        login.findViewById(R.id.login_btn).performClick();
        idle();
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void anEmptyEmailOrAWrongPasswordIsRefusedWithItsMessage() {
        LoginActivity login = fill(LoginActivity.class, new Intent(app, LoginActivity.class), "", "secret1");
        login.findViewById(R.id.login_btn).performClick();
        // There is no idle before this assertion, because the empty-email refusal is shown as a
        // toast during the click itself, before any auth call.
        assertEquals("Email field empty", ShadowToast.getTextOfLatestToast());

        // Creating a user with Firebase Auth also signs that user in, so the sign-out that follows
        // lets the failed login start from a signed-out state.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        ((TextView) login.findViewById(R.id.email_box)).setText(email);
        ((TextView) login.findViewById(R.id.password_box)).setText("wrong1");
        login.findViewById(R.id.login_btn).performClick();
        idle();
        // The expected toast is the auth error's own message, shown as it comes.
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void aResetEmailIsSentForTheAddressTyped() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        ForgotPassword forgot = fill(ForgotPassword.class, new Intent(app, ForgotPassword.class), "");
        forgot.findViewById(R.id.reset_btn).performClick();
        assertEquals("Email field empty", ShadowToast.getTextOfLatestToast());

        ((TextView) forgot.findViewById(R.id.email_box)).setText(email);
        forgot.findViewById(R.id.reset_btn).performClick();
        idle();
        assertEquals("We have sent password reset link with instructions to your email address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdultSwitchAddsTheAdultMoviesAndShows() {
        // Clearing the cached lists makes the next screens load them again from Host, so the
        // counts reflect the adult switch rather than an earlier fetch.
        FApp.movieList = null;
        FApp.showList = null;
        Intent settings = tap(sheet(), R.id.settings_btn);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        SwitchCompat adult = screen.findViewById(R.id.adult_switch);
        // The grid holds seven movies before the switch and nine after it is turned on, so the
        // adult setting adds two.
        MovieGridTest.movieGrid(7);
        adult.performClick();
        assertTrue(adult.isChecked());
        MovieGridTest.movieGrid(9);

        Host.bindPlaybackService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shows);
        idle();
        NavHostFragment nav = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView shows = nav.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.recycler_view);
        // The shows tab has to reach five items under the adult setting, which is checked through
        // a fresh splash-to-home start.
        Host.waitFor(() -> shows.getAdapter().getItemCount() == 5);
    }

    @Test
    public void settingsSignOutRestartsAtTheSplashScreen() {
        // Built with no extras while signed out, and the logout button must then be gone.
        SettingsActivity signedOut = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, signedOut.findViewById(R.id.logout_btn).getVisibility());

        // Creating the account signs it in, so the second settings screen shows a logout button
        // that can be clicked.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        SettingsActivity signedIn = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        signedIn.findViewById(R.id.logout_btn).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signedIn.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
