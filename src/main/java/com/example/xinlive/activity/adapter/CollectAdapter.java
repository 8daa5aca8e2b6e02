/*
 * Lists saved products with image, name, saver count and price, and each row has a cancel button.
 * Two kinds of tap leave the adapter through one listener set by setOnClickItem. The button
 * reports the row position, and a tap elsewhere on the row reports the product id. Binding reads
 * only the bean at the given position.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.CollectBean;

import java.util.ArrayList;

/**
 * 收藏
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CollectBean.DataBean> mList;

    public CollectAdapter(Activity HomeCollect, ArrayList<CollectBean.DataBean> list) {
        this.mContext = HomeCollect;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.collect_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final CollectBean.DataBean dataBean = mList.get(position);
        // The image string goes straight to Glide, and a null value throws on isEmpty.
        Glide.with(mContext).load(dataBean.getImage().isEmpty() ? "" : dataBean.getImage()).into(holder.mCollectImg);
        holder.mCollectTitle.setText(dataBean.getPd_name());
        // The count is inserted unformatted, so 12 shows "12 人收藏".
        holder.mCollectNum.setText(String.format("%s 人收藏", dataBean.getCollection()));
        // Strips ".00", so "59.00" shows "¥ 59".
        holder.mCollectMoney.setText(String.format("¥ %s", dataBean.getPrice().replace(".00", "")));

        holder.mCollectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, not the item id.
                mOnClickItem.onItemClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bean's id string instead of a position.
                mOnClickItem.onItemViewClick(dataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the size, and a null list throws.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图像
         */
        private AppCompatImageView mCollectImg;
        /**
         * 标题
         */
        private AppCompatTextView mCollectTitle;
        /**
         * 人数
         */
        private AppCompatTextView mCollectNum;
        /**
         * 价钱
         */
        private AppCompatTextView mCollectMoney;
        /**
         * 取消
         */
        private AppCompatButton mCollectBtn;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCollectImg = itemView.findViewById(R.id.collect_img);
            mCollectTitle = itemView.findViewById(R.id.collect_title);
            mCollectNum = itemView.findViewById(R.id.collect_num);
            mCollectMoney = itemView.findViewById(R.id.collect_money);
            mCollectBtn = itemView.findViewById(R.id.collect_btn);
        }
    }

    /**
     * Must be set before any tap, because neither listener checks it for null.
     */
    private onClickItem mOnClickItem;

    public void setOnClickItem(onClickItem onClickItem) {
        mOnClickItem = onClickItem;
    }

    /**
     * Implementers must handle both the position-based cancel and the id-based row tap.
     */
    public interface onClickItem {
        void onItemClick(int pos);

        void onItemViewClick(String id);
    }
}
