/*
 * Feeds banner_item rows, each an image with a category title, from a list of MainBean FlBean
 * entries. onCreateViewHolder builds only DrillPagerBoutiqueItemViewHolder, onBindViewHolder
 * passes the entry and its position to that holder's bindView, and bindView loads the image, sets
 * the title and routes taps to the OnItemClickListener set through setOnItemClickListener.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.xinlive.R;
import com.example.xinlive.bean.MainBean;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.jgkj.basic.glide.RoundTransformation;
import com.jgkj.basic.onclick.OnItemClickListener;
import com.jgkj.basic.ui.BaseViewHolder;

import java.util.List;

public class XBannerAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private List<MainBean.DataBean.FlBean> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The inflater is taken once from the context and reused for every row.
     */
    public XBannerAdapter(Context context, List<MainBean.DataBean.FlBean> fl) {
        mContext = context;
        mList = fl;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DrillPagerBoutiqueItemViewHolder(
                mLayoutInflater.inflate((R.layout.banner_item), viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, so this check holds for all rows; it guards
        // the cast.
        if (viewHolder instanceof DrillPagerBoutiqueItemViewHolder) {
            ((DrillPagerBoutiqueItemViewHolder) viewHolder).bindView(mList.get(i), i);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the view shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class DrillPagerBoutiqueItemViewHolder extends BaseViewHolder {
        @BindView(R.id.bann_img)
        AppCompatImageView bannImg;
        @BindView(R.id.bann_title)
        AppCompatTextView bannTitle;

        public DrillPagerBoutiqueItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(final MainBean.DataBean.FlBean data, final int position) {
            // Each bind replaces the tap listener; taps do nothing while no listener is set, and
            // otherwise report the position captured at bind time with false as the third
            // argument.
            getItemView().setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, false);
                }
            });
            // The image is requested through ImageLoadEngine with a light grey ColorDrawable, a
            // CenterCrop and a RoundTransformation built from the image view's context.
            ImageLoadEngine.loadImage(bannImg.getContext(), new ColorDrawable(Color.LTGRAY), bannImg, data.getImage(), new CenterCrop(), new RoundTransformation(bannImg.getContext()));
            bannTitle.setText(data.getCate_name());
        }
    }
}
