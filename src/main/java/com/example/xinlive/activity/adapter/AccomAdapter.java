/*
 * Shows product rows with image, name, points and price, and reports the id of a tapped row to a
 * registered callback. On every bind, the rank string given to the constructor decides which of
 * the bean's price and points fields fill the row. The callback is set through setOnClickitem and
 * is read only when a row is tapped.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.AccomBean;

import java.util.List;

public class AccomAdapter extends RecyclerView.Adapter<AccomAdapter.ViewHolder> {
    private Context mContext;
    private List<AccomBean.DataBean> mList;
    /**
     * Rank code fixed at construction. Exactly "1" selects the direct, member and membership
     * values, and any other non-null string selects the ordinary ones.
     */
    private String mUsRank;

    public AccomAdapter(FragmentActivity activity, List<AccomBean.DataBean> shop, String us_rank) {
        this.mContext = activity;
        this.mList = shop;
        this.mUsRank = us_rank;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item, parent, false));
    }

    @Override         
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccomBean.DataBean shopBean = mList.get(position);


        Glide.with(mContext).load(shopBean.getImage().isEmpty() ? "" : shopBean.getImage()).into(holder.mMainImg);
        holder.mMainTitle.setText(shopBean.getPd_name());

        // Every rank sets the three text fields. A null rank throws here.
        if (!mUsRank.equals("1")) {
            // Any rank but "1" always shows 0 sharing points and uses the ordinary points and price.
            holder.mMainFenxiang.setText(String.format("%s积分", "0"));
            // replace removes every ".00" substring, so "128.00" shows "128" while "128.50" stays
            // "128.50".
            holder.mMainJifen.setText(String.format("自购返%s积分", shopBean.getOrdinary_integral().replace(".00", "")));
            holder.mMainMoney.setText(String.format("¥ %s", shopBean.getOrdinary_price().replace(".00", "")));

        } else if (mUsRank.equals("1")) {
            // For rank "1", direct points fill the sharing field, member points fill the
            // self-purchase field, and the membership price fills the price. For example, "5.00",
            // "10.00" and "99.00" show "5积分", "自购返10积分" and "¥ 99".
            holder.mMainFenxiang.setText(String.format("%s积分", shopBean.getDirect_integral().replace(".00", "")));
            holder.mMainJifen.setText(String.format("自购返%s积分", shopBean.getMember_integral().replace(".00", "")));
            holder.mMainMoney.setText(String.format("¥ %s", shopBean.getMembership_price().replace(".00", "")));

        }


        // The listener is set again on every bind, so a recycled row reports the id of the bean it
        // now shows. A tap before setOnClickitem has been called throws a NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickitem.Item(shopBean.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mMainImg;
        private AppCompatTextView mMainTitle;
        private AppCompatTextView mMainJifen;
        private AppCompatTextView mMainFenxiang;
        private AppCompatTextView mMainMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMainImg = itemView.findViewById(R.id.main_img);
            mMainTitle = itemView.findViewById(R.id.main_title);
            mMainJifen = itemView.findViewById(R.id.main_Jifen);
            mMainFenxiang = itemView.findViewById(R.id.main_Fenxiang);
            mMainMoney = itemView.findViewById(R.id.main_money);

        }
    }


    /**
     * Typed as NoticeAdapter.OnClickitem. It receives the product id string of the tapped row.
     */
    private NoticeAdapter.OnClickitem mOnClickitem;

    public void setOnClickitem(NoticeAdapter.OnClickitem mOnClickitem) {
        this.mOnClickitem = mOnClickitem;
    }

    public interface OnClickitem {
        void Item(String id);
    }


}
