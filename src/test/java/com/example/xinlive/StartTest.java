/*
 * Robolectric tests that drive the app from launch. The first follows the launcher intent through
 * the splash screen to the home feed, then checks the notice, the daily popup, a second page of
 * goods and each bottom tab. The second shows that the update dialog appears only once the
 * catalogue's edition versionCode is raised. Expected popup and update texts are read from
 * Catalogue.data(), which the second test also edits in place.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.fragment.MainFragment;
import com.example.xinlive.fragment.MeFragment;
import com.example.xinlive.fragment.ShoppingFragment;
import com.example.xinlive.fragment.SortFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import mallserver.Catalogue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends MallTest {

    @Test
    public void launcherShowsSplashAdThenHomeFeedPopupAndTabs() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = launch(SplashActivity.class, launcher);
        // Advances the main looper's clock by five seconds, so the splash screen's delayed
        // hand-off runs. A delay longer than this leaves the splash screen unfinished and fails
        // the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        MainActivity main = next(splash, MainActivity.class);

        RecyclerView goods = main.findViewById(R.id.main_recyc);
        // The first page holds 10 goods. The second page brings the count to 16, so it adds 6.
        waitFor("the first page of goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 10);
        assertEquals("会员礼包全新升级", text(main.getWindow().getDecorView(), R.id.main_notice));

        // The popup object is read once here, and the wait below only polls its title text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String title = Catalogue.data().getAsJsonObject("popup").get("n_title").getAsString();
        waitFor("the daily popup's title " + title, () -> title.equals(text(popup.getContentView(), R.id.pop_notice_title)));

        ((SmartRefreshLayout) main.findViewById(R.id.main_smart)).autoLoadMore();
        waitFor("the second page", () -> goods.getAdapter().getItemCount() == 16);

        BottomNavigationView nav = main.findViewById(R.id.nav_button);
        // Tab ids and expected fragment classes are paired by index. The order ends on home, so
        // the loop also checks the return to MainFragment.
        int[] tabs = {R.id.sort, R.id.shopping, R.id.me, R.id.home};
        Class<?>[] shown = {SortFragment.class, ShoppingFragment.class, MeFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Idling lets the fragment transaction started by the tab switch commit before
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visibleFragment(main).getClass());
        }
    }

    @Test
    public void versionCheckShowsTheServersTextOnlyWhenItIsNewer() {
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView goods = main.findViewById(R.id.main_recyc);
        waitFor("the home feed", () -> goods.getAdapter() != null);
        // Without a change to the catalogue, no dialog may appear: its edition is not newer than
        // the app.
        assertNull(ShadowDialog.getLatestDialog());

        // Raising versionCode to 16 makes the catalogue's edition newer. A fresh launch is needed
        // because the check happens while MainActivity starts.
        Catalogue.data().getAsJsonObject("edition").addProperty("versionCode", 16);
        main = launch(MainActivity.class, new Intent());
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog message ends with the catalogue's content text, after whatever prefix the app
        // adds, so only the suffix is compared.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.dialog_msg).endsWith(Catalogue.data().getAsJsonObject("edition").get("content").getAsString()));
    }

    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Gives the first visible fragment in the manager's list, or null when none is
            // visible.
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
