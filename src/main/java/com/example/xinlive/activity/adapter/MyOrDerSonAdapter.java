/*
 * Fills the product rows of a MeOrderBean order detail: a Glide image, the shop name, a price in
 * yuan or points depending on ro_id, the quantity and the chosen specs. It has no click handling,
 * and the list is read by reference on every bind and count.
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
import com.example.xinlive.bean.MeOrderBean;

import java.util.List;

public class MyOrDerSonAdapter extends RecyclerView.Adapter<MyOrDerSonAdapter.ViewHolder> {
    private List<MeOrderBean.DataBean.DetailBean> mList;

    private Context mContext;

    public MyOrDerSonAdapter(Context context, List<MeOrderBean.DataBean.DetailBean> buydata) {
        mContext = context;
        mList = buydata;
    }

    @Override
    public MyOrDerSonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrDerSonAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyOrDerSonAdapter.ViewHolder holder, int position) {
        MeOrderBean.DataBean.DetailBean dataBean = mList.get(position);
        // Glide loads into the recycled image view, replacing the previous row's image.
        Glide.with(mContext).load(dataBean.getPicture().isEmpty() ? "" : dataBean.getPicture()).into(holder.mOrderImg);
        holder.mOrderTitle.setText(dataBean.getShop_name());
        // Ro_id 1 or 2 shows a yuan price with ".00" removed, so "99.00" shows "¥99", and clears
        // the points icon a recycled row may carry. Ro_id 3 shows the raw points price, so
        // "50.00" stays "50.00".
        if (dataBean.getRo_id() == 1 || dataBean.getRo_id() == 2) {
            holder.mOrderMoney.setCompoundDrawables(null, null, null, null);
            holder.mOrderMoney.setText(String.format("¥%s", dataBean.getPrice().replace(".00", "")));
        } else if (dataBean.getRo_id() == 3) {
            // setCompoundDrawables draws a drawable only within its bounds, so without setBounds
            // the icon would have zero size. It is loaded again on every ro_id 3 bind.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.order_jifen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mOrderMoney.setCompoundDrawables(drawable, null, null, null);
            holder.mOrderMoney.setText(String.format("%s", dataBean.getPrice()));
        }
        // A quantity of 2 shows "×2".
        holder.mOrderNum.setText(String.format("×%s", dataBean.getPd_num()));
        // The specs are shown after the label "已选：".
        holder.mOrderGuige.setText(String.format("已选：%s", dataBean.getPd_specs()));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list gives no rows.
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
}
