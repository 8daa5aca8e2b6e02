/*
 * Shows a list of category entries as text rows, one row per FlBean, using the store_pop_item
 * layout. Tapping a row hands that entry's id and cate_name to the single OnClickitem callback
 * registered through setOnClickitem, so the host must register it before any row can be tapped.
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
import com.example.xinlive.activity.StoreCategorySearchActivity;
import com.example.xinlive.bean.StoreCategoryBean;

import java.util.List;

public class StorePOPAdapter extends RecyclerView.Adapter<StorePOPAdapter.ViewHolder> {
    private Context mContext;
    private List<StoreCategoryBean.DataBean.FlBean> mList;
    private OnClickitem mOnClickitem;

    /**
     * The list is kept by reference, not copied, so edits made to it later reach this adapter.
     */
    public StorePOPAdapter(StoreCategorySearchActivity storeCategorySearchActivity, List<StoreCategoryBean.DataBean.FlBean> fl) {
        mContext = storeCategorySearchActivity;
        mList = fl;
    }

    @NonNull
    @Override
    public StorePOPAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_pop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StorePOPAdapter.ViewHolder holder, int position) {
        StoreCategoryBean.DataBean.FlBean flBean = mList.get(position);
        holder.storeTag.setText(flBean.getCate_name());
        // A new listener replaces the old one on each bind, so a recycled row reports the entry it
        // now shows; mOnClickitem must already be set, since it is called directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickitem.Item(flBean.getId(), flBean.getCate_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Same as mList.size(); the list must not be null.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public void setOnClickitem(OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    /**
     * Item receives the tapped entry's id and cate_name.
     */
    public interface OnClickitem {
        void Item(int id, String storeName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView storeTag;

        public ViewHolder(View itemView) {
            super(itemView);
            storeTag = itemView.findViewById(R.id.store_tag);
        }
    }
}
