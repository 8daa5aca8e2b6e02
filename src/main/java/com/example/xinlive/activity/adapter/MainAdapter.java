/*
 * Lists shop products with picture, name, share reward, self-purchase reward and price, choosing
 * which values to show from the user rank given at construction. The rank is held in a private
 * field with no setter, so it stays fixed for the adapter's life. A tap on a row passes the
 * product id to the listener set with setOnClickitem.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.MainBean;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    private Context mContext;
    private List<MainBean.DataBean.ShopBean> mList;
    /**
     * Compared with "1" on every bind, so it must be non-null.
     */
    private String mUsRank;

    /**
     * Typed as NoticeAdapter's OnClickitem, so callers pass a listener of that interface, not this
     * class's own OnClickitem.
     */
    private NoticeAdapter.OnClickitem mOnClickitem;

    public MainAdapter(Activity context, List<MainBean.DataBean.ShopBean> shop, String us_rank) {
        this.mContext = context;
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
        final MainBean.DataBean.ShopBean shopBean = mList.get(position);

        // getImage must not return null, because isEmpty is called on it.
        Glide.with(mContext).load(shopBean.getImage().isEmpty() ? "" : shopBean.getImage()).into(holder.mMainImg);
        holder.mMainTitle.setText(shopBean.getPd_name());
        // Any rank but "1" ("0", empty or another) shows a share reward of 0 with the ordinary
        // reward and price. Removing ".00" shortens whole amounts, e.g. "128.00" becomes "128",
        // while "12.50" is left as is.
        if(!mUsRank.equals("1")){
            holder.mMainFenxiang.setText(String.format("%s积分", "0"));
            holder.mMainJifen.setText(String.format("自购返%s积分", shopBean.getOrdinary_integral().replace(".00", "")));
            holder.mMainMoney.setText(String.format("¥ %s", shopBean.getOrdinary_price().replace(".00", "")));
        }else {
            // Rank "1" uses the direct, member and membership values.
            if(mUsRank.equals("1")){
                // Example: a direct reward "5.00", member reward "10.00" and price "99.00" show as
                // "5积分", "自购返10积分" and "¥ 99".
                holder.mMainFenxiang.setText(String.format("%s积分", shopBean.getDirect_integral().replace(".00", "")));
                holder.mMainJifen.setText(String.format("自购返%s积分", shopBean.getMember_integral().replace(".00", "")));
                holder.mMainMoney.setText(String.format("¥ %s", shopBean.getMembership_price().replace(".00", "")));
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickitem must have been called first; the id comes from the bean captured
                // when the row was bound.
                mOnClickitem.Item(shopBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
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

    public void setOnClickitem(NoticeAdapter.OnClickitem onClickitem){
        this.mOnClickitem = onClickitem;
    }

    /**
     * Has the same single Item(String id) method as the listener type that setOnClickitem accepts.
     */
    public interface OnClickitem{
        void Item(String id);
    }
}
