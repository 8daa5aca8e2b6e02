/*
 * Wires MeFragment's layout to its fields and click handling through ButterKnife. The constructor
 * looks each view up by id and stores it on the fragment. For clickable views it also installs a
 * debouncing listener that forwards to the fragment's single onClick(View). unbind reverses this:
 * it nulls the fragment's fields and detaches every listener it installed. The source view must
 * already contain every id, and unbind may run only once; a second call throws.
 */
package com.example.xinlive.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * Holds the bound fragment plus one private View per clickable id. Those view fields exist only so
 * unbind can reach each view again to remove its listener.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it. A null value is how unbind detects that it has
   * already run.
   */
  private MeFragment target;

  private View viewMeJoinMember;

  private View viewMeService;

  private View viewMeSetting;

  private View viewMeMoneyLook;

  private View viewMeAllOrder;

  private View viewMePayment;

  private View viewMeShipments;

  private View viewMeHarvest;

  private View viewMeEvaluate;

  private View viewMeOver;

  private View viewMeSpreadOrder;

  private View viewMeSpread;

  private View viewMeLookAd;

  private View viewMeIntegral;

  private View viewMeAddress;

  private View viewMeCollect;

  private View viewMeIssue;

  private View viewMeTeam;

  private View viewMeEarnings;

  private View viewMeAboutUs;

  private View viewMePlayGame;

  private View viewMeWithdraw;

  /**
   * The target parameter is final because each anonymous listener below captures it. That capture
   * is why unbind must remove the listeners; otherwise the views would keep the fragment
   * reachable.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // This is a plain lookup. findRequiredViewAsType throws IllegalStateException, with the quoted
    // description in its message, if the id is missing from source or the view is not an
    // AppCompatImageView.
    target.mMeHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'mMeHead'", AppCompatImageView.class);
    target.mMeName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'mMeName'", AppCompatTextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for its listener. The description names both the field and onClick, so a missing
    // id reports both bindings.
    view = Utils.findRequiredView(source, R.id.me_join_member, "field 'mMeJoinMember' and method 'onClick'");
    // The cast checks the view's class, so this image-view field fails here if the layout uses
    // another widget type for the id.
    target.mMeJoinMember = Utils.castView(view, R.id.me_join_member, "field 'mMeJoinMember'", AppCompatImageView.class);
    // Kept privately because unbind nulls the fragment's field before it clears listeners, and it
    // still needs this reference at that point.
    viewMeJoinMember = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been re-enabled on the main thread. A rapid double tap therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same method, so onClick must tell them apart by
        // the view it receives as p0.
        target.onClick(p0);
      }
    });
    // The same pattern repeats. The local view is reassigned before each block, so every listener
    // is set on the view that was just fetched.
    view = Utils.findRequiredView(source, R.id.me_service, "field 'mMeService' and method 'onClick'");
    target.mMeService = Utils.castView(view, R.id.me_service, "field 'mMeService'", AppCompatTextView.class);
    viewMeService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_setting, "field 'mMeSetting' and method 'onClick'");
    // me_setting is bound as an image view, while me_service above is a text view. Each cast type
    // must match the layout.
    target.mMeSetting = Utils.castView(view, R.id.me_setting, "field 'mMeSetting'", AppCompatImageView.class);
    viewMeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMeVip and mMeMoney get no listener and no private view field, so unbind only nulls them.
    target.mMeVip = Utils.findRequiredViewAsType(source, R.id.me_vip, "field 'mMeVip'", AppCompatImageView.class);
    target.mMeMoney = Utils.findRequiredViewAsType(source, R.id.me_money, "field 'mMeMoney'", AppCompatTextView.class);
    // If any required id from here on is missing, the constructor throws. The views bound before
    // it are already listening, and no Unbinder is returned to clean them up.
    view = Utils.findRequiredView(source, R.id.me_money_look, "field 'mMeMoneyLook' and method 'onClick'");
    target.mMeMoneyLook = Utils.castView(view, R.id.me_money_look, "field 'mMeMoneyLook'", AppCompatImageView.class);
    viewMeMoneyLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six text views from here are clickable: all_order, payment, shipments, harvest, evaluate and
    // over. Each of payment, shipments, harvest and evaluate is followed by a *_num view bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.me_all_order, "field 'mMeAllOrder' and method 'onClick'");
    target.mMeAllOrder = Utils.castView(view, R.id.me_all_order, "field 'mMeAllOrder'", AppCompatTextView.class);
    viewMeAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each binding's id and class literal must stay in step with the layout. Changing a widget's
    // class there without changing the literal here fails at bind time, not at compile time.
    view = Utils.findRequiredView(source, R.id.me_payment, "field 'mMePayment' and method 'onClick'");
    target.mMePayment = Utils.castView(view, R.id.me_payment, "field 'mMePayment'", AppCompatTextView.class);
    viewMePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound by lookup alone, so unbind only nulls it and has no listener to clear.
    target.mMePaymentNum = Utils.findRequiredViewAsType(source, R.id.me_payment_num, "field 'mMePaymentNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.me_shipments, "field 'mMeShipments' and method 'onClick'");
    target.mMeShipments = Utils.castView(view, R.id.me_shipments, "field 'mMeShipments'", AppCompatTextView.class);
    viewMeShipments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMeShipmentsNum = Utils.findRequiredViewAsType(source, R.id.me_shipments_num, "field 'mMeShipmentsNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.me_harvest, "field 'mMeHarvest' and method 'onClick'");
    target.mMeHarvest = Utils.castView(view, R.id.me_harvest, "field 'mMeHarvest'", AppCompatTextView.class);
    viewMeHarvest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMeHarvestNum = Utils.findRequiredViewAsType(source, R.id.me_harvest_num, "field 'mMeHarvestNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.me_evaluate, "field 'mMeEvaluate' and method 'onClick'");
    target.mMeEvaluate = Utils.castView(view, R.id.me_evaluate, "field 'mMeEvaluate'", AppCompatTextView.class);
    viewMeEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMeEvaluateNum = Utils.findRequiredViewAsType(source, R.id.me_evaluate_num, "field 'mMeEvaluateNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.me_over, "field 'mMeOver' and method 'onClick'");
    target.mMeOver = Utils.castView(view, R.id.me_over, "field 'mMeOver'", AppCompatTextView.class);
    viewMeOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining twelve bindings, spread_order through withdraw, all cast to AppCompatTextView
    // and get listeners. No lookup-only view appears among them.
    view = Utils.findRequiredView(source, R.id.me_spread_order, "field 'mMeSpreadOrder' and method 'onClick'");
    target.mMeSpreadOrder = Utils.castView(view, R.id.me_spread_order, "field 'mMeSpreadOrder'", AppCompatTextView.class);
    viewMeSpreadOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_spread, "field 'mMeSpread' and method 'onClick'");
    target.mMeSpread = Utils.castView(view, R.id.me_spread, "field 'mMeSpread'", AppCompatTextView.class);
    viewMeSpread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_look_ad, "field 'mMeLookAd' and method 'onClick'");
    target.mMeLookAd = Utils.castView(view, R.id.me_look_ad, "field 'mMeLookAd'", AppCompatTextView.class);
    viewMeLookAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_integral, "field 'mMeIntegral' and method 'onClick'");
    target.mMeIntegral = Utils.castView(view, R.id.me_integral, "field 'mMeIntegral'", AppCompatTextView.class);
    viewMeIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_address, "field 'mMeAddress' and method 'onClick'");
    target.mMeAddress = Utils.castView(view, R.id.me_address, "field 'mMeAddress'", AppCompatTextView.class);
    viewMeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_collect, "field 'mMeCollect' and method 'onClick'");
    target.mMeCollect = Utils.castView(view, R.id.me_collect, "field 'mMeCollect'", AppCompatTextView.class);
    viewMeCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_issue, "field 'mMeIssue' and method 'onClick'");
    target.mMeIssue = Utils.castView(view, R.id.me_issue, "field 'mMeIssue'", AppCompatTextView.class);
    viewMeIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_team, "field 'mMeTeam' and method 'onClick'");
    target.mMeTeam = Utils.castView(view, R.id.me_team, "field 'mMeTeam'", AppCompatTextView.class);
    viewMeTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_earnings, "field 'mMeEarnings' and method 'onClick'");
    target.mMeEarnings = Utils.castView(view, R.id.me_earnings, "field 'mMeEarnings'", AppCompatTextView.class);
    viewMeEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_about_us, "field 'mMeAboutUs' and method 'onClick'");
    target.mMeAboutUs = Utils.castView(view, R.id.me_about_us, "field 'mMeAboutUs'", AppCompatTextView.class);
    viewMeAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_play_game, "field 'mMePlayGame' and method 'onClick'");
    target.mMePlayGame = Utils.castView(view, R.id.me_play_game, "field 'mMePlayGame'", AppCompatTextView.class);
    viewMePlayGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_withdraw, "field 'mMeWithdraw' and method 'onClick'");
    target.mMeWithdraw = Utils.castView(view, R.id.me_withdraw, "field 'mMeWithdraw'", AppCompatTextView.class);
    viewMeWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference the constructor created, so neither the fragment nor its views are
   * held through this binder.
   */
  @Override
  public void unbind() {
    // The field is read into a local so it can be cleared before any further work. The guard fires
    // when unbind runs a second time.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a repeated call throws even if a step below failed part-way.
    this.target = null;

    // All thirty fragment fields are nulled, including the eight lookup-only ones. This matches
    // the thirty assignments in the constructor.
    target.mMeHead = null;
    target.mMeName = null;
    target.mMeJoinMember = null;
    target.mMeService = null;
    target.mMeSetting = null;
    target.mMeVip = null;
    target.mMeMoney = null;
    target.mMeMoneyLook = null;
    target.mMeAllOrder = null;
    target.mMePayment = null;
    target.mMePaymentNum = null;
    target.mMeShipments = null;
    target.mMeShipmentsNum = null;
    target.mMeHarvest = null;
    target.mMeHarvestNum = null;
    target.mMeEvaluate = null;
    target.mMeEvaluateNum = null;
    target.mMeOver = null;
    target.mMeSpreadOrder = null;
    target.mMeSpread = null;
    target.mMeLookAd = null;
    target.mMeIntegral = null;
    target.mMeAddress = null;
    target.mMeCollect = null;
    target.mMeIssue = null;
    target.mMeTeam = null;
    target.mMeEarnings = null;
    target.mMeAboutUs = null;
    target.mMePlayGame = null;
    target.mMeWithdraw = null;

    // Listener removal uses the private view copies because the fragment fields were just nulled.
    // Each copy is then dropped too, so this binder holds nothing afterwards.
    viewMeJoinMember.setOnClickListener(null);
    viewMeJoinMember = null;
    viewMeService.setOnClickListener(null);
    viewMeService = null;
    viewMeSetting.setOnClickListener(null);
    viewMeSetting = null;
    viewMeMoneyLook.setOnClickListener(null);
    viewMeMoneyLook = null;
    viewMeAllOrder.setOnClickListener(null);
    viewMeAllOrder = null;
    viewMePayment.setOnClickListener(null);
    viewMePayment = null;
    viewMeShipments.setOnClickListener(null);
    viewMeShipments = null;
    viewMeHarvest.setOnClickListener(null);
    viewMeHarvest = null;
    viewMeEvaluate.setOnClickListener(null);
    viewMeEvaluate = null;
    viewMeOver.setOnClickListener(null);
    viewMeOver = null;
    viewMeSpreadOrder.setOnClickListener(null);
    viewMeSpreadOrder = null;
    viewMeSpread.setOnClickListener(null);
    viewMeSpread = null;
    viewMeLookAd.setOnClickListener(null);
    viewMeLookAd = null;
    viewMeIntegral.setOnClickListener(null);
    viewMeIntegral = null;
    viewMeAddress.setOnClickListener(null);
    viewMeAddress = null;
    viewMeCollect.setOnClickListener(null);
    viewMeCollect = null;
    viewMeIssue.setOnClickListener(null);
    viewMeIssue = null;
    viewMeTeam.setOnClickListener(null);
    viewMeTeam = null;
    viewMeEarnings.setOnClickListener(null);
    viewMeEarnings = null;
    viewMeAboutUs.setOnClickListener(null);
    viewMeAboutUs = null;
    viewMePlayGame.setOnClickListener(null);
    viewMePlayGame = null;
    viewMeWithdraw.setOnClickListener(null);
    viewMeWithdraw = null;
  }
}
