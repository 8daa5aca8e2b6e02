/*
 * Binds a list of products to present_item rows, each showing an image, the product name and a
 * price line whose wording depends on the product's level. Row taps report the product id to the
 * listener set through setOnClickitem, which takes NoticeAdapter's OnClickitem type rather than
 * the interface declared at the end of this class. The price format is kept in the mTitle field,
 * so it is shared across binds rather than held per row.
 */
package com.example.xinlive.activity.adapter;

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
import com.example.xinlive.activity.PresentSeekActivity;
import com.example.xinlive.bean.PresentSeekBean;

import java.util.List;

public class PresentSeekAdapter extends RecyclerView.Adapter<PresentSeekAdapter.ViewHolder> {

    private Context mContext;
    private List<PresentSeekBean.DataBean.ProductBean> mList;
    private NoticeAdapter.OnClickitem mOnClickitem;
    private String us_rank;
    /**
     * Format string for the price line, rewritten on each bind; a level outside 1 to 3 leaves the
     * format chosen for the row bound before it.
     */
    private String mTitle;

    public PresentSeekAdapter(PresentSeekActivity context, List<PresentSeekBean.DataBean.ProductBean> product) {
        this.mContext = context;
        mList = product;


    }
    @Override
    public PresentSeekAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PresentSeekAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.present_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PresentSeekAdapter.ViewHolder holder, int position) {
        PresentSeekBean.DataBean.ProductBean productBean = mList.get(position);
        Glide.with(mContext).load(productBean.getImage().isEmpty() ? "" : productBean.getImage()).into(holder.mPresentImg);
        holder.mPresentTitle.setText(productBean.getPd_name());

        // Level 1 shows only the price, level 2 the price to buy with membership, and level 3 the
        // price as points. For example, level 2 with membership_price "199.00" shows
        // "¥199购买并开通会员".
        switch (productBean.getLevel()) {
            case 1:
                mTitle = "¥%s";
                break;
            case 2:
                mTitle = "¥%s购买并开通会员";
                break;
            case 3:
                mTitle = "%s积分兑换";
                break;
        }
        // Removing ".00" drops whole-number cents, so "199.00" becomes "199" while "199.50" is
        // left as it is.
        holder.mPresentMoney.setText(String.format(mTitle, productBean.getMembership_price().replace(".00","")));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped, since it is called without a
                // null check.
                mOnClickitem.Item(productBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();

    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mPresentImg;
        private AppCompatTextView mPresentTitle;
        private AppCompatTextView mPresentMoney;

        public ViewHolder(View itemView) {
            super(itemView);

            mPresentImg = itemView.findViewById(R.id.present_img);
            mPresentTitle = itemView.findViewById(R.id.present_title);
            mPresentMoney = itemView.findViewById(R.id.present_money);

        }
    }

    public void setOnClickitem(NoticeAdapter.OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    public interface OnClickitem {
        void Item(String id);
    }
}
