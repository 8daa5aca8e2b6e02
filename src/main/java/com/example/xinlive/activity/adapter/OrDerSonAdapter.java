/*
 * Fills the product rows nested inside each MyOrDerAdapter order row. It shows the product name,
 * image, a price in yuan or points by ro_id, the quantity and the specs. Every row reports a tap
 * through OnOrderSonItem without any position or id, so the parent's lambda supplies the order it
 * captured. setOnOrderSonItem must be called before the rows are tapped.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.OrderListBean;

import java.util.List;

public class OrDerSonAdapter extends RecyclerView.Adapter<OrDerSonAdapter.ViewHolder> {
    private List<OrderListBean.DataBean.OrderBean.DetailsBean> mList;

    private OnOrderSonItem mOnOrderSonItem;
    private Context mContext;

    public OrDerSonAdapter(Context context, List<OrderListBean.DataBean.OrderBean.DetailsBean> buydata) {
        mContext = context;
        mList = buydata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderListBean.DataBean.OrderBean.DetailsBean dataBean = mList.get(position);
        Glide.with(mContext).load(dataBean.getPicture().isEmpty() ? "" : dataBean.getPicture()).into(holder.mOrderImg);
        holder.mOrderTitle.setText(dataBean.getPd_name());

        // Ro_id 1 or 2 turns "99.00" into "¥99" and clears the points icon a recycled row may
        // carry. Ro_id 3 shows the points icon and leaves the price untouched, so "50.00" stays
        // "50.00".
        if (dataBean.getRo_id() == 1 || dataBean.getRo_id() == 2) {
            holder.mOrderMoney.setCompoundDrawables(null, null, null, null);
            holder.mOrderMoney.setText(String.format("¥%s", dataBean.getPrice().replace(".00", "")));
        } else if (dataBean.getRo_id() == 3) {
            // The points icon needs explicit bounds, because setCompoundDrawables draws nothing
            // for a drawable with empty bounds.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.order_jifen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mOrderMoney.setCompoundDrawables(drawable, null, null, null);
            holder.mOrderMoney.setText(String.format("%s", dataBean.getPrice()));
        }

        holder.mOrderNum.setText(String.format("×%s", dataBean.getPd_num()));
        holder.mOrderGuige.setText(String.format("已选：%s", dataBean.getPd_specs()));
        // The listener field is read when the row is tapped, not when it is bound, so setting it
        // after setAdapter still takes effect.
        holder.itemView.setOnClickListener(view -> mOnOrderSonItem.onSonItem());

    }


    @Override
    public int getItemCount() {
        // The list passed by the parent must be non-null. An empty details list shows no product
        // rows.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mOrderImg;
        private AppCompatTextView mOrderTitle;
        private AppCompatTextView mOrderMoney;
        private AppCompatTextView mOrderNum;
        private AppCompatTextView mOrderGuige;

        public ViewHolder(View itemView) {
            super(itemView);
            mOrderImg = (AppCompatImageView) itemView.findViewById(R.id.order_img);
            mOrderTitle = (AppCompatTextView) itemView.findViewById(R.id.order_title);
            mOrderMoney = (AppCompatTextView) itemView.findViewById(R.id.order_money);
            mOrderNum = (AppCompatTextView) itemView.findViewById(R.id.order_num);
            mOrderGuige = (AppCompatTextView) itemView.findViewById(R.id.order_guige);
        }
    }

    public void setOnOrderSonItem(OnOrderSonItem onOrderSonItem) {
        mOnOrderSonItem = onOrderSonItem;
    }

    /**
     * The single callback carries no arguments, so which order was tapped comes from the
     * listener's own captured state.
     */
    public interface OnOrderSonItem {
        void onSonItem();
    }
}
