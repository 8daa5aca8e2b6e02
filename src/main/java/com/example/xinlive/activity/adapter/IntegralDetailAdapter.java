/*
 * Lists points records, each row showing a record's note, creation time and signed amount. An
 * amount that holds a minus sign is shown as given, and any other amount gets a "+ " prefix, so
 * gains and spends read differently.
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

import butterknife.BindView;

import com.example.xinlive.R;
import com.example.xinlive.bean.IntegralBean;

import java.util.ArrayList;

public class IntegralDetailAdapter extends RecyclerView.Adapter<IntegralDetailAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<IntegralBean.DataBean> mList;

    public IntegralDetailAdapter(Activity context, ArrayList<IntegralBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.integral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntegralBean.DataBean dataBean = mList.get(position);
        holder.mIntegralHead.setText(dataBean.getNote());
        holder.mIntegralTime.setText(dataBean.getCreate_time());
        // A "-" anywhere in the text counts as a spend: "-20" shows as "-20", while "15" shows as
        // "+ 15"; getNum must not return null.
        if(dataBean.getNum().indexOf("-") != -1){
            holder.mIntegralPrice.setText(dataBean.getNum());
        }else {
            holder.mIntegralPrice.setText(String.format("+ %s",dataBean.getNum()));
        }
    }

    @Override
    public int getItemCount() {
        // Gives the same value as mList.size(); the list must be non-null.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.integral_head)
        AppCompatTextView mIntegralHead;
        @BindView(R.id.integral_time)
        AppCompatTextView mIntegralTime;
        @BindView(R.id.integral_price)
        AppCompatTextView mIntegralPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIntegralHead = itemView.findViewById(R.id.integral_head);
            mIntegralTime = itemView.findViewById(R.id.integral_time);
            mIntegralPrice = itemView.findViewById(R.id.integral_price);
        }
    }
}
