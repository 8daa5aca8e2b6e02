/*
 * Robolectric tests for browsing and buying. Each test launches real app screens against the mall
 * server the tests share, waits for the server's answers, and checks the texts, list rows, popups
 * and started intents the screens produce. Rank-dependent prices are exercised by logging in as
 * different phone numbers. In places the server's user or catalogue JSON is edited in place and
 * set back in a finally block, so later tests see the stock data. The private helpers at the end
 * read toasts, started intents and popup contents, and wait for a product page to fill before a
 * test goes on.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.xinlive.activity.AppraiseActivity;
import com.example.xinlive.activity.CollectActivity;
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.activity.InvitationActivity;
import com.example.xinlive.activity.NoticeActivity;
import com.example.xinlive.activity.NoticeDetailsActivity;
import com.example.xinlive.activity.OrderBuyActivity;
import com.example.xinlive.activity.PresentActivity;
import com.example.xinlive.activity.PresentSeekActivity;
import com.example.xinlive.activity.ShoppNoticeActivity;
import com.example.xinlive.activity.ShoppingActivity;
import com.example.xinlive.activity.StoreCategorySearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mallserver.Catalogue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Catalogue and product jobs: home taps, search, member zone, gift mall, product detail, specs, cart, favourites, reviews, notices. */
public class CatalogueTest extends MallTest {

    /**
     * Uses started rather than launch so the controller is kept and the home screen can later be
     * paused and resumed to check the reload from page one.
     */
    @Test
    public void homeTapsOpenTheirScreensAndGoodsArePricedByTheStoredRank() {
        ActivityController<MainActivity> home = started(MainActivity.class, new Intent());
        MainActivity main = home.get();
        RecyclerView goods = main.findViewById(R.id.main_recyc);
        waitFor("the goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        View first = row(goods, 0);
        // Guest figures: plain price, no share points, and a self-purchase return that equals 10%
        // of ¥89. The member row below expects 15.80 on ¥79, which is 20%.
        assertEquals(Arrays.asList("¥ 89", "0积分", "自购返8.90积分"), texts(first, R.id.main_money, R.id.main_Fenxiang, R.id.main_Jifen));
        // 商品图从服务器取到（没取到时 Glide 不设图）
        waitFor("the product picture", () -> ((ImageView) first.findViewById(R.id.main_img)).getDrawable() != null);

        click(first);
        // opened pops each started intent, so this check sees only the intent from the row tap.
        // Category banner row index 2 is expected to carry cate_id "3".
        assertProduct(opened(main, CommodityActivity.class), "1", 1);
        click(row(main.findViewById(R.id.xbanner_recycl), 2));
        assertEquals("3", opened(main, StoreCategorySearchActivity.class).getStringExtra("cate_id"));
        int[] taps = {R.id.main_seek, R.id.main_notice, R.id.main_jifen, R.id.main_yaoqing};
        Class<?>[] opens = {StoreCategorySearchActivity.class, NoticeActivity.class, PresentActivity.class, InvitationActivity.class};
        // The taps and screens arrays are walked in step; none of the four header shortcuts may
        // pass a cate_id.
        for (int i = 0; i < taps.length; i++) {
            click(main.findViewById(taps[i]));
            assertNull(opened(main, opens[i]).getStringExtra("cate_id"));
        }

        // 加载更多接在已显示的行后面，不重建它们；离开再回来：从第一页重新加载
        View shown = row(goods, 0);
        ((SmartRefreshLayout) main.findViewById(R.id.main_smart)).autoLoadMore();
        // Ten first-page rows plus six more make 16. assertSame checks that the very view object
        // bound to row 0 survived the load, so the rows were appended, not rebuilt.
        waitFor("the second page", () -> goods.getAdapter().getItemCount() == 16);
        assertSame(shown, row(goods, 0));
        // Pausing and resuming the kept controller must trigger a reload back to the first page of
        // 10.
        home.pause().resume().postResume();
        waitFor("the first page again", () -> goods.getAdapter().getItemCount() == 10);
        assertEquals("每日坚果混合装 750g", text(row(goods, 0), R.id.main_title));

        // 会员：会员价、分享积分和会员返积分
        login("13800000001", "123456");
        // A fresh home screen is launched so the goods are fetched under the logged-in user.
        MainActivity member = launch(MainActivity.class, new Intent());
        RecyclerView memberGoods = member.findViewById(R.id.main_recyc);
        waitFor("the member's goods", () -> memberGoods.getAdapter() != null && memberGoods.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("¥ 79", "10积分", "自购返15.80积分"), texts(row(memberGoods, 0), R.id.main_money, R.id.main_Fenxiang, R.id.main_Jifen));

        // 其他等级：和服务器一样按普通价
        server.users.get("13800000002").addProperty("us_rank", "2");
        try {
            login("13800000002", "123456");
            RecyclerView otherGoods = launch(MainActivity.class, new Intent()).findViewById(R.id.main_recyc);
            waitFor("the goods", () -> otherGoods.getAdapter() != null && otherGoods.getAdapter().getItemCount() > 0);
            // A rank-2 user must get exactly the guest figures.
            assertEquals(Arrays.asList("¥ 89", "0积分", "自购返8.90积分"), texts(row(otherGoods, 0), R.id.main_money, R.id.main_Fenxiang, R.id.main_Jifen));
        } finally {
            server.users.get("13800000002").addProperty("us_rank", "0");
        }
    }

    @Test
    public void categoryAndKeywordSearchListTheMatchingGoods() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor("the categories", () -> main.findViewById(R.id.xbanner_recycl) != null);
        // 分类第二页打开的是它自己的分类
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.main_xBanner_fl)).getChildAt(0);
        click(row(pages.getChildAt(1).findViewById(R.id.xbanner_recycl), 0));
        StoreCategorySearchActivity baby = next(main, StoreCategorySearchActivity.class);
        waitFor("母婴用品", () -> names(baby.findViewById(R.id.store_recycler), R.id.main_title).equals(Arrays.asList("婴儿纯棉口水巾 5条装")));

        // Row 1 of the first banner page opens a two-item category. store_new and store_money then
        // reorder the same two goods.
        click(row(main.findViewById(R.id.xbanner_recycl), 1));
        StoreCategorySearchActivity store = next(main, StoreCategorySearchActivity.class);
        RecyclerView list = store.findViewById(R.id.store_recycler);
        waitFor("粮油调味", () -> names(list, R.id.main_title).equals(Arrays.asList("东北长粒香大米 5kg", "物理压榨花生油 5L")));
        click(store.findViewById(R.id.store_new));
        waitFor("newest first", () -> names(list, R.id.main_title).equals(Arrays.asList("物理压榨花生油 5L", "东北长粒香大米 5kg")));
        click(store.findViewById(R.id.store_money));
        waitFor("cheapest first", () -> names(list, R.id.main_title).equals(Arrays.asList("东北长粒香大米 5kg", "物理压榨花生油 5L")));
        // store_ll opens the tag popup, and tag row 2 must read 酒水饮料. After switching tags, the
        // order still follows price, because it differs from the order store_all gives below.
        click(store.findViewById(R.id.store_ll));
        RecyclerView tags = popup().getContentView().findViewById(R.id.store_pop_recyc);
        assertEquals("酒水饮料", text(row(tags, 2), R.id.store_tag));
        click(row(tags, 2));
        waitFor("酒水饮料 by price", () -> names(list, R.id.main_title).equals(Arrays.asList("鲜榨橙汁 1L×6瓶", "高山云雾绿茶 250g")));
        click(store.findViewById(R.id.store_all));
        waitFor("酒水饮料", () -> names(list, R.id.main_title).equals(Arrays.asList("高山云雾绿茶 250g", "鲜榨橙汁 1L×6瓶")));
        // After store_all, the first drink is product "5" at level 1.
        click(row(list, 0));
        assertProduct(opened(store, CommodityActivity.class), "5", 1);

        // 搜索栏：全部分类里按名称找
        click(main.findViewById(R.id.main_seek));
        // The search bar opens the same search screen with no category, so it starts on the first
        // page of all goods; an empty keyword is refused with a toast.
        StoreCategorySearchActivity search = next(main, StoreCategorySearchActivity.class);
        RecyclerView found = search.findViewById(R.id.store_recycler);
        waitFor("the first page of all goods", () -> found.getAdapter().getItemCount() == 10);
        click(search.findViewById(R.id.present_btn));
        assertEquals("请输入搜索的商品名称", toast());
        ((EditText) search.findViewById(R.id.present_seek)).setText("套");
        click(search.findViewById(R.id.present_btn));
        assertEquals("搜索成功", toast());
        waitFor("the goods named 套", () -> names(found, R.id.main_title).equals(Arrays.asList("棉麻折叠收纳箱 三件套", "纯棉家居服套装")));
        assertEquals(View.GONE, search.findViewById(R.id.isEmay).getVisibility());
        ((EditText) search.findViewById(R.id.present_seek)).setText("冰箱");
        click(search.findViewById(R.id.present_btn));
        waitFor("the empty result", () -> search.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void memberZoneListsMemberPackagesAndOpensThemAsMemberGoods() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ((BottomNavigationView) main.findViewById(R.id.nav_button)).setSelectedItemId(R.id.sort);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.sort_Recyc);
        waitFor("the member goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("家庭粮油会员礼包", "¥ 399购买开通会员"), texts(row(list, 0), R.id.main_title, R.id.main_money));
        View shown = row(list, 0);
        ((SmartRefreshLayout) main.findViewById(R.id.sort_Smart)).autoLoadMore();
        waitFor("the empty next page", () -> "没有更多数据了".equals(toast()));
        assertEquals(4, list.getAdapter().getItemCount());
        assertSame(shown, row(list, 0));

        // Member packages open the product screen at level 2. For that level the page shows 立即购买
        // and hides R.id.button.
        click(row(list, 2));
        CommodityActivity pack = next(main, CommodityActivity.class);
        assertEquals(2, pack.getIntent().getIntExtra("level", 0));
        waitFor("the package", () -> text(pack.getWindow().getDecorView(), R.id.commodity_title).equals("茗茶佳酿会员礼盒"));
        assertEquals("¥ 599", text(pack.getWindow().getDecorView(), R.id.commodity_money));
        assertEquals("立即购买", text(pack.getWindow().getDecorView(), R.id.integral_buy));
        assertEquals(View.GONE, pack.findViewById(R.id.button).getVisibility());
    }

    @Test
    public void memberAndGiftSearchFindGoodsByNameAndRefuseAnEmptyKeyword() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ((BottomNavigationView) main.findViewById(R.id.nav_button)).setSelectedItemId(R.id.sort);
        shadowOf(Looper.getMainLooper()).idle();
        // The member zone's search screen lists all four member goods before any keyword is
        // entered.
        click(main.findViewById(R.id.sort_seek));
        PresentSeekActivity seek = next(main, PresentSeekActivity.class);
        RecyclerView list = seek.findViewById(R.id.present_recycler);
        waitFor("all member goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        click(seek.findViewById(R.id.present_btn));
        assertEquals("请输入搜索的商品名称", toast());
        ((EditText) seek.findViewById(R.id.present_seek)).setText("茶");
        click(seek.findViewById(R.id.present_btn));
        assertEquals("搜索成功", toast());
        waitFor("the tea package", () -> list.getAdapter().getItemCount() == 1);
        // Search rows show the price without a space, unlike the zone list's "¥ 399" style, and
        // open the product at level 2.
        assertEquals(Arrays.asList("茗茶佳酿会员礼盒", "¥599购买并开通会员"), texts(row(list, 0), R.id.present_title, R.id.present_money));
        click(row(list, 0));
        assertProduct(opened(seek, CommodityActivity.class), "16", 2);
        // 礼品不在会员商品里
        ((EditText) seek.findViewById(R.id.present_seek)).setText("耳机");
        click(seek.findViewById(R.id.present_btn));
        waitFor("no member goods named 耳机", () -> seek.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);

        // Opened from the gift mall, the same search screen searches gifts instead, and gift rows
        // open at level 3.
        PresentActivity gifts = launch(PresentActivity.class, new Intent());
        click(gifts.findViewById(R.id.present_seek));
        PresentSeekActivity giftSeek = next(gifts, PresentSeekActivity.class);
        RecyclerView giftList = giftSeek.findViewById(R.id.present_recycler);
        waitFor("all gifts", () -> giftList.getAdapter() != null && giftList.getAdapter().getItemCount() == 4);
        ((EditText) giftSeek.findViewById(R.id.present_seek)).setText("耳机");
        click(giftSeek.findViewById(R.id.present_btn));
        waitFor("the earphones", () -> names(giftList, R.id.present_title).equals(Arrays.asList("入耳式蓝牙耳机")));
        assertEquals("2600积分兑换", text(row(giftList, 0), R.id.present_money));
        click(row(giftList, 0));
        assertProduct(opened(giftSeek, CommodityActivity.class), "20", 3);
    }

    @Test
    public void giftMallListsGiftsByRankAndExchangeOpensTheOrderWithTheChosenSpec() {
        // A guest is told 未登录 yet still sees the gift list at guest prices. Its empty second page
        // is announced with a toast of its own.
        PresentActivity guest = launch(PresentActivity.class, new Intent());
        assertEquals("未登录", toast());
        RecyclerView guestList = guest.findViewById(R.id.present_recyc);
        waitFor("the gifts", () -> guestList.getAdapter() != null && guestList.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("不锈钢保温杯 500ml", "1200积分兑换"), texts(row(guestList, 0), R.id.present_title, R.id.present_money));
        ((SmartRefreshLayout) guest.findViewById(R.id.present_smart)).autoLoadMore();
        waitFor("the empty next page", () -> "滑到底了哦~".equals(toast()));

        login("13800000001", "123456");
        PresentActivity gifts = launch(PresentActivity.class, new Intent());
        // The expected balance text is built from the server's stored integral for this user, so
        // it follows whatever the data holds.
        String points = server.users.get("13800000001").get("integral").getAsString();
        waitFor("my points", () -> text(gifts.getWindow().getDecorView(), R.id.present_num).equals("我的积分：" + points + " 积分"));
        RecyclerView list = gifts.findViewById(R.id.present_recyc);
        waitFor("the member's gifts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Logged in, the same first gift costs 1000 points instead of the guest's 1200.
        assertEquals("1000积分兑换", text(row(list, 0), R.id.present_money));

        click(row(list, 0));
        CommodityActivity gift = next(gifts, CommodityActivity.class);
        View page = gift.getWindow().getDecorView();
        waitFor("the gift", () -> text(page, R.id.commodity_money).equals("1000 积分"));
        assertEquals("立即兑换", text(page, R.id.integral_buy));
        // Exchange opens the spec popup. Confirming before a spec is picked is refused. After spec
        // row 1 is picked, confirming starts OrderBuyActivity with product 18, spec 1802, count 1
        // and the 立即兑换 label, in the order extras reads them.
        click(gift.findViewById(R.id.integral_buy));
        View pop = popup().getContentView();
        assertEquals("1000积分", text(pop, R.id.pop_price));
        click(pop.findViewById(R.id.pop_btn));
        assertEquals("请选择商品规格", toast());
        click(row(pop.findViewById(R.id.pop_Recyc), 1));
        click(pop.findViewById(R.id.pop_btn));
        assertEquals(Arrays.asList("18", "1802", "1", "立即兑换"), extras(opened(gift, OrderBuyActivity.class)));
    }

    @Test
    public void giftListsKeepTheirPlaceWhenTheNextPageComes() {
        // Eight deep copies of product 18, with ids 90 to 97, are appended to the live catalogue.
        // Together with the four stock gifts that makes 12, which pages as 10 then 2, as
        // keepsPlace expects. The finally removes these same objects again.
        JsonArray goods = Catalogue.data().getAsJsonArray("product");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            JsonObject gift = Catalogue.product("18").deepCopy();
            gift.addProperty("id", String.valueOf(90 + i));
            goods.add(gift);
            added.add(gift);
        }
        try {
            PresentActivity gifts = launch(PresentActivity.class, new Intent());
            RecyclerView giftList = gifts.findViewById(R.id.present_recyc);
            keepsPlace(giftList, gifts.findViewById(R.id.present_smart));
            // 等着刷新的回答时滑动
            scrollDuringRefresh(giftList, gifts.findViewById(R.id.present_smart));
            // After the refresh, the list must be back to one page of 10.
            waitFor("the first page again", () -> giftList.getAdapter().getItemCount() == 10);
            // Launched directly with the extra set to 3, the search screen lists the same gifts
            // and is held to the same paging checks.
            PresentSeekActivity seek = launch(PresentSeekActivity.class, new Intent().putExtra("PresentSeekActivity", 3));
            RecyclerView found = seek.findViewById(R.id.present_recycler);
            keepsPlace(found, seek.findViewById(R.id.present_smart));
            scrollDuringRefresh(found, seek.findViewById(R.id.present_smart));
            waitFor("the first page again", () -> found.getAdapter().getItemCount() == 10);
        } finally {
            added.forEach(goods::remove);
        }
    }

    @Test
    public void productShowsBannerPriceSalesCommentsAndDescriptionByRank() {
        CommodityActivity product = product("2", 1);
        View page = product.getWindow().getDecorView();
        // Guest view of product 2: ordinary price and zero share points. The review counts 2, 1
        // and 0 add up to the 3 in the total.
        assertEquals(Arrays.asList("香辣手撕牛肉干 200g", "¥ 45", "分享赚0积分", "销量：512件", "商品评价(3)", "好评(2)", "中评(1)", "差评(0)"),
                texts(page, R.id.commodity_title, R.id.commodity_money, R.id.commodity_share, R.id.commodity_sales,
                        R.id.commodity_appraise, R.id.commodity_good, R.id.commodity_centre, R.id.commodity_bad));
        // The banner's ViewPager is its first child; two pictures are expected.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) product.findViewById(R.id.commodity_xbanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView comments = product.findViewById(R.id.commodity_recycler);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals(Arrays.asList("匿名用户", "质量不错，和描述一致，家里人都喜欢。"), texts(row(comments, 0), R.id.comm_name, R.id.comm_title));
        // X5 内核不在时，X5 WebView 把描述交给它包着的系统 WebView
        com.tencent.smtt.sdk.WebView x5 = product.findViewById(R.id.webViewDetail);
        // getView gives the wrapped android.webkit.WebView, whose shadow records the last
        // loadDataWithBaseURL call.
        assertNull(x5.getX5WebViewExtension());
        assertTrue(shadowOf((android.webkit.WebView) x5.getView()).getLastLoadDataWithBaseURL().data.contains("香辣手撕牛肉干 200g，精选好物，品质保障。"));

        login("13800000001", "123456");
        // A rank-1 member sees the member price, share points and the original price.
        View member = product("2", 1).getWindow().getDecorView();
        assertEquals(Arrays.asList("¥ 39", "分享赚5积分", "原价¥45"), texts(member, R.id.commodity_money, R.id.commodity_share, R.id.commodity_original));
        assertEquals(View.VISIBLE, member.findViewById(R.id.commodity_original).getVisibility());
        login("13800000002", "123456");
        CommodityActivity ordinary = product("2", 1);
        // Waited for rather than asserted at once, since product() returns as soon as the title is
        // filled.
        waitFor("the stored rank", () -> ordinary.findViewById(R.id.commodity_original).getVisibility() == View.GONE);
        assertEquals("¥ 45", text(ordinary.getWindow().getDecorView(), R.id.commodity_money));
    }

    @Test
    public void chosenSpecAndCountOpenTheOrderConfirmationWithThem() {
        login("13800000002", "123456");
        CommodityActivity product = product("1", 1);
        click(product.findViewById(R.id.btn_buy));
        View pop = popup().getContentView();
        click(pop.findViewById(R.id.pop_btn));
        assertEquals("请选择商品规格", toast());
        // Picking spec row 1 must update both the product page's spec line and the popup's price
        // and 已选 label.
        click(row(pop.findViewById(R.id.pop_Recyc), 1));
        assertEquals("15袋装", text(product.getWindow().getDecorView(), R.id.commodity_specification));
        assertEquals(Arrays.asList("¥ 49", "已选 15袋装"), texts(pop, R.id.pop_price, R.id.pop_guige));
        // Two pop_add taps raise the count from 1 to 3, which arrives as pd_num "3". The popup
        // must be closed once the order screen is started.
        click(pop.findViewById(R.id.pop_add));
        click(pop.findViewById(R.id.pop_add));
        click(pop.findViewById(R.id.pop_btn));
        Intent intent = opened(product, OrderBuyActivity.class);
        assertEquals(Arrays.asList("1", "102", "3", "立即购买"), extras(intent));
        assertFalse(popup().isShowing());

        // The captured intent is replayed into a real OrderBuyActivity, which must list one line
        // with the chosen spec and ×3.
        OrderBuyActivity order = launch(OrderBuyActivity.class, intent);
        RecyclerView lines = order.findViewById(R.id.confirm_Recycler);
        waitFor("the order lines", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("每日坚果混合装 750g", "已选：15袋装", "×3"), texts(row(lines, 0), R.id.order_title, R.id.order_guige, R.id.order_num));
    }

    @Test
    public void specPopupChecksLoginSpecAndCountBounds() {
        CommodityActivity guest = product("1", 1);
        click(guest.findViewById(R.id.btn_buy));
        View pop = popup().getContentView();
        click(pop.findViewById(R.id.pop_btn));
        // A guest can open the popup but cannot confirm; the minus button still holds the count at
        // its floor of 1.
        assertEquals("未登录", toast());
        click(pop.findViewById(R.id.pop_subt));
        assertEquals("宝贝不能在减了", toast());
        assertEquals("1", text(pop, R.id.pop_num));
        // 998 direct performClick calls take the count from 1 to 999. One more tap is refused at
        // the 999 ceiling and leaves the count unchanged; a minus then gives 998.
        for (int i = 1; i < 999; i++) {
            pop.findViewById(R.id.pop_add).performClick();
        }
        assertEquals("999", text(pop, R.id.pop_num));
        click(pop.findViewById(R.id.pop_add));
        assertEquals("宝贝一次最多买999", toast());
        assertEquals("999", text(pop, R.id.pop_num));
        click(pop.findViewById(R.id.pop_subt));
        assertEquals("998", text(pop, R.id.pop_num));

        // 选规格（只选不买）：多规格未选时提示，选了才关
        login("13800000001", "123456");
        // Opened from commodity_speci_select, the popup has no add-to-cart button and closes only
        // after a spec is picked. It sets the page's spec line and starts no activity.
        CommodityActivity gift = product("20", 3);
        click(gift.findViewById(R.id.commodity_speci_select));
        PopupWindow select = popup();
        assertEquals(View.GONE, select.getContentView().findViewById(R.id.pop_btn_add).getVisibility());
        click(select.getContentView().findViewById(R.id.pop_btn));
        assertEquals("请选择商品规格", toast());
        assertTrue(select.isShowing());
        click(row(select.getContentView().findViewById(R.id.pop_Recyc), 0));
        click(select.getContentView().findViewById(R.id.pop_btn));
        assertFalse(select.isShowing());
        assertEquals("白色", text(gift.getWindow().getDecorView(), R.id.commodity_specification));
        assertNull(shadowOf(gift).getNextStartedActivity());
    }

    @Test
    public void specPopupWaitsForTheProductOpensAfreshAndNeedsASpec() {
        login("13800000002", "123456");
        // 商品还没到就点购买：不弹
        CommodityActivity product;
        synchronized (server) {
            // Launched and tapped while this thread holds the server object's lock, so the tap
            // comes before the product's answer.
            product = launch(CommodityActivity.class, new Intent().putExtra("CommodityActivity", "1").putExtra("level", 1));
            click(product.findViewById(R.id.btn_buy));
        }
        assertNull(popup());
        waitFor("product 1", () -> !text(product.getWindow().getDecorView(), R.id.commodity_title).isEmpty());

        // 返回键关掉后再打开：新的弹窗，选的规格和数量都算数
        click(product.findViewById(R.id.btn_buy));
        PopupWindow first = popup();
        click(first.getContentView().findViewById(R.id.pop_add));
        View root = first.getContentView().getRootView();
        // A back key down and up sent to the popup's root view must dismiss it. The next buy tap
        // must build a new popup whose count starts at 1 again, not at the earlier 2.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(first.isShowing());
        click(product.findViewById(R.id.btn_buy));
        View pop = popup().getContentView();
        assertEquals("1", text(pop, R.id.pop_num));
        click(row(pop.findViewById(R.id.pop_Recyc), 0));
        click(pop.findViewById(R.id.pop_add));
        assertEquals("2", text(pop, R.id.pop_num));
        click(pop.findViewById(R.id.pop_btn));
        assertEquals(Arrays.asList("1", "101", "2", "立即购买"), extras(opened(product, OrderBuyActivity.class)));

        // 没有规格的商品：弹窗照开，买与加购都要规格
        JsonObject rice = Catalogue.product("3");
        // Product 3's specs are swapped for an empty array on the shared catalogue object. The
        // removed element is kept so the finally can put it back.
        JsonElement specs = rice.remove("productSpecs");
        rice.add("productSpecs", new JsonArray());
        try {
            CommodityActivity none = product("3", 1);
            click(none.findViewById(R.id.btn_buy));
            View empty = popup().getContentView();
            click(empty.findViewById(R.id.pop_btn));
            assertEquals("请选择商品规格", toast());
            click(empty.findViewById(R.id.pop_btn_add));
            assertEquals("请选择商品规格", toast());
            assertNull(shadowOf(none).getNextStartedActivity());
        } finally {
            rice.add("productSpecs", specs);
        }
    }

    @Test
    public void twoGoodsAddedToTheCartAreInTheUsersCart() {
        login("13800000002", "123456");
        CommodityActivity rice = product("3", 1);
        click(rice.findViewById(R.id.btn_add_shopping));
        PopupWindow pop = popup();
        // For rice, adding succeeds without a spec tap, and the popup closes. The nuts need spec
        // row 0 picked first.
        assertEquals("已加入购物车", toastOf(pop.getContentView().findViewById(R.id.pop_btn_add)));
        assertFalse(pop.isShowing());

        CommodityActivity nuts = product("1", 1);
        click(nuts.findViewById(R.id.btn_add_shopping));
        View nutsPop = popup().getContentView();
        click(nutsPop.findViewById(R.id.pop_btn_add));
        assertEquals("请选择商品规格", toast());
        click(row(nutsPop.findViewById(R.id.pop_Recyc), 0));
        click(nutsPop.findViewById(R.id.pop_add));
        assertEquals("已加入购物车", toastOf(nutsPop.findViewById(R.id.pop_btn_add)));

        click(nuts.findViewById(R.id.finis_shopping));
        ShoppingActivity cart = next(nuts, ShoppingActivity.class);
        RecyclerView rows = cart.findViewById(R.id.shopping_Recyc);
        // Both adds must be in the user's cart in the order added, the nuts with spec row 0's 30袋装
        // and the count of 2 from one pop_add tap.
        waitFor("the cart", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("东北长粒香大米 5kg", "已选：5kg", "1"), texts(row(rows, 0), R.id.shopp_item_title, R.id.shopp_item_guige, R.id.shopp_item_edit));
        assertEquals(Arrays.asList("每日坚果混合装 750g", "已选：30袋装", "2"), texts(row(rows, 1), R.id.shopp_item_title, R.id.shopp_item_guige, R.id.shopp_item_edit));
    }

    @Test
    public void favouriteAppearsInTheListAndLeavesItWhenCancelled() {
        // A guest's tap on the heart is refused and must leave the CheckBox unticked.
        CheckBox guestHeart = product("5", 1).findViewById(R.id.commodity_collect);
        click(guestHeart);
        assertEquals("未登录", toast());
        assertFalse(guestHeart.isChecked());

        login("13800000001", "123456");
        for (String id : new String[]{"5", "7"}) {
            assertEquals("收藏成功", toastOf(product(id, 1).findViewById(R.id.commodity_collect)));
        }
        CollectActivity favourites = launch(CollectActivity.class, new Intent());
        RecyclerView list = favourites.findViewById(R.id.cllect_Recycler);
        // Product 5 is the tea, favourited first, yet it is listed second, so the list is expected
        // newest first.
        waitFor("the favourites", () -> names(list, R.id.collect_title).equals(Arrays.asList("竹浆本色抽纸 24包", "高山云雾绿茶 250g")));
        assertEquals(Arrays.asList("1 人收藏", "¥ 139"), texts(row(list, 1), R.id.collect_num, R.id.collect_money));
        // 下拉刷新还没回来时取消第一件
        SmartRefreshLayout smart = favourites.findViewById(R.id.cllect_Smart);
        View cancel = row(list, 0).findViewById(R.id.collect_btn);
        // The refresh is left outstanding while the cancel is tapped. Whichever answer lands last,
        // the list must end without 抽纸.
        synchronized (server) {
            smart.autoRefresh();
            waitFor("the refresh", () -> smart.getState() == RefreshState.Refreshing);
            click(cancel);
        }
        waitFor("the cancel", () -> "已取消收藏".equals(toast()));
        waitFor("the list without 抽纸", () -> names(list, R.id.collect_title).equals(Arrays.asList("高山云雾绿茶 250g")));

        // The remaining favourite opens with a ticked heart; tapping it cancels, and a new
        // favourites screen must then show the empty placeholder.
        click(row(list, 0));
        CommodityActivity tea = next(favourites, CommodityActivity.class);
        CheckBox heart = tea.findViewById(R.id.commodity_collect);
        waitFor("the ticked heart", heart::isChecked);
        assertEquals("已取消收藏", toastOf(heart));
        CollectActivity empty = launch(CollectActivity.class, new Intent());
        waitFor("the empty list", () -> empty.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reviewsFilterByGoodMiddleAndBad() {
        // A guest is refused the reviews screen.
        click(product("2", 1).findViewById(R.id.commodity_evaluate));
        assertEquals("未登录", toast());

        login("13800000001", "123456");
        CommodityActivity product = product("2", 1);
        click(product.findViewById(R.id.commodity_evaluate));
        AppraiseActivity reviews = next(product, AppraiseActivity.class);
        View page = reviews.getWindow().getDecorView();
        RecyclerView list = reviews.findViewById(R.id.appraise_recyc);
        waitFor("all reviews", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("全部 3", "好评 2", "中评 1", "差评 0"),
                texts(page, R.id.appraise_all, R.id.appraise_good, R.id.appraise_centent, R.id.appraise_negative));
        int[] tabs = {R.id.appraise_good, R.id.appraise_centent, R.id.appraise_negative};
        int[] counts = {2, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            // Each tab installs a new adapter, so the wait compares adapter identity; a count
            // check alone would not tell apart tabs with equal counts.
            RecyclerView.Adapter<?> before = list.getAdapter();
            click(reviews.findViewById(tabs[i]));
            waitFor("the filtered reviews", () -> list.getAdapter() != before);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertTrue(reviews.findViewById(tabs[i]).isSelected());
        }
        click(reviews.findViewById(R.id.appraise_centent));
        // Choosing the middle tab again must show the note of the catalogue's comment at index 1.
        waitFor("the middle review", () -> list.getAdapter().getItemCount() == 1);
        String note = mallserver.Catalogue.product("2").getAsJsonArray("comment").get(1).getAsJsonObject().get("note").getAsString();
        assertEquals(note, text(row(list, 0), R.id.appraise_title));
    }

    @Test
    public void noticesOpenWithTheirTextAndProductNoticesAndServiceShow() {
        NoticeActivity notices = launch(NoticeActivity.class, new Intent());
        RecyclerView list = notices.findViewById(R.id.notice_Recyc);
        waitFor("the notices", () -> names(list, R.id.notice_title).equals(Arrays.asList("会员礼包全新升级", "清明节发货安排", "商城正式上线啦")));
        click(row(list, 1));
        NoticeDetailsActivity details = next(notices, NoticeDetailsActivity.class);
        // Notice row 1 must pass id "2", and its HTML must reach the detail WebView.
        assertEquals("2", details.getIntent().getStringExtra("NoticeActivity"));
        android.webkit.WebView html = details.findViewById(R.id.notice_html);
        waitFor("the notice text", () -> shadowOf(html).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("4月4日至6日期间的订单将于4月7日起陆续发出"));

        CommodityActivity product = product("3", 1);
        // Each notice row opens ShoppNoticeActivity with the matching title and the matching
        // heading in its HTML.
        int[] rows = {R.id.commodity_shopp_notice, R.id.commodity_see_fee};
        String[] texts = {"购物须知", "运费须知"};
        for (int i = 0; i < rows.length; i++) {
            click(product.findViewById(rows[i]));
            ShoppNoticeActivity notice = next(product, ShoppNoticeActivity.class);
            assertEquals(texts[i], text(notice.getWindow().getDecorView(), R.id.toolbar_title));
            android.webkit.WebView web = notice.findViewById(R.id.shopp_notice_html);
            waitFor("the notice", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>" + texts[i] + "</h3>"));
        }
        click(product.findViewById(R.id.finis_Kefu));
        View kefu = popup().getContentView();
        // The service popup fills its phone line from an answer, so it is waited for; kefu_finish
        // must dismiss it.
        waitFor("the service phone", () -> text(kefu, R.id.kefu_phone).equals("客服电话：400-800-1234"));
        click(kefu.findViewById(R.id.kefu_finish));
        assertFalse(popup().isShowing());
    }

    /** Taps and waits for the toast the server's answer brings. */
    private static String toastOf(View view) {
        // Counting toasts before the tap makes the wait end only on a new toast, even when its
        // text is the same as the previous one.
        int shown = ShadowToast.shownToastCount();
        click(view);
        waitFor("a toast", () -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** The intent the activity started last, for the expected screen. */
    private static Intent opened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts not
        // yet checked.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertProduct(Intent intent, String id, int level) {
        // The product id travels as a String extra keyed CommodityActivity and the level as an int
        // extra; a missing level reads as 0.
        assertEquals(id, intent.getStringExtra("CommodityActivity"));
        assertEquals(level, intent.getIntExtra("level", 0));
    }

    /** The product screen as a tap opens it, once goodsInfo has answered. */
    private static CommodityActivity product(String id, int level) {
        CommodityActivity product = launch(CommodityActivity.class, new Intent().putExtra("CommodityActivity", id).putExtra("level", level));
        // A non-empty title is the sign that the page has loaded.
        waitFor("product " + id, () -> !text(product.getWindow().getDecorView(), R.id.commodity_title).isEmpty());
        return product;
    }

    /** Scrolls the list's first page down, loads the next page and checks that the list stays where it was. */
    private static void keepsPlace(RecyclerView list, SmartRefreshLayout smart) {
        // Scrolling to position 9 on a 10-row page must leave the first visible row above 0. After
        // the next page brings the count to 12, that first visible position must be unchanged.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Idling 100 ms lets the layout settle before the visible position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        smart.autoLoadMore();
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(first, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    private static PopupWindow popup() {
        // The most recent popup the application created, even after it is dismissed (hence the
        // isShowing checks), or null when none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> texts(View root, int... ids) {
        // Texts come back in the order of the ids, so expected lists match the argument order.
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(root, id));
        }
        return out;
    }

    private static List<String> extras(Intent order) {
        // Order intents carry all four values as String extras: product id, spec id, count and the
        // button label. A missing one comes back as null.
        return Arrays.asList(order.getStringExtra("OrderBuyActivity"), order.getStringExtra("spcId"), order.getStringExtra("pd_num"), order.getStringExtra("integral"));
    }
}
