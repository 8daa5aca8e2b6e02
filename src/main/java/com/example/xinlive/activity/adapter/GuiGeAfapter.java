/*
 * Lists a product's spec options as tags, with one selected at a time. Each tag's selected state
 * is read from its spec bean's select flag. A tap reports the position through the OnTagClick
 * callback, then clears every flag, sets the tapped bean's flag and redraws the whole list. The
 * selection lives in the beans, so it survives rebinding and is visible to the caller holding the
 * same list.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.R;
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.bean.CommodityBean;

import java.util.List;

public class GuiGeAfapter extends RecyclerView.Adapter<GuiGeAfapter.ViewHolder> {

    private Context mContext;
    private List<CommodityBean.DataBean.ProductBean.ProductSpecsBean> mList;

    private OnTagClick mOnTagClick;

    public GuiGeAfapter(CommodityActivity context, List<CommodityBean.DataBean.ProductBean.ProductSpecsBean> productSpecs) {
        mContext = context;
        mList = productSpecs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guige_son_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CommodityBean.DataBean.ProductBean.ProductSpecsBean productSpecsBean = mList.get(position);
        holder.tv_tag.setText(productSpecsBean.getPd_specs());
        if(mList.size() == 0){
            holder.tv_tag.setSelected(true);
        }else {
            holder.tv_tag.setSelected(productSpecsBean.isSelect());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the flags change and must have been set with
                // setOnTagClick.
                mOnTagClick.TagItem(position);
                for (CommodityBean.DataBean.ProductBean.ProductSpecsBean bean : mList) {
                    bean.select = false;
                }
                productSpecsBean.select = true;
                // A full redraw is needed because the previously selected tag may be on any row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tv_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public void setOnTagClick(OnTagClick onTagClick){
        this.mOnTagClick = onTagClick;
    }

    public interface OnTagClick{
        void TagItem(int position);
    }
}
