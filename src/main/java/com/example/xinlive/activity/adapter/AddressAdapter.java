/*
 * Lists shipping addresses and turns taps into one callback that receives the row position and an
 * action code. Each bind fills the name, phone and address text and picks the marker icon from
 * ad_default. It then attaches four click listeners: edit sends 0, delete sends 1, and both the
 * icon and the whole row send 2. The callback is stored by setOnClickItem and read only when a tap
 * happens.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.SiteBean;

import java.util.ArrayList;

/**
 * 地址
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SiteBean.DataBean> mList;

    public AddressAdapter(Activity activity, ArrayList<SiteBean.DataBean> list) {
        this.mContext = activity;
        this.mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SiteBean.DataBean bean = mList.get(position);
        holder.name.setText("收货人：" + bean.getAd_name());
        holder.phone.setText(bean.getAd_tel());
        // Street and address are joined with no separator, so "Main St" and "No. 5" show as "Main
        // StNo. 5".
        holder.site.setText(bean.getAd_street() + bean.getAd_addr());

        // ad_default 0 shows icon_call, and any other value shows icon_opt.
        if (bean.getAd_default() == 0) {
            Glide.with(mContext).load(R.mipmap.icon_call).into(holder.img_opt);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_opt).into(holder.img_opt);
        }

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at this bind. It is not re-read when the tap
                // happens.
                mOnClickItem.onItemClick(position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickItem.onItemClick(position, 1);
            }
        });
        holder.img_opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the row itself both send code 2, so the receiver cannot tell them
                // apart.
                mOnClickItem.onItemClick(position, 2);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickItem.onItemClick(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list must be non-null before the RecyclerView asks for a
        // count.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView name, phone, site;
        public AppCompatTextView edit;
        public AppCompatTextView delete;
        public ImageView img_opt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            site = itemView.findViewById(R.id.site);
            img_opt = itemView.findViewById(R.id.img_opt);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Must be set before any tap, because every listener calls it without a null check.
     */
    private onClickItem mOnClickItem;

    public interface onClickItem {
        void onItemClick(int position, int type);
    }

    public void setOnClickItem(onClickItem onClickItem) {
        mOnClickItem = onClickItem;
    }


}
