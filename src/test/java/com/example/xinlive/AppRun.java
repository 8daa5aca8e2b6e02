/*
 * Runs the app from its launcher intent inside Robolectric and prints the visible text of each
 * screen it reaches. The token content provider is registered first, and the splash screen is
 * built. The main looper is then run long enough for the server's answers to land, and the
 * activity the splash started is built as the main screen. Any popup over the main screen is
 * printed and dismissed. Each of three bottom-navigation tabs is then selected in turn and the
 * screen printed again, with settle run after every step that waits on the server.
 */
package com.example.xinlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvirel.token.TokenProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in its host, Robolectric, from its launcher intent against the server that the system
 * property api.path names, and prints what each screen reached shows. Not part of the test run:
 * mvn test -Dtest=AppRun -Dapi.path=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        // Registered before any activity is built so that lookups under this authority reach a
        // TokenProvider from the first screen on.
        Robolectric.setupContentProvider(TokenProvider.class, "com.example.xinlive.token");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(splash);
        // Without this wait the splash may not have started its next screen yet, and
        // getNextStartedActivity would find nothing to hand to the main screen.
        settle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is built from the very intent the splash started, so it receives the
        // splash's extras, and is then told its window has gained focus.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
        settle(3000);
        print(main);
        // Only the most recent popup is looked at; dismissing it after printing keeps it from
        // covering the tab screens printed next.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("-- popup");
            print(popup.getContentView(), new StringBuilder());
            popup.dismiss();
        }
        BottomNavigationView nav = main.findViewById(R.id.nav_button);
        for (int tab : new int[]{R.id.sort, R.id.shopping, R.id.me}) {
            nav.setSelectedItemId(tab);
            settle(3000);
            System.out.println("-- tab " + nav.getMenu().findItem(tab).getTitle());
            print(main);
        }
    }

    /** Runs the main looper, where the server's answers arrive, for that many milliseconds. */
    private static void settle(long millis) {
        // The deadline is wall-clock: 5000 ms becomes 5,000,000,000 ns. Each pass advances
        // Robolectric's clock by 50 ms and then really sleeps 20 ms, so work on other threads can
        // post its results back to the looper. An interrupt ends the wait early.
        for (long end = System.nanoTime() + millis * 1000000; System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), new StringBuilder());
    }

    /**
     * Depth-first walk that prints every shown TextView with non-empty text, with newlines folded
     * to spaces. A view that is not shown is skipped together with all its children. The same
     * indent builder is passed down unchanged, so all lines print at one indent.
     */
    private static void print(View view, StringBuilder indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
