/*
 * Shows the product lines of an OrderBean order: image, shop name, price, quantity and specs. The
 * price is in yuan for ro_id 1 or 2, or in points with an icon for ro_id 3. No click handling is
 * attached. The ArrayList is held by reference and must stay non-null.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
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
import com.example.xinlive.bean.OrderBean;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<OrderBean.DataBean.DetailBean> mList;


    public OrderAdapter(Activity ac, ArrayList<OrderBean.DataBean.DetailBean> list) {
        mContext = ac;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean.DataBean.DetailBean dataBean = mList.get(position);
        // The same URL is loaded whether it is empty or not, and Glide replaces whatever the
        // recycled view showed.
        Glide.with(mContext).load(dataBean.getPicture().isEmpty() ? "" : dataBean.getPicture()).into(holder.mOrderImg);
        holder.mOrderTitle.setText(dataBean.getShop_name());
        // Ro_id 1 or 2 shows "¥99" for "99.00", without the points icon a recycled row may carry.
        // Ro_id 3 shows the points icon and the raw price.
        // Other values leave the recycled row's text.
        if (dataBean.getRo_id() == 1 || dataBean.getRo_id() == 2) {
            holder.mOrderMoney.setCompoundDrawables(null, null, null, null);
            holder.mOrderMoney.setText(String.format("¥%s", dataBean.getPrice().replace(".00", "")));
        } else if (dataBean.getRo_id() == 3) {
            // Bounds are set from the drawable's minimum size so that setCompoundDrawables
            // actually draws the icon.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.order_jifen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mOrderMoney.setCompoundDrawables(drawable, null, null, null);
            // The leading space puts the points price one space after the icon, so "50.00" shows "
            // 50.00".
            holder.mOrderMoney.setText(String.format(" %s", dataBean.getPrice()));
        }
        // Quantity 3 shows "×3", and the specs follow "已选：".
        holder.mOrderNum.setText(String.format("×%s", dataBean.getPd_num()));
        holder.mOrderGuige.setText(String.format("已选：%s", dataBean.getPd_specs()));
    }

    @Override
    public int getItemCount() {
        // Both branches give mList.size(), so this equals the list size. A null list throws.
        return mList.size() == 0 ? 0 : mList.size();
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

}
