/*
 * Lists deduction options as checkboxes and keeps at most one selected, storing the choice in each
 * item's select flag. Tapping a row sets its flag, clears every other flag, refreshes all rows and
 * reports the tapped position through OnPopClick.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.R;
import com.example.xinlive.bean.OrderBean;

import java.util.ArrayList;

/**
 * 积分抵扣选项，单选
 */
public class OrderPoPAdapter extends RecyclerView.Adapter<OrderPoPAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, held by reference; this adapter writes the select flags on its items, so
     * the caller sees the choice there as well as through the callback.
     */
    private ArrayList<OrderBean.DataBean.DeductionBean> mList;
    private OnPopClick mOnPopClick;

    public OrderPoPAdapter(Context context, ArrayList<OrderBean.DataBean.DeductionBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderBean.DataBean.DeductionBean deductionBean = mList.get(position);
        // Drops the ".00" from the amount, so "12.00" displays as 抵扣¥12, while "12.50" stays as it
        // is.
        holder.mPopJifen.setText(String.format("抵扣¥%s", deductionBean.getDeduction_price().replace(".00", "")));
        // Checked state comes from the model on each bind, so recycled rows never keep a stale
        // tick.
        holder.mPopJifen.setChecked(deductionBean.isSelect());
        holder.mPopJifen.setOnClickListener(v -> {
            // 只选中当前项
            for (OrderBean.DataBean.DeductionBean bean : mList) {
                bean.setSelect(false);
            }
            deductionBean.setSelect(true);
            // A full refresh is needed because the previously ticked row elsewhere in the list
            // must redraw unchecked.
            notifyDataSetChanged();
            // The position is captured at bind time; the listener must already be set, as it is
            // called without a null check.
            mOnPopClick.PoPItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnPopClick(OnPopClick onPopClick) {
        mOnPopClick = onPopClick;
    }

    /**
     * Receives the index of the option that was just selected.
     */
    public interface OnPopClick {
        void PoPItem(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mPopJifen;

        public ViewHolder(View itemView) {
            super(itemView);
            mPopJifen = itemView.findViewById(R.id.pop_jifen);
        }
    }
}
