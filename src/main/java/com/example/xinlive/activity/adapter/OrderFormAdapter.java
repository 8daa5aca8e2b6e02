/*
 * Binds one row per order record: image, creation time, order number, a yuan price, the note as a
 * status label, and the points returned. Unlike the other order adapters it does not branch on
 * ro_id, so every price is shown with "¥". It attaches no click handling. The list is held by
 * reference.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.FormBean;

import java.util.ArrayList;

public class OrderFormAdapter extends RecyclerView.Adapter<OrderFormAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<FormBean.DataBean> mList;

    public OrderFormAdapter(Activity activity, ArrayList<FormBean.DataBean> list) {
        mContext = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.form_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FormBean.DataBean dataBean = mList.get(position);
        // The image is always reloaded into the recycled view, so a row never keeps the previous
        // order's picture.
        Glide.with(mContext).load(dataBean.getImage().isEmpty() ? "" : dataBean.getImage()).into(holder.mFormImg);
        holder.mFormTime.setText(String.format("下单时间：%s", dataBean.getCreate_time()));
        holder.mFormOrder.setText(String.format("订单号：%s", dataBean.getOrderid()));
        // A space follows the currency sign and ".00" is removed, so "128.00" shows "¥ 128", while
        // "128.50" stays "¥ 128.50".
        holder.mFormPrice.setText(String.format("¥ %s", dataBean.getOrd_gwb().replace(".00", "")));
        // The note is shown as it is, with no mapping to a fixed set of states.
        holder.mFormType.setText(dataBean.getNote());
        // An integral of 20 shows "返还 20 积分".
        holder.mFormIntegral.setText(String.format("返还 %s 积分", dataBean.getIntegral()));

    }

    @Override
    public int getItemCount() {
        // This equals mList.size(). The list must be non-null.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mFormTime;
        private AppCompatTextView mFormType;
        private AppCompatImageView mFormImg;
        private AppCompatTextView mFormOrder;
        private AppCompatTextView mFormPrice;
        private AppCompatTextView mFormIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            mFormTime = (AppCompatTextView) itemView.findViewById(R.id.form_time);
            mFormType = (AppCompatTextView) itemView.findViewById(R.id.form_type);
            mFormImg = (AppCompatImageView) itemView.findViewById(R.id.form_img);
            mFormOrder = (AppCompatTextView) itemView.findViewById(R.id.form_order);
            mFormPrice = (AppCompatTextView) itemView.findViewById(R.id.form_price);
            mFormIntegral = (AppCompatTextView) itemView.findViewById(R.id.form_integral);
        }
    }
}
