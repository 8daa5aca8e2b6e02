/*
 * Shows a grid of picked image tiles plus an "add" tile, for a picker that allows up to
 * maxSelectable images. The list holds image sources as strings, with the literal "addSelect"
 * marking the add tile. onBindViewHolder hands each entry to the holder's bindView, which chooses
 * between the two tile styles. Taps on the add tile and on a tile's delete button are passed with
 * the tile's position to the OnItemClickListener, which may be left null.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.example.xinlive.R;
import com.example.xinlive.base.utils.ScreenUtil;
import com.jgkj.basic.ui.BaseViewHolder;

import java.util.List;

public class ProductDetailsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Upper bound shown in the counter on the add tile; the adapter itself does not stop more
     * entries from being added.
     */
    private int maxSelectable;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public ProductDetailsAdapter(Context context, List<String> datas, int maxSelectable) {
        this.mContext = context;
        this.mList = datas;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.maxSelectable = maxSelectable;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProductPublishViewHolder(mLayoutInflater.inflate(R.layout.layout_item_product_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ProductPublishViewHolder) {
            ((ProductPublishViewHolder) viewHolder).bindView(mList.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * The add tile passes isClickSelect as false. onItemDeleteClick receives the position of the
     * tile whose delete button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, boolean isClickSelect);

        void onItemDeleteClick(View view, int position);
    }

    class ProductPublishViewHolder extends BaseViewHolder {
        @BindView(R.id.itemImage)
        AppCompatImageView itemImage;
        @BindView(R.id.itemDelete)
        ImageView itemDelete;
        @BindView(R.id.text_num)
        TextView text_num;

        public ProductPublishViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(Object data, int position) {
            // The position is fixed when the tile is bound. After an entry is removed, the adapter
            // must be notified so that the remaining tiles rebind and report their new positions.
            itemDelete.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemDeleteClick(view, position);
                }
            });
            // The counter subtracts one for the add tile entry: three images plus "addSelect" give
            // a size of 4, shown as "3/9" when maxSelectable is 9. It is set on every tile but is
            // visible only on the add tile.
            text_num.setText((mList.size() - 1) + "/" + maxSelectable);
            // Each tile is forced to an 80dp square, whatever size the layout file gives it.
            ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
            layoutParams.width = ScreenUtil.dp2px(mContext, 80);
            layoutParams.height = ScreenUtil.dp2px(mContext, 80);
            itemImage.setLayoutParams(layoutParams);
            // The entry is compared as text, through toString, against the add marker.
            if (TextUtils.equals("addSelect", data.toString())) {
                itemDelete.setVisibility(View.GONE);
                text_num.setVisibility(View.VISIBLE);
                getItemView().setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, false);
                    }
                });
               Glide.with(mContext)
                        .asDrawable()
                       .load(R.mipmap.ic_apply_after_select_img)
                        .priority(Priority.NORMAL)
                        .into(itemImage);
            } else {
                // Image tiles show the delete button and hide the counter, and drop the click
                // listener a recycled add tile left. A light gray placeholder fills the tile while
                // the image loads.
                getItemView().setOnClickListener(null);
                itemDelete.setVisibility(View.VISIBLE);
                text_num.setVisibility(View.GONE);
                Glide.with(mContext)
                        .asDrawable()
                        .load(data)
                        .placeholder(new ColorDrawable(Color.LTGRAY))
                        .priority(Priority.NORMAL)
                        .into(itemImage);
            }
        }
    }
}
