/*
 * Binds store category items to main_item rows, choosing which price and points figures to show
 * from the user rank passed at construction. Rank "1" sees the member figures; any other rank sees
 * the ordinary ones. Row taps report the item id through this class's own OnClickitem. It is
 * called without a null check, so setOnClickitem must be called before rows are tapped.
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
import com.example.xinlive.bean.StoreCategoryBean;

import java.util.List;

public class StoreCategoryAdapter extends RecyclerView.Adapter<StoreCategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreCategoryBean.DataBean.ShopBean> mList;
    private OnClickitem mOnClickitem;
    /**
     * Fixed for the adapter's lifetime and compared with equals on each bind, so it must not be
     * null; showing a different rank needs a new adapter.
     */
    private String mUsRank;


    public StoreCategoryAdapter(FragmentActivity context, List<StoreCategoryBean.DataBean.ShopBean> shop, String us_rank) {
        this.mContext = context;
        mList = shop;
        mUsRank = us_rank;

    }

    @Override
    public StoreCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreCategoryAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreCategoryAdapter.ViewHolder  holder, int position) {
        StoreCategoryBean.DataBean.ShopBean shopBean = mList.get(position);
        // dontAnimate skips Glide's transition, so a recycled row swaps straight to the new image.
        Glide.with(mContext).load(shopBean.getImage().isEmpty() ? "" : shopBean.getImage()).dontAnimate().into(holder.mMainImg);
        holder.mMainTitle.setText(shopBean.getPd_name());

        // Any rank but "1" ("0", empty or another) shows 0 sharing points, the ordinary
        // self-purchase points and the ordinary price.
        if (!mUsRank.equals("1")) {
            holder.mMainFenxiang.setText(String.format("%s积分", "0"));
            holder.mMainJifen.setText(String.format("自购返%s积分",shopBean.getOrdinary_integral().replace(".00","")));
            holder.mMainMoney.setText(String.format( "¥ %s",shopBean.getOrdinary_price().replace(".00","")));

        } else if (mUsRank.equals("1")) {
            holder.mMainFenxiang.setText(String.format("%s积分",shopBean.getDirect_integral().replace(".00","")));
            holder.mMainJifen.setText(String.format("自购返%s积分", shopBean.getMember_integral().replace(".00","")));
            holder.mMainMoney.setText(String.format( "¥ %s", shopBean.getMembership_price().replace(".00","")));

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickitem.Item(shopBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();

    }


    /**
     * Caches the five views that each row updates, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mMainImg;
        private AppCompatTextView mMainTitle;
        private AppCompatTextView mMainJifen;
        private AppCompatTextView mMainFenxiang;
        private AppCompatTextView mMainMoney;

        public ViewHolder(View itemView) {
            super(itemView);

            mMainImg = itemView.findViewById(R.id.main_img);
            mMainTitle = itemView.findViewById(R.id.main_title);
            mMainJifen = itemView.findViewById(R.id.main_Jifen);
            mMainFenxiang = itemView.findViewById(R.id.main_Fenxiang);
            mMainMoney = itemView.findViewById(R.id.main_money);

        }
    }

    public void setOnClickitem(OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    /**
     * Receives the tapped item's id string.
     */
    public interface OnClickitem {
        void Item(String id);
    }
}
