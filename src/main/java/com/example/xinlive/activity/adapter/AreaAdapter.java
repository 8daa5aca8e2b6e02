/*
 * Lists area points income records, one row per IncomeDetailsBean, showing product name, points,
 * time and type. Binding only copies bean fields into the row's four text views, and the adapter
 * has no click handling.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.R;
import com.example.xinlive.bean.AreaBean;

import java.util.ArrayList;

/**
 * 区域积分
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept as the reference passed in. The adapter only reads from it with get and size.
     */
    private ArrayList<AreaBean.DataBean.IncomeDetailsBean> mList;

    public AreaAdapter(Activity activity, ArrayList<AreaBean.DataBean.IncomeDetailsBean> list) {
        this.mContext = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.area_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AreaBean.DataBean.IncomeDetailsBean bean = mList.get(position);
        holder.mAreaTitle.setText(bean.getPd_name());
        // Removes ".00" and adds the points unit, so "30.00" shows "30积分" while "30.50" stays
        // "30.50积分".
        holder.mAreaPrice.setText(String.format("%s积分", bean.getPrice().replace(".00", "")));
        holder.mAreaTime.setText(bean.getCreate_time());
        // The type string is shown exactly as received.
        holder.mAreaType.setText(bean.getType());

    }

    @Override
    public int getItemCount() {
        // Returns the list size in both branches, and a null list throws.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 名称
         */
        AppCompatTextView mAreaTitle;
        /**
         * 积分
         */
        AppCompatTextView mAreaPrice;
        /**
         * 时间
         */
        AppCompatTextView mAreaTime;
        /**
         * 类型
         */
        AppCompatTextView mAreaType;


        /**
         * Finds the four text views once, when the row is inflated.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAreaTitle = itemView.findViewById(R.id.area_title);
            mAreaPrice = itemView.findViewById(R.id.area_price);
            mAreaTime = itemView.findViewById(R.id.area_time);
            mAreaType = itemView.findViewById(R.id.area_type);
        }
    }
}
