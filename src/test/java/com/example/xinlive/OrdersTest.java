/*
 * Drives the mall app's cart, checkout, payment, order list, order detail, evaluation and address
 * screens under Robolectric, while reading and changing the server's records directly. Those
 * records are the user JsonObject from newUser, the lists from Orders.orders and the products from
 * Catalogue. Each test registers and logs in a fresh user, puts goods in the cart through the
 * product page's popup, and moves between screens by clicking views and taking the intent each
 * screen starts. It waits for asynchronous loads before it asserts. To act as the payer, merchant
 * or buyer, a test writes status, pay_way and note on the live order record, and the next load of
 * a screen shows that state. The helpers at the end wrap common steps, and the @After hook resets
 * the WeChat pay singleton so that a channel one test installs does not reach later tests.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.wechatpay.wxpay.WXPay;
import com.elvirel.wechatpay.wxpay.WXPayInfoImpli;
import com.example.xinlive.activity.AccomplishActivity;
import com.example.xinlive.activity.Add_SiteActivity;
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.activity.EvaluateActivity;
import com.example.xinlive.activity.MeOrderDetailsActivity;
import com.example.xinlive.activity.MyOrderActivity;
import com.example.xinlive.activity.OrderBuyActivity;
import com.example.xinlive.activity.ShoppingActivity;
import com.example.xinlive.activity.SiteActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import mallserver.Catalogue;
import mallserver.Orders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart, checkout, orders, evaluation and addresses (jobs 19–32). */
public class OrdersTest extends MallTest {

    /**
     * Base64 text that the photo test decodes and writes to a cache file, which then comes back as
     * the image picked from the device picker. The test only passes the bytes through and never
     * inspects them.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * sInstance is static, so it outlives each test instance. Clearing it after every test undoes
     * the always-succeeding channel that paidOrderIsReceivedAndEvaluatedWithAPhoto installs.
     */
    @After
    public void unpaid() throws Exception {
        paidWeChat(null);
    }

    /**
     * The cart shows two products, one piece each. Select-all gives ¥128. One more piece of row 0
     * raises it to ¥197, so row 0 costs 197 − 128 = 69 and row 1 costs 128 − 69 = 59. Later visits
     * move row 1 to favourites and delete row 0 after the confirm dialog.
     */
    @Test
    public void cartTotalsAndSendsCountFavouriteAndDelete() {
        JsonObject user = newUser();
        addToCart("3");
        CommodityActivity product = addToCart("6");
        // finis_shopping on the product page starts the cart, and next() opens the screen from
        // that started intent.
        click(product.findViewById(R.id.finis_shopping));
        ShoppingActivity cart = next(product, ShoppingActivity.class);
        RecyclerView rows = cartRows(cart, 2);
        // shopping_num counts pieces, not rows, so two rows of one piece each give 2, and adding a
        // piece to a row gives 3.
        assertEquals("购物车数量（2）", text(cart, R.id.shopping_num));
        click(cart.findViewById(R.id.shopp_All));
        assertEquals("¥128.0", text(cart, R.id.shopp_price));
        assertEquals("结算(2)", text(cart, R.id.shopp_settle));
        click(row(rows, 0).findViewById(R.id.shopp_item_add));
        // The label changes only after the server takes the new count, so the test waits before it
        // reads the price.
        waitFor("the new count", () -> text(cart, R.id.shopping_num).equals("购物车数量（3）"));
        assertEquals("¥197.0", text(cart, R.id.shopp_price));

        // 再进购物车：数量来自服务器；只选第二件移入收藏
        ShoppingActivity again = launch(ShoppingActivity.class, new Intent());
        // A fresh cart screen reads the quantity back from the server: row 0 now holds 2.
        rows = cartRows(again, 2);
        assertEquals("2", text(row(rows, 0), R.id.shopp_item_edit));
        // Only row 1 is selected, so collecting must store only that product.
        click(row(rows, 1).findViewById(R.id.shopp_item_check));
        click(again.findViewById(R.id.toolbar_menu));
        // toolbar_menu switches into edit mode, relabels itself 完成 and hides the settle button.
        // Delete and collect are reached from this mode.
        assertEquals("完成", text(again, R.id.toolbar_menu));
        assertEquals(View.GONE, again.findViewById(R.id.shopp_settle).getVisibility());
        click(again.findViewById(R.id.shopp_collect));
        waitFor("the favourite", () -> "收藏成功".equals(toast()));
        // collection is a JSON array of product ids, and it holds only the selected product.
        assertEquals("[\"6\"]", user.get("collection").toString());

        // This third screen selects row 0, the product that now has 2 pieces.
        ShoppingActivity third = launch(ShoppingActivity.class, new Intent());
        rows = cartRows(third, 2);
        click(row(rows, 0).findViewById(R.id.shopp_item_check));
        click(third.findViewById(R.id.toolbar_menu));
        click(third.findViewById(R.id.shopp_delete));
        assertEquals("确定删除选中的宝贝吗？", dialogText());
        // On this dialog tv_cancle is the button that goes ahead: the deletion follows it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        // The deleted row carried 2 of the 3 pieces, so the count falls to 1.
        waitFor("the delete", () -> text(third, R.id.shopping_num).equals("购物车数量（1）"));
        assertEquals("删除成功", toast());
        // The row that remains is the one that was only moved to favourites, since collecting did
        // not remove it from the cart.
        assertEquals("鲜榨橙汁 1L×6瓶", text(row(third.findViewById(R.id.shopping_Recyc), 0), R.id.shopp_item_title));
    }

    /**
     * A logged-out visit only toasts a login request. With an empty cart, select-all, settle,
     * delete and collect each refuse with their own toast. With one piece, subtract refuses and
     * the quantity stays 1.
     */
    @Test
    public void cartNeedsLoginGoodsAndASelection() {
        launch(ShoppingActivity.class, new Intent());
        assertEquals("请登录...", toast());
        newUser();
        ShoppingActivity cart = launch(ShoppingActivity.class, new Intent());
        // isEmay is the view shown when the cart has no rows.
        waitFor("the empty cart", () -> cart.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
        click(cart.findViewById(R.id.shopp_All));
        assertEquals("不能全选哦！购物车没有宝贝", toast());
        // The refused select-all must also leave the checkbox unchecked, not just toast.
        assertFalse(((CheckBox) cart.findViewById(R.id.shopp_All)).isChecked());
        click(cart.findViewById(R.id.shopp_settle));
        assertEquals("请选择要结算的商品", toast());
        // Edit mode is needed to reach shopp_delete and shopp_collect.
        click(cart.findViewById(R.id.toolbar_menu));
        click(cart.findViewById(R.id.shopp_delete));
        assertEquals("请选择要删除的商品", toast());
        click(cart.findViewById(R.id.shopp_collect));
        assertEquals("请选择商品", toast());

        addToCart("3");
        ShoppingActivity one = launch(ShoppingActivity.class, new Intent());
        // The quantity is 1 here, the floor, so the subtract must be refused.
        click(row(cartRows(one, 1), 0).findViewById(R.id.shopp_item_subtract));
        assertEquals("宝贝不能在减了", toast());
        assertEquals("1", text(row(one.findViewById(R.id.shopping_Recyc), 0), R.id.shopp_item_edit));
    }

    /**
     * A reload from either pull direction clears every row's selection and the totals. A later
     * selection counts only itself.
     */
    @Test
    public void cartReloadsStartWithNothingSelected() {
        newUser();
        addToCart("3");
        addToCart("6");
        ShoppingActivity cart = launch(ShoppingActivity.class, new Intent());
        RecyclerView rows = cartRows(cart, 2);
        SmartRefreshLayout pull = cart.findViewById(R.id.shopping_Smart);
        // 选一行后下拉刷新（其间又加了一件）：行都未选，也没有可结算的
        click(row(rows, 0).findViewById(R.id.shopp_item_check));
        // This piece is added through the product page while the cart is open, so the cart only
        // sees it after a reload.
        addToCart("9");
        // autoRefresh returns whether the pull started, so the wait retries until the layout
        // accepts it.
        waitFor("a pull", pull::autoRefresh);
        // Both conditions are required: the new third row, and row 0 no longer checked after its
        // earlier selection.
        waitFor("the refreshed cart", () -> rows.getAdapter().getItemCount() == 3 && !checked(rows, 0));
        click(cart.findViewById(R.id.shopp_settle));
        assertEquals("请选择要结算的商品", toast());

        // 上拉同样重新加载：合计归零，再选一行只算这一行
        click(row(rows, 1).findViewById(R.id.shopp_item_check));
        waitFor("a pull", pull::autoLoadMore);
        waitFor("the reloaded cart", () -> rows.getAdapter().getItemCount() == 3 && !checked(rows, 1));
        // Row 1 was checked before the load-more, yet the settle label shows zero selected.
        assertEquals("结算(0)", text(cart, R.id.shopp_settle));
        click(row(rows, 0).findViewById(R.id.shopp_item_check));
        // Only row 0 counts: 69, the price found in the first test.
        assertEquals("¥69.0", text(cart, R.id.shopp_price));

        // 删掉选中的一行后，没有选中的商品可收藏
        click(cart.findViewById(R.id.toolbar_menu));
        click(cart.findViewById(R.id.shopp_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        waitFor("the delete", () -> text(cart, R.id.shopping_num).equals("购物车数量（2）"));
        // The deleted row was the only selection, so none is left to collect.
        click(cart.findViewById(R.id.shopp_collect));
        assertEquals("请选择商品", toast());
    }

    /**
     * Product 1 is added in two specs, which gives two cart rows for one product. Collecting both
     * stores the id once. A screen with a stale list then asks for more of a row that another
     * screen deleted, and the server refuses.
     */
    @Test
    public void twoRowsOfOneProductAreCollectedAndARefusedCountShowsTheServersCart() {
        JsonObject user = newUser();
        // level 1 is passed the same way addToCart passes it.
        CommodityActivity nuts = launch(CommodityActivity.class, new Intent().putExtra("CommodityActivity", "1").putExtra("level", 1));
        waitFor("the product", () -> !text(nuts, R.id.commodity_title).isEmpty());
        for (int spec = 0; spec < 2; spec++) {
            click(nuts.findViewById(R.id.btn_add_shopping));
            View pop = popup();
            // The spec list in the popup: index 0 on the first pass and 1 on the second, so each
            // pass adds a different spec.
            click(row(pop.findViewById(R.id.pop_Recyc), spec));
            // Reset so that the wait sees this pass's toast and not the one left by the previous
            // pass.
            ShadowToast.reset();
            click(pop.findViewById(R.id.pop_btn_add));
            waitFor("the cart", () -> "已加入购物车".equals(toast()));
        }
        // 同一商品的两个规格都选上：收藏的是这件商品
        ShoppingActivity cart = launch(ShoppingActivity.class, new Intent());
        RecyclerView rows = cartRows(cart, 2);
        click(row(rows, 0).findViewById(R.id.shopp_item_check));
        click(row(rows, 1).findViewById(R.id.shopp_item_check));
        click(cart.findViewById(R.id.toolbar_menu));
        click(cart.findViewById(R.id.shopp_collect));
        waitFor("the favourite", () -> "收藏成功".equals(toast()));
        // Two selected rows of the same product give a single id in the collection.
        assertEquals("[\"1\"]", user.get("collection").toString());

        // 另一处删了第一行，这里再加它的数量：服务器不认，说明原因并显示服务器上的购物车
        ShoppingActivity other = launch(ShoppingActivity.class, new Intent());
        click(row(cartRows(other, 2), 0).findViewById(R.id.shopp_item_check));
        click(other.findViewById(R.id.toolbar_menu));
        click(other.findViewById(R.id.shopp_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        waitFor("the delete", () -> "删除成功".equals(toast()));
        // The first cart screen still shows the two rows it loaded before the deletion elsewhere.
        click(row(cartRows(cart, 2), 0).findViewById(R.id.shopp_item_add));
        waitFor("the refusal", () -> "购物车里没有这件商品".equals(toast()));
        // After the refusal this screen reloads to the server's single row.
        cartRows(cart, 1);
    }

    /**
     * Settling the whole cart leads to the confirm page, where an address is created on the way. A
     * failed WeChat payment still leaves an unpaid order. The order appears under the unpaid tab
     * and in a detail view with a countdown. A second payment with the other method also fails.
     * The order is then cancelled from the list and deleted from the detail.
     */
    @Test
    public void settleWithNewAddressPayUnpaidThenCancelAndDelete() {
        JsonObject user = newUser();
        addToCart("3");
        addToCart("6");
        ShoppingActivity cart = launch(ShoppingActivity.class, new Intent());
        cartRows(cart, 2);
        click(cart.findViewById(R.id.shopp_All));
        click(cart.findViewById(R.id.shopp_settle));
        // follow() keeps the controller, so the confirm page can be paused and resumed after the
        // address screens close.
        ActivityController<OrderBuyActivity> buying = follow(cart, OrderBuyActivity.class);
        OrderBuyActivity buy = buying.get();
        waitFor("the preview", () -> text(buy, R.id.confirm_num).equals("共 2 件"));
        // The cart checkout shows no order_change control.
        assertEquals(View.GONE, buy.findViewById(R.id.order_change).getVisibility());

        // 途中新建地址
        click(buy.findViewById(R.id.visible_addsit));
        // visible_addsit on the confirm page opens the address list, empty for a new user.
        ActivityController<SiteActivity> sites = follow(buy, SiteActivity.class);
        waitFor("the empty list", () -> sites.get().findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
        click(sites.get().findViewById(R.id.toolbar_menu));
        // The returned region label is used to build the expected address line below.
        String region = saveAddress(next(sites.get(), Add_SiteActivity.class), "王小明", false);
        addresses(sites, 1);
        sites.get().finish();
        // Pausing and resuming the confirm page stands for coming back to it, and its resume loads
        // the new address.
        buying.pause().resume();
        waitFor("the address on the order", () -> text(buy, R.id.confirm_name).equals("王小明"));
        // The address line is the picked region label followed directly by the street detail.
        assertEquals(region + "长安街1号", text(buy, R.id.confirm_site));
        // The confirm page's format is "¥ 128" with a space and no decimals, unlike the cart's
        // ¥128.0.
        assertEquals("¥ 128", text(buy, R.id.confirm_price));

        View pay = payPopup(buy);
        assertEquals("¥ 128", text(pay, R.id.pay_price));
        click(pay.findViewById(R.id.pay_wechat));
        click(pay.findViewById(R.id.pop_btn));
        // The WeChat call fails with code -1, but the order was already created before payment.
        waitFor("the stand-in's answer", () -> "支付失败：code=-1-message=微信支付服务不可用".equals(toast()));
        // The JsonObject is the server's live record, so later asserts on this same reference see
        // the cancel that follows.
        JsonObject order = Orders.orders(user).get(0);
        assertEquals("待付款", order.get("note").getAsString());
        // ord_gwb holds the amount as a two-decimal string.
        assertEquals("128.00", order.get("ord_gwb").getAsString());

        // 待付款标签下有它，详情有倒计时
        MyOrderActivity mine = launch(MyOrderActivity.class, new Intent().putExtra("type", 1));
        // orderTab finds the tab by its key argument and waits for one row.
        RecyclerView list = orderTab(mine, "待付款", 1);
        View row = row(list, 0);
        assertEquals("待付款", text(row, R.id.status));
        assertEquals("合计：¥128", text(row, R.id.total_money));
        click(row);
        MeOrderDetailsActivity detail = next(mine, MeOrderDetailsActivity.class);
        waitFor("the detail", () -> text(detail, R.id.details_state).equals("等待卖家付款"));
        // The countdown reads 29 or 30 minutes, depending on how many seconds have passed since
        // the order was created, so both are allowed.
        assertTrue(text(detail, R.id.tim_of_payment).matches("剩00小时(29|30)分自动关闭"));
        assertEquals("王小明", text(detail, R.id.confirm_name));
        click(detail.findViewById(R.id.confirm_btn));
        // The detail's pay button opens the same payment popup.
        pay = popup();
        click(pay.findViewById(R.id.pop_alipay));
        click(pay.findViewById(R.id.pop_btn));
        waitFor("the stand-in's answer", () -> "支付失败：code=4000-message=支付宝支付服务不可用".equals(toast()));
        // A failed payment does not change the order's state.
        assertEquals("待付款", order.get("note").getAsString());

        // The row from the list screen is still usable, so the order is cancelled from the list
        // rather than from the detail.
        click(row.findViewById(R.id.cancel_order));
        assertEquals("确定取消订单吗？", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        waitFor("the cancel", () -> "订单取消成功".equals(toast()));
        // Cancelling only changes note to 交易关闭. The record is kept, so it can still be opened and
        // deleted.
        assertEquals("交易关闭", order.get("note").getAsString());
        MeOrderDetailsActivity closed = launch(MeOrderDetailsActivity.class, new Intent().putExtra("meorderId", order.get("orderid").getAsString()));
        waitFor("the closed order", () -> text(closed, R.id.confirm_btn_del).equals("删除订单"));
        click(closed.findViewById(R.id.confirm_btn_del));
        // A successful delete closes the detail screen.
        waitFor("the delete", closed::isFinishing);
        assertEquals("订单删除成功", toast());
        // Deleting removes the record from the user's orders.
        assertTrue(Orders.orders(user).isEmpty());
    }

    /**
     * On the confirm page the count stays between 1 and 999. Confirming needs an address, and
     * paying needs a method. Abandoning the payment opens the order list with type 0 and creates
     * no order.
     */
    @Test
    public void confirmOrderKeepsCountBoundsAndNeedsAddressAndPayMethod() {
        JsonObject user = newUser();
        // A count of 1 is the lower bound, so subtracting is refused.
        OrderBuyActivity one = buyNow("3", "301", "1", "立即购买").get();
        click(one.findViewById(R.id.order_sub));
        assertEquals("宝贝不能在减了", toast());
        // No address exists yet, so confirm only toasts and opens no popup.
        click(one.findViewById(R.id.confirm_btn));
        assertEquals("请选择收货地址", toast());

        // 999 is the upper bound, so adding is refused, and one subtract brings it to 998.
        ActivityController<OrderBuyActivity> buying = buyNow("3", "301", "999", "立即购买");
        OrderBuyActivity buy = buying.get();
        click(buy.findViewById(R.id.order_add));
        assertEquals("宝贝一次最多买999", toast());
        click(buy.findViewById(R.id.order_sub));
        waitFor("the smaller count", () -> text(buy, R.id.confirm_num).equals("共 998 件"));

        addAddress("赵敏", false);
        // Resuming loads the address just saved and shows visible_site.
        buying.pause().resume();
        waitFor("the address", () -> buy.findViewById(R.id.visible_site).getVisibility() == View.VISIBLE);
        View pay = payPopup(buy);
        click(pay.findViewById(R.id.pop_btn));
        assertEquals("请选择支付方式", toast());
        // pay_finish asks whether to give up the payment. On this dialog tv_ok confirms that.
        click(pay.findViewById(R.id.pay_finish));
        assertEquals("是否放弃本次付款？", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Abandoning opens the order list with type 0 and finishes the confirm page.
        assertEquals(0, next(buy, MyOrderActivity.class).getIntent().getIntExtra("type", -1));
        assertTrue(buy.isFinishing());
        // No order exists, because no payment method was chosen.
        assertTrue(Orders.orders(user).isEmpty());
    }

    /**
     * With 500 points, option 2 deducts ¥20, which takes 20 points and brings 128 to 108.
     * Cancelling the unpaid order refunds the points. Exchanging product 19 skips payment, takes
     * 300 points and leaves the order awaiting shipment.
     */
    @Test
    public void pointsDeductionIsSpentAndRefundedAndPointsExchangePaysAtOnce() {
        JsonObject user = newUser();
        // integral is held as a two-decimal string, as the popup shows it.
        user.addProperty("integral", "500.00");
        addAddress("周芷若", false);
        OrderBuyActivity buy = buyNow("4", "401", "1", "立即购买").get();
        click(buy.findViewById(R.id.order_jifen_car));
        View method = popup();
        assertEquals("积分余额：500.00", text(method, R.id.pay_price));
        RecyclerView options = method.findViewById(R.id.pop_recyc);
        // The deduction popup offers five options.
        assertEquals(5, options.getAdapter().getItemCount());
        row(options, 2).findViewById(R.id.pop_jifen).performClick();
        assertEquals("-¥20", text(buy, R.id.order_jifen));
        method.findViewById(R.id.pop_btn).performClick();
        // 128 − 20 = 108, now shown with one decimal.
        assertEquals("¥108.0", text(buy, R.id.confirm_price));
        View pay = payPopup(buy);
        assertEquals("¥108.0", text(pay, R.id.pay_price));
        click(pay.findViewById(R.id.pop_alipay));
        click(pay.findViewById(R.id.pop_btn));
        // Any failure is accepted here, since only the amounts recorded on the server are checked.
        waitFor("the stand-in's answer", () -> toast() != null && toast().startsWith("支付失败"));
        JsonObject order = Orders.orders(user).get(0);
        assertEquals("108.00", order.get("ord_gwb").getAsString());
        // The 20 points are taken when the order is created, even though it stays unpaid: 500 − 20
        // = 480.
        assertEquals("480.00", user.get("integral").getAsString());

        MeOrderDetailsActivity detail = launch(MeOrderDetailsActivity.class, new Intent().putExtra("meorderId", order.get("orderid").getAsString()));
        waitFor("the detail", () -> text(detail, R.id.details_state).equals("等待卖家付款"));
        // For an unpaid order confirm_btn_del is the cancel button, as the state table in the
        // status test shows.
        click(detail.findViewById(R.id.confirm_btn_del));
        waitFor("the cancel", () -> text(detail, R.id.details_state).equals("交易关闭"));
        // Cancelling returns the 20 points: 480 → 500.
        assertEquals("500.00", user.get("integral").getAsString());

        // 积分兑换：不弹支付，直接付积分
        OrderBuyActivity exchange = buyNow("19", "1901", "1", "立即兑换").get();
        // An exchange shows its price in points, and there is no deduction control.
        assertEquals("300.00 积分", text(exchange, R.id.confirm_price));
        assertEquals(View.GONE, exchange.findViewById(R.id.order_jifen_car).getVisibility());
        assertEquals("立即兑换", text(exchange, R.id.confirm_btn));
        click(exchange.findViewById(R.id.confirm_btn));
        // The order is paid with points at once, so the page finishes and opens the success screen
        // without a pay popup.
        waitFor("the exchange", exchange::isFinishing);
        AccomplishActivity done = next(exchange, AccomplishActivity.class);
        assertEquals("支付成功", text(done, R.id.accom_title));
        // The success screen loads a list of suggested goods into accom_recyc.
        waitFor("the guesses", () -> ((RecyclerView) done.findViewById(R.id.accom_recyc)).getAdapter() != null);
        // Index 0 holds the exchange order and not the cancelled one, which is still on record.
        assertEquals("待发货", Orders.orders(user).get(0).get("note").getAsString());
        // 500 − 300 = 200.
        assertEquals("200.00", user.get("integral").getAsString());
    }

    /**
     * A WeChat channel that always succeeds lets the payment go through. The test then acts as the
     * merchant by marking the order shipped. The buyer confirms receipt and rates the goods,
     * adding a note, anonymity and one photo.
     */
    @Test
    public void paidOrderIsReceivedAndEvaluatedWithAPhoto() throws Exception {
        JsonObject user = newUser();
        addAddress("张无忌", false);
        // The override calls success() directly and does nothing else.
        paidWeChat(new WXPay() {
            @Override
            public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
                payCallback.success();
            }
        });
        OrderBuyActivity buy = buyNow("3", "301", "1", "立即购买").get();
        View pay = payPopup(buy);
        click(pay.findViewById(R.id.pay_wechat));
        click(pay.findViewById(R.id.pop_btn));
        waitFor("the payment", buy::isFinishing);
        AccomplishActivity paid = next(buy, AccomplishActivity.class);
        assertEquals("查看详情", text(paid, R.id.accom_btnb));
        click(paid.findViewById(R.id.accom_btnb));
        // 查看详情 on the success screen opens the order list.
        next(paid, MyOrderActivity.class);
        // 作为支付方与商家：到账、发货
        JsonObject order = Orders.orders(user).get(0);
        // status, pay_way and note together decide the state shown. These values mark the order
        // paid and shipped.
        order.addProperty("pay_way", 2);
        order.addProperty("status", 1);
        order.addProperty("note", "待收货");

        // type 3 is passed with the intent, and the test reads the 待收货 tab.
        MyOrderActivity mine = launch(MyOrderActivity.class, new Intent().putExtra("type", 3));
        View row = row(orderTab(mine, "待收货", 1), 0);
        assertEquals("确认收货", text(row, R.id.out_pay));
        click(row.findViewById(R.id.out_pay));
        assertEquals("请确认货物是否收到？", dialogText());
        // tv_cancle again is the button that confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        waitFor("the receipt", () -> "收货成功".equals(toast()));
        // Receiving moves the order to awaiting evaluation.
        assertEquals("待评价", order.get("note").getAsString());
        AccomplishActivity received = next(mine, AccomplishActivity.class);
        assertEquals("交易成功", text(received, R.id.accom_title));
        // accom_btnb on the trade-success screen opens the evaluation.
        click(received.findViewById(R.id.accom_btnb));

        EvaluateActivity evaluate = next(received, EvaluateActivity.class);
        RecyclerView items = evaluate.findViewById(R.id.evaluate_recyc);
        waitFor("the goods to rate", () -> items.getAdapter() != null);
        View item = row(items, 0);
        assertEquals("东北长粒香大米 5kg", text(item, R.id.pub_name));
        click(evaluate.findViewById(R.id.toolbar_menu));
        // Submitting before any rating is refused.
        assertEquals("请评分在提交评价", toast());
        ((RatingBar) item.findViewById(R.id.flow_score)).setRating(4f);
        ((EditText) item.findViewById(R.id.pub_et)).setText("米很香");
        // Toggling anonymous is stored as "1" in the saved comment.
        item.findViewById(R.id.pub_anonymous).performClick();

        // The permissions are granted up front, so tapping the add cell goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = item.findViewById(R.id.recycler_view);
        // The shadow queues every activity started for a result, so earlier ones are drained
        // first. After that, the next one peeked is the picker.
        while (shadowOf(evaluate).getNextStartedActivityForResult() != null) {
            // 之前的启动也记在这里
        }
        // Cell 0 of the photo grid is the add cell while no photo is chosen.
        click(row(photos, 0));
        waitFor("the device picker", () -> shadowOf(evaluate).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(evaluate).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rice.jpeg");
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // The picker's result returns the written file's Uri as the chosen image.
        shadowOf(evaluate).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Two cells: the new photo plus the add cell.
        waitFor("the photo", () -> photos.getAdapter().getItemCount() == 2);
        // 加图格回收为图片格后，点图片不再打开选图
        click(recycled(photos, 1, 0));
        assertNull(shadowOf(evaluate).peekNextStartedActivityForResult());

        click(evaluate.findViewById(R.id.toolbar_menu));
        waitFor("the evaluation", evaluate::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals("交易完成", order.get("note").getAsString());
        // New comments are appended, so the product's last comment is the one just sent.
        JsonArray comments = Catalogue.product("3").getAsJsonArray("comment");
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("4.0", comment.get("star").getAsString());
        assertEquals("1", comment.get("anonymous").getAsString());
        assertEquals("米很香", comment.get("note").getAsString());
        // The image is stored as a server path under uploads/comment, with a numeric name and the
        // .jpeg extension.
        assertTrue(comment.getAsJsonArray("image").get(0).getAsString().matches("uploads/comment/\\d+\\.jpeg"));
    }

    /**
     * An order with two goods gets one rating row per item. Submitting with one item unrated is
     * refused. A row view scrolled onto the second item must write its note to that item only and
     * must not add a second photo-grid decoration.
     */
    @Test
    public void eachGoodsOfAnOrderIsRatedInItsOwnRowAndNoneIsSentUnrated() {
        JsonObject user = newUser();
        addAddress("殷素素", false);
        addToCart("3");
        addToCart("6");
        ShoppingActivity cart = launch(ShoppingActivity.class, new Intent());
        cartRows(cart, 2);
        click(cart.findViewById(R.id.shopp_All));
        click(cart.findViewById(R.id.shopp_settle));
        OrderBuyActivity buy = next(cart, OrderBuyActivity.class);
        waitFor("the preview", () -> text(buy, R.id.confirm_num).equals("共 2 件"));
        View pay = payPopup(buy);
        click(pay.findViewById(R.id.pay_wechat));
        click(pay.findViewById(R.id.pop_btn));
        // The order exists as soon as payment is attempted, whatever the result.
        waitFor("the order", () -> !Orders.orders(user).isEmpty());
        // 作为支付方、商家与买家：已付、已发、已收
        JsonObject order = Orders.orders(user).get(0);
        // Status 2 with this note marks the order paid, shipped and received, ready for
        // evaluation.
        order.addProperty("pay_way", 2);
        order.addProperty("status", 2);
        order.addProperty("note", "待评价");

        // The intent extra here is MeorderId with a capital M, as EvaluateActivity reads it,
        // unlike meorderId for the detail screen.
        EvaluateActivity evaluate = launch(EvaluateActivity.class, new Intent().putExtra("MeorderId", order.get("orderid").getAsString()));
        RecyclerView items = evaluate.findViewById(R.id.evaluate_recyc);
        waitFor("the goods to rate", () -> items.getAdapter() != null);
        // The rows follow the order's goods in cart order.
        assertEquals(Arrays.asList("东北长粒香大米 5kg", "鲜榨橙汁 1L×6瓶"), names(items, R.id.pub_name));
        ((RatingBar) row(items, 0).findViewById(R.id.flow_score)).setRating(5f);
        ((EditText) row(items, 0).findViewById(R.id.pub_et)).setText("米很香");
        // 第二件未评分：不提交
        click(evaluate.findViewById(R.id.toolbar_menu));
        assertEquals("请评分在提交评价", toast());
        assertFalse(evaluate.isFinishing());
        ((RatingBar) row(items, 1).findViewById(R.id.flow_score)).setRating(3f);
        // 滚动后第一行的视图换给第二件：评语只写进第二件，图片间距不叠加
        View reused = recycled(items, 0, 1);
        // Rebinding must leave exactly one spacing decoration on the photo grid.
        assertEquals(1, ((RecyclerView) reused.findViewById(R.id.recycler_view)).getItemDecorationCount());
        ((EditText) reused.findViewById(R.id.pub_et)).setText("橙汁很甜");
        click(evaluate.findViewById(R.id.toolbar_menu));
        waitFor("the evaluation", evaluate::isFinishing);
        // Row 0's rating and note went to product 3, and the note typed into the reused view went
        // only to product 6.
        assertEquals(Arrays.asList("5.0", "米很香"), lastComment("3", "star", "note"));
        assertEquals(Arrays.asList("3.0", "橙汁很甜"), lastComment("6", "star", "note"));
    }

    /**
     * Each row of the table sets one order state, then checks the list row's buttons and the
     * detail's state, prompt and buttons. A detail left open picks up shipment on its next poll.
     * An unpaid order whose end_time has passed shows as closed.
     */
    @Test
    public void eachOrderStatusShowsItsButtonsAndUnpaidOrdersCloseWhenTimeRunsOut() {
        JsonObject user = newUser();
        addAddress("谢逊", false);
        OrderBuyActivity buy = buyNow("3", "301", "1", "立即购买").get();
        View pay = payPopup(buy);
        click(pay.findViewById(R.id.pay_wechat));
        click(pay.findViewById(R.id.pop_btn));
        waitFor("the unpaid order", () -> !Orders.orders(user).isEmpty());
        JsonObject order = Orders.orders(user).get(0);
        // status, pay_way, note；列表的右、左按钮，详情的状态、提示、右、左按钮（null 为隐藏）
        String[][] states = {
                {"0", "0", "待付款", "立即付款", "取消订单", "等待卖家付款", null, "立即付款", "取消订单"},
                {"0", "2", "待发货", null, "取消订单", "待发货", "请耐心等待哦~", null, "取消订单"},
                {"1", "2", "待收货", "确认收货", null, "待收货", "正在运输中~", "确认收货", null},
                {"2", "2", "待评价", "立即评价", null, "待评价", "写评价分享你的购物心情吧", "立即评价", null},
                {"3", "2", "交易完成", null, null, "交易完成", "快去把好物分享给你的小伙伴们吧~", null, null},
                {"4", "0", "交易关闭", null, "删除订单", "交易关闭", "交易关闭", null, "删除订单"}};
        // Each pass writes the three fields on the live record, then opens a fresh list and detail
        // so both load that state.
        for (String[] s : states) {
            order.addProperty("status", Integer.parseInt(s[0]));
            order.addProperty("pay_way", Integer.parseInt(s[1]));
            order.addProperty("note", s[2]);
            View row = row(orderTab(launch(MyOrderActivity.class, new Intent()), "全部", 1), 0);
            assertEquals(s[2], text(row, R.id.status));
            // The note is the assert message, so a failure names the state. A null expected value
            // means the button is hidden.
            assertEquals(s[2], s[3], shown(row.findViewById(R.id.out_pay)));
            assertEquals(s[2], s[4], shown(row.findViewById(R.id.cancel_order)));
            MeOrderDetailsActivity detail = launch(MeOrderDetailsActivity.class, new Intent().putExtra("meorderId", order.get("orderid").getAsString()));
            waitFor("the detail", () -> text(detail, R.id.details_state).equals(s[5]));
            // The unpaid row has no fixed prompt, because its text is a countdown, so the prompt
            // is checked only where one is given.
            if (s[6] != null) {
                assertEquals(s[2], s[6], text(detail, R.id.tim_of_payment));
            }
            assertEquals(s[2], s[7], shown(detail.findViewById(R.id.confirm_btn)));
            assertEquals(s[2], s[8], shown(detail.findViewById(R.id.confirm_btn_del)));
        }

        // 待发货时开着详情，商家发货后的下一次轮询：确认收货出现，付款与发货时间显示
        order.addProperty("status", 0);
        order.addProperty("pay_way", 2);
        order.addProperty("note", "待发货");
        // update_time appears on the detail as the payment time.
        order.addProperty("update_time", "2026-05-01 10:00:00");
        MeOrderDetailsActivity detail = launch(MeOrderDetailsActivity.class, new Intent().putExtra("meorderId", order.get("orderid").getAsString()));
        waitFor("the detail", () -> text(detail, R.id.details_state).equals("待发货"));
        assertNull(shown(detail.findViewById(R.id.confirm_btn)));
        assertEquals("付款时间: 2026-05-01 10:00:00", shown(detail.findViewById(R.id.paytime)));
        // Before shipment the delivery time stays hidden.
        assertNull(shown(detail.findViewById(R.id.send_time)));
        order.addProperty("status", 1);
        order.addProperty("note", "待收货");
        order.addProperty("deliver_time", "2026-05-02 10:00:00");
        // Sixty seconds of main-looper time lets the open detail run its next poll and load the
        // shipped state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor("the next poll", () -> text(detail, R.id.details_state).equals("待收货"));
        assertEquals("确认收货", shown(detail.findViewById(R.id.confirm_btn)));
        assertEquals("发货时间: 2026-05-02 10:00:00", shown(detail.findViewById(R.id.send_time)));
        // The receipt time stays hidden until the order is received.
        assertNull(shown(detail.findViewById(R.id.receipt_time)));

        order.addProperty("status", 0);
        order.addProperty("pay_way", 0);
        order.addProperty("note", "待付款");
        // end_time is in epoch seconds and set one second in the past. The list then shows the
        // order closed even though note still says unpaid.
        order.addProperty("end_time", System.currentTimeMillis() / 1000 - 1);
        View row = row(orderTab(launch(MyOrderActivity.class, new Intent()), "全部", 1), 0);
        assertEquals("交易关闭", text(row, R.id.status));
    }

    /**
     * Pages hold 10 orders. Load-more adds the rest. A pull-down refresh, a scroll during a
     * refresh and a pause/resume each reload from page 1.
     */
    @Test
    public void orderListLoadsMoreAndReloadsFromTheFirstPage() {
        JsonObject user = newUser();
        addAddress("杨过", false);
        View pay = payPopup(buyNow("3", "301", "1", "立即购买").get());
        click(pay.findViewById(R.id.pay_wechat));
        click(pay.findViewById(R.id.pop_btn));
        waitFor("the unpaid order", () -> !Orders.orders(user).isEmpty());
        // Orders.orders returns the server's live list, so appending copies adds orders on the
        // server.
        List<JsonObject> orders = Orders.orders(user);
        for (int i = 1; i < 12; i++) {
            JsonObject copy = orders.get(0).deepCopy();
            // Copy i gets id "9"+i ("91" to "911") and the first orderid with i appended, so all
            // 12 are distinct.
            copy.addProperty("id", "9" + i);
            copy.addProperty("orderid", orders.get(0).get("orderid").getAsString() + i);
            orders.add(copy);
        }
        // 12 单：第一页 10 单，加载更多再 2 单
        ActivityController<MyOrderActivity> mine = open(MyOrderActivity.class, new Intent());
        RecyclerView list = orderTab(mine.get(), "全部", 10);
        // The order list sits directly inside the refresh layout.
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
        waitFor("a pull", pull::autoLoadMore);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // 下拉刷新、离开再回来：都从第一页重新加载
        waitFor("a pull", pull::autoRefresh);
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);
        waitFor("a pull", pull::autoLoadMore);
        waitFor("the second page again", () -> list.getAdapter().getItemCount() == 12);
        // 下拉刷新还没回来时滑动
        scrollDuringRefresh(list, pull);
        waitFor("the first page after the pull", () -> list.getAdapter().getItemCount() == 10);
        // Coming back to the screen also reloads from the first page and drops page 2.
        mine.pause().resume();
        waitFor("the first page on coming back", () -> list.getAdapter().getItemCount() == 10);
    }

    /**
     * Saving the form checks the fields in a fixed order: name, phone, region, then street.
     * Editing prefills the saved values. Setting a default and deleting the other address leave a
     * single default address.
     */
    @Test
    public void addressListAddsEditsSetsDefaultAndDeletesWithChecksInOrder() {
        newUser();
        ActivityController<SiteActivity> sites = open(SiteActivity.class, new Intent().putExtra("Add_Site", ""));
        SiteActivity site = sites.get();
        waitFor("the empty list", () -> site.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
        click(site.findViewById(R.id.toolbar_menu));
        Add_SiteActivity add = next(site, Add_SiteActivity.class);
        ((EditText) add.findViewById(R.id.addsite_et_name)).setText("欧阳锋锋锋锋");
        assertEquals("收货人最多输入6个字", toast());
        ((EditText) add.findViewById(R.id.addsite_et_name)).setText("");
        // The test saves with the earlier fields filled and expects the next field's message. A 0
        // in fields marks the region, which is chosen with the picker instead of typed.
        int[] fields = {R.id.addsite_et_name, R.id.addsite_et_phone, 0, R.id.addsite_et_detail};
        String[] wrong = {"请输入收件人", "请输入您的手机号", "请选择省、市、县", "请输入街道地址"};
        String[] values = {"欧阳锋锋锋锋", "13912345678", null, "长安街1号"};
        for (int i = 0; i < fields.length; i++) {
            click(add.findViewById(R.id.addsite_btn));
            assertEquals(wrong[i], toast());
            if (fields[i] == 0) {
                pickRegion(add);
            } else {
                ((EditText) add.findViewById(fields[i])).setText(values[i]);
            }
        }
        click(add.findViewById(R.id.addsite_btn));
        waitFor("the save", add::isFinishing);
        assertEquals("地址已保存", toast());

        click(site.findViewById(R.id.toolbar_menu));
        // The second address is saved as the default.
        saveAddress(next(site, Add_SiteActivity.class), "黄蓉", true);
        RecyclerView list = addresses(sites, 2);
        // Row 0 is the first, non-default address.
        click(row(list, 0).findViewById(R.id.edit));
        Add_SiteActivity edit = next(site, Add_SiteActivity.class);
        waitFor("the address to edit", () -> text(edit, R.id.addsite_et_name).equals("欧阳锋锋锋锋"));
        // The region label is the picker wheels' first choice from pickRegion.
        assertEquals("北京市-北京市-东城区", text(edit, R.id.addsite_diqu));
        assertFalse(((CompoundButton) edit.findViewById(R.id.addsite_switch)).isChecked());
        ((EditText) edit.findViewById(R.id.addsite_et_name)).setText("欧阳克");
        click(edit.findViewById(R.id.addsite_btn));
        waitFor("the edit", edit::isFinishing);

        list = addresses(sites, 2);
        assertEquals("收货人：欧阳克", text(row(list, 0), R.id.name));
        // img_opt makes row 0 the default, and deleting row 1 removes the old default.
        click(row(list, 0).findViewById(R.id.img_opt));
        waitFor("the default", () -> "已设为默认地址".equals(toast()));
        click(row(list, 1).findViewById(R.id.delete));
        waitFor("the delete", () -> "删除成功".equals(toast()));
        list = addresses(sites, 1);
        click(row(list, 0).findViewById(R.id.edit));
        Add_SiteActivity left = next(site, Add_SiteActivity.class);
        waitFor("the address left", () -> text(left, R.id.addsite_et_name).equals("欧阳克"));
        // The one address left is the default now.
        assertTrue(((CompoundButton) left.findViewById(R.id.addsite_switch)).isChecked());
    }

    //region helpers
    /** A user registered just now (like the seeded ordinary one), logged in. */
    private static JsonObject newUser() {
        // Takes the highest existing id plus one, so ids stay unique: a highest id of 7 gives id 8
        // and phone "13900000008". getAsInt() throws if no user exists yet.
        int id = server.users.values().stream().mapToInt(u -> u.get("id").getAsInt()).max().getAsInt() + 1;
        String phone = String.format("139%08d", id);
        // A deep copy of the seeded ordinary user, so changing the new user never touches the
        // seed. referrer is emptied.
        JsonObject user = server.users.get("13800000002").deepCopy();
        user.addProperty("id", String.valueOf(id));
        user.addProperty("us_phone", phone);
        user.addProperty("referrer", "");
        server.users.put(phone, user);
        // Logs in through the app, so later screens act for this user.
        login(phone, "123456");
        return user;
    }

    /** Adds one piece of a single-spec product through its page; returns the page. */
    private static CommodityActivity addToCart(String id) {
        // level 1 is passed with the product id.
        CommodityActivity product = launch(CommodityActivity.class, new Intent().putExtra("CommodityActivity", id).putExtra("level", 1));
        waitFor("the product", () -> !text(product, R.id.commodity_title).isEmpty());
        // A toast from an earlier add would otherwise satisfy the wait at once.
        ShadowToast.reset();
        click(product.findViewById(R.id.btn_add_shopping));
        // The product has one spec, so the popup's add button works with no spec chosen.
        click(popup().findViewById(R.id.pop_btn_add));
        waitFor("the cart", () -> "已加入购物车".equals(toast()));
        return product;
    }

    /** The confirm page as the product page's 立即购买 / 立即兑换 opens it, loaded. */
    private static ActivityController<OrderBuyActivity> buyNow(String id, String spec, String num, String integral) {
        // integral carries the product page's button label, and 立即兑换 turns the page into a points
        // exchange.
        ActivityController<OrderBuyActivity> buying = open(OrderBuyActivity.class, new Intent().putExtra("OrderBuyActivity", id)
                .putExtra("spcId", spec).putExtra("pd_num", num).putExtra("integral", integral));
        // The count line appears once the preview has loaded.
        waitFor("the preview", () -> text(buying.get(), R.id.confirm_num).startsWith("共"));
        return buying;
    }

    private static View payPopup(OrderBuyActivity buy) {
        // Callers must have saved an address first. Without one, confirm_btn only toasts, and
        // popup() would return an older window.
        click(buy.findViewById(R.id.confirm_btn));
        return popup();
    }

    private static void addAddress(String name, boolean byDefault) {
        // The Add extra opens the form for a new address.
        saveAddress(launch(Add_SiteActivity.class, new Intent().putExtra("Add_Site", "Add")), name, byDefault);
    }

    /** Fills and saves the address form; returns the region label picked. */
    private static String saveAddress(Add_SiteActivity add, String name, boolean byDefault) {
        ((EditText) add.findViewById(R.id.addsite_et_name)).setText(name);
        ((EditText) add.findViewById(R.id.addsite_et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.addsite_et_detail)).setText("长安街1号");
        // The region is chosen after the text fields are filled, and its label is returned.
        String region = pickRegion(add);
        if (byDefault) {
            // The switch is left alone unless a default is wanted.
            click(add.findViewById(R.id.addsite_switch));
        }
        click(add.findViewById(R.id.addsite_btn));
        // A successful save finishes the form.
        waitFor("the saved address", add::isFinishing);
        return region;
    }

    /** Opens the city picker and confirms the wheels' first choice. */
    private static String pickRegion(Add_SiteActivity add) {
        click(add.findViewById(R.id.addsite_diqu));
        // The picker dialog's confirm button is found by its text in the dialog's decor view.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        return text(add, R.id.addsite_diqu);
    }

    /** Back on the address list: its reload (a new adapter) with count rows. */
    private static RecyclerView addresses(ActivityController<SiteActivity> sites, int count) {
        RecyclerView list = sites.get().findViewById(R.id.site_Recycle);
        // Remembers the current adapter. The reload sets a new one, so a stale list that already
        // had the right count cannot pass.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // Pausing and resuming stands for coming back to the list, which reloads it.
        sites.pause().resume();
        waitFor(count + " addresses", () -> list.getAdapter() != shown && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static boolean checked(RecyclerView rows, int position) {
        return ((CheckBox) row(rows, position).findViewById(R.id.shopp_item_check)).isChecked();
    }

    private static RecyclerView cartRows(ShoppingActivity cart, int count) {
        RecyclerView rows = cart.findViewById(R.id.shopping_Recyc);
        // The adapter is null until the first load, so both checks are needed.
        waitFor(count + " cart rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** The order list of the tab with that title, once it holds count rows. */
    private static RecyclerView orderTab(MyOrderActivity mine, String key, int count) {
        // Each tab is a fragment with a key argument holding its title. The test throws if no tab
        // matches.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (key.equals(f.getArguments().getString("key"))) {
                RecyclerView list = f.getView().findViewById(R.id.order_Recycler);
                // The wait ends when the tab's list holds exactly count rows.
                waitFor(count + " orders", () -> list.getAdapter().getItemCount() == count);
                return list;
            }
        }
        throw new AssertionError("no tab " + key);
    }

    /** The fields of the product's latest review. */
    private static List<String> lastComment(String id, String... keys) {
        JsonArray comments = Catalogue.product(id).getAsJsonArray("comment");
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            // Each key is read from the same last comment, in the order given.
            out.add(comments.get(comments.size() - 1).getAsJsonObject().get(key).getAsString());
        }
        return out;
    }

    private static View popup() {
        // The application's most recent popup window, which is the one the last click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message of the most recent dialog.
        return ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString();
    }

    /** The button's text, or null when it is hidden. */
    private static String shown(View button) {
        // Any visibility other than VISIBLE counts as hidden.
        return button.getVisibility() == View.VISIBLE ? ((TextView) button).getText().toString() : null;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible. Window
        // focus is then given as on a device.
        return Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true);
    }

    /** Like next(), keeping the controller to bring the screen back later. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // Takes the last started intent and asserts its target before building that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Puts a WeChat Pay channel in the stand-in's place (null: the stand-in again). */
    private static void paidWeChat(WXPay pay) throws Exception {
        // sInstance is a private static field, so setAccessible is needed and the target object is
        // null.
        Field instance = WXPay.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, pay);
    }
    //endregion
}
