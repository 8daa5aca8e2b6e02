/*
 * Lists exchangeable items with their points prices. The rank string given at construction picks
 * either the ordinary or the member price for every row. A tap forwards the item's id through the
 * callback set by setOnClickitem, which must be called before any row is tapped.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.activity.PresentActivity;
import com.example.xinlive.bean.PresentBean;

import java.util.List;

public class PresentAdapter extends RecyclerView.Adapter<PresentAdapter.ViewHolder> {
    private Context mContext;
    private List<PresentBean.DataBean.ShopBean> mList;
    /**
     * This is fixed at construction, so a change of rank needs a new adapter.
     */
    private String mUsRank;

    /**
     * This is typed as NoticeAdapter.OnClickitem, and setOnClickitem takes that same type.
     */
    private NoticeAdapter.OnClickitem mOnClickitem;

    /**
     * us_rank 为 "1" 时显示会员价，其他（如 "0"）显示普通价
     */
    public PresentAdapter(PresentActivity presentActivity, List<PresentBean.DataBean.ShopBean> list, String us_rank) {
        mContext = presentActivity;
        mList = list;
        mUsRank = us_rank;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.present_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PresentBean.DataBean.ShopBean dataBean = mList.get(position);
        // The item's image is loaded into the recycled view each bind.
        Glide.with(mContext).load(dataBean.getImage().isEmpty() ? "" : dataBean.getImage()).into(holder.mPresentImg);
        holder.mPresentTitle.setText(dataBean.getPd_name());

        // us_rank must be non-null. Any value other than "1" shows the ordinary price.
        if (!mUsRank.equals("1")) {
            // ".00" is removed, so an ordinary price of "200.00" shows "200积分兑换".
            holder.mPresentMoney.setText(String.format("%s积分兑换", dataBean.getOrdinary_price().replace(".00", "")));
        } else if (mUsRank.equals("1")) {
            // A member price of "150.00" shows "150积分兑换".
            holder.mPresentMoney.setText(String.format("%s积分兑换", dataBean.getMembership_price().replace(".00", "")));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's id is passed so the receiver can look up the chosen item. The
                // callback field is read when the row is tapped.
                mOnClickitem.Item(dataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView mPresentImg;
        private AppCompatTextView mPresentTitle;
        private AppCompatTextView mPresentMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mPresentImg = (AppCompatImageView) itemView.findViewById(R.id.present_img);
            mPresentTitle = (AppCompatTextView) itemView.findViewById(R.id.present_title);
            mPresentMoney = (AppCompatTextView) itemView.findViewById(R.id.present_money);
        }
    }

    public void setOnClickitem(NoticeAdapter.OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    public interface OnClickitem {
        void Item(String id);
    }
}
