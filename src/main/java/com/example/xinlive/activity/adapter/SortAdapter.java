/*
 * Binds shop items to sort_item rows showing an image, the name and a membership purchase price,
 * and reports the item id when a row is tapped. The tap listener is set through setOnClickitem
 * with NoticeAdapter's OnClickitem type, not the interface declared at the end of this class. It
 * is called without a null check, so it must be set before rows are tapped.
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

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private Context mContext;
    private List<MainBean.DataBean.ShopBean> mList;
    private NoticeAdapter.OnClickitem mOnClickitem;


    public SortAdapter(Activity context, List<MainBean.DataBean.ShopBean> shop) {
        this.mContext = context;
        mList = shop;

    }


    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sort_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortAdapter.ViewHolder holder, int position) {
        MainBean.DataBean.ShopBean shopBean = mList.get(position);
        Glide.with(mContext).load(shopBean.getImage().isEmpty() ? "" : shopBean.getImage()).into(holder.mMainImg);
        holder.mMainTitle.setText(shopBean.getPd_name());


        // Every row uses the membership price with the same wording; removing ".00" turns "99.00"
        // into "¥ 99购买开通会员".
        holder.mMainMoney.setText(String.format( "¥ %s购买开通会员",shopBean.getMembership_price().replace(".00","")));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickitem.Item(shopBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return mList == null ? 0 : mList.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mMainImg;
        private AppCompatTextView mMainTitle;
        private AppCompatTextView mMainMoney;

        public ViewHolder(View itemView) {
            super(itemView);

            mMainImg = itemView.findViewById(R.id.main_img);
            mMainTitle = itemView.findViewById(R.id.main_title);
            mMainMoney = itemView.findViewById(R.id.main_money);

        }
    }

    public void setOnClickitem(NoticeAdapter.OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    /**
     * Declared here, but it is not the type that setOnClickitem accepts.
     */
    public interface OnClickitem {
        void Item(String id);
    }
}
