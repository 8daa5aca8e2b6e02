/*
 * Renders withdrawal records as rows of the withdraw_item layout, one row per RecordBean in the
 * list given to the constructor. Each bind fills the header from user_way, integral and tx_money,
 * picks between dz_time and create_time for the time line, and colours the status line by
 * tx_review, showing the reason line only for one review state. The ViewHolder finds its six views
 * itself with findViewById.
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
import com.example.xinlive.bean.WithdrawBean;

import java.util.ArrayList;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {
    private ArrayList<WithdrawBean.DataBean.RecordBean> mList;
    private Context mContext;

    /**
     * The list is held by reference, not copied, so edits to it reach the adapter.
     */
    public WithdrawAdapter(Activity withdrawActivity, ArrayList<WithdrawBean.DataBean.RecordBean> list) {
        mContext = withdrawActivity;
        mList = list;
    }

    @NonNull
    @Override
    public WithdrawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.withdraw_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawAdapter.ViewHolder holder, int position) {
        WithdrawBean.DataBean.RecordBean recordBean = mList.get(position);
        // user_way 1 picks the first payment label and any other value the second. Both strip
        // every ".00" from the numbers, so integral "500.00" and tx_money "5.00" give
        // "(500积分/5元)", while "12.50" stays as it is.
        if (recordBean.getUser_way() == 1) {
            holder.mWithdrawHead.setText(String.format("支付宝(%s积分/%s元)", recordBean.getIntegral().replace(".00",""), recordBean.getTx_money().replace(".00","")));
        } else {
            holder.mWithdrawHead.setText(String.format("微信(%s积分/%s元)", recordBean.getIntegral().replace(".00",""), recordBean.getTx_money().replace(".00","")));
        }
        holder.mWithdrawPhone.setText(recordBean.getAlipay_account());
        holder.mWithdrawDate.setText(recordBean.getTime());
        // A dz_time equal to the all-zero timestamp text makes the row show create_time; any other
        // value is shown itself. dz_time must not be null, since equals is called on it.
        if (recordBean.getDz_time().equals("0000-00-00 00:00:00")) {
            holder.mWithdrawTime.setText(recordBean.getCreate_time());
        } else {
            holder.mWithdrawTime.setText(recordBean.getDz_time());
        }
        holder.mWithdrawType.setText(recordBean.getNote());

        // Review states 0, 1 and 2 each pick a colour; other values keep the colour the view
        // already has. Only state 2 makes the reason line visible; every other state hides it.
        holder.mWithdrawDescribe.setVisibility(View.GONE);
        switch (recordBean.getTx_review()) {
            case 0:
                holder.mWithdrawType.setTextColor(mContext.getResources().getColor(R.color.greye));
                break;
            case 1:
                holder.mWithdrawType.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 2:
                holder.mWithdrawType.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.mWithdrawDescribe.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.mWithdrawDescribe.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The reason text is set for every state, but it is seen only when state 2 made the line
        // visible above.
        holder.mWithdrawDescribe.setText(String.format("原因:%s", recordBean.getReason()));
    }

    @Override
    public int getItemCount() {
        // Same as mList.size(); the list must not be null.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withdraw_head)
        AppCompatTextView mWithdrawHead;
        @BindView(R.id.withdraw_phone)
        AppCompatTextView mWithdrawPhone;
        @BindView(R.id.withdraw_time)
        AppCompatTextView mWithdrawTime;
        @BindView(R.id.withdraw_date)
        AppCompatTextView mWithdrawDate;
        @BindView(R.id.withdraw_type)
        AppCompatTextView mWithdrawType;
        @BindView(R.id.withdraw_describe)
        AppCompatTextView mWithdrawDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            mWithdrawHead = itemView.findViewById(R.id.withdraw_head);
            mWithdrawPhone = itemView.findViewById(R.id.withdraw_phone);
            mWithdrawTime = itemView.findViewById(R.id.withdraw_time);
            mWithdrawDate = itemView.findViewById(R.id.withdraw_date);
            mWithdrawType = itemView.findViewById(R.id.withdraw_type);
            mWithdrawDescribe = itemView.findViewById(R.id.withdraw_describe);
        }
    }
}
