/*
 * Recolours an activity's status and navigation bars and picks light or dark status-bar icons
 * through window flags and decor-view system UI visibility bits.
 */
package com.elvirel.token.utils.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * 设置状态栏与导航栏颜色
     *
     * @param statusColor     状态栏颜色
     * @param navigationColor 导航栏颜色
     * @param darkFont        状态栏使用深色图标
     */
    public static void setStatusBar(Activity activity, int statusColor, int navigationColor, boolean darkFont) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The bar colours set below take effect only when translucent status is cleared and the
        // window draws the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navigationColor);
        View decorView = window.getDecorView();
        // Existing visibility bits are kept by OR-ing; the two layout flags let content extend
        // under the status bar while keeping insets stable.
        int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
