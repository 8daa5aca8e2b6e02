/*
 * Binds one row per order: the creation time, a total shown in yuan or points depending on ro_id,
 * a status label and two buttons chosen by the order's note, and a nested product list served by a
 * fresh OrDerSonAdapter. Taps go out through OrderClickItem. The left button sends the order's id
 * with its current label. The right button sends orderid with the status text. The row itself, or
 * any product row inside it, sends orderid with an empty name. setOrderClickItem must be called
 * before the rows are tapped, since every listener calls the stored callback directly.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.R;
import com.example.xinlive.bean.OrderListBean;

import java.util.List;

/**
 * The list is kept by reference, so the caller changes it and then notifies this adapter.
 */
public class MyOrDerAdapter extends RecyclerView.Adapter<MyOrDerAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderListBean.DataBean.OrderBean> mList;
    private OrderClickItem mOrderClickItem;

    public MyOrDerAdapter(Activity order, List<OrderListBean.DataBean.OrderBean> list) {
        mContext = order;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.myorder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each binding captures dataBean in the listeners below, so a recycled holder's buttons
        // always act on the order bound most recently.
        final OrderListBean.DataBean.OrderBean dataBean = mList.get(position);
        holder.orderid.setText(String.format("下单时间：%s", dataBean.getCreate_time()));
        // Ro_id 1 or 2 shows yuan with ".00" removed, so "128.00" becomes "合计：¥128". Ro_id 3 shows
        // points, so "50.00" becomes "50 积分". Any other value leaves the total text from the
        // previous binding.
        if (dataBean.getRo_id() == 1 || dataBean.getRo_id() == 2) {
            holder.total_money.setText(String.format("合计：¥%s", dataBean.getOrd_gwb().replace(".00", "")));
        } else if (dataBean.getRo_id() == 3) {
            holder.total_money.setText(String.format("%s 积分", dataBean.getOrd_gwb().replace(".00", "")));
        }
        //复用的条目先恢复按钮显示
        holder.out_pay.setVisibility(View.VISIBLE);
        holder.cancel_order.setVisibility(View.VISIBLE);
        // The note must be non-null, because a switch on a null String throws. A note outside
        // these six cases keeps both buttons visible and leaves their texts from the previous
        // binding.
        switch (dataBean.getNote()) {
            case "待付款":
                holder.status.setText("待付款");
                holder.out_pay.setText("立即付款");
                holder.out_pay.setVisibility(View.VISIBLE);
                holder.cancel_order.setText("取消订单");
                break;
            case "待发货":
                holder.status.setText("待发货");
                holder.cancel_order.setText("取消订单");
                holder.out_pay.setVisibility(View.GONE);
                break;
            case "待收货":
                holder.status.setText("待收货");
                holder.out_pay.setText("确认收货");
                // The label is still set while the button is hidden, and the yellow listener reads
                // that label when the button is tapped.
                holder.cancel_order.setVisibility(View.GONE);
                holder.cancel_order.setText("查看物流");
                break;
            case "待评价":
                holder.status.setText("待评价");
                holder.cancel_order.setVisibility(View.GONE);
                holder.out_pay.setText("立即评价");
                break;
            case "交易关闭":
                holder.status.setText("交易关闭");
                holder.cancel_order.setText("删除订单");
                holder.out_pay.setVisibility(View.GONE);
                break;
            case "交易完成":
                holder.status.setText("交易完成");
                holder.cancel_order.setText("删除订单");
                holder.cancel_order.setVisibility(View.GONE);
                holder.out_pay.setVisibility(View.GONE);
                break;
        }

        /**
         * 底部 (黄色)
         *  待付款是 ：取消订单
         *  待收货是 ：查看物流
         */
        holder.cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label is read when the button is tapped, so the name passed is whatever the
                // switch set for this order, for example "取消订单" for 待付款 or "删除订单" for 交易关闭.
                String trim = holder.cancel_order.getText().toString().trim();
                mOrderClickItem.onYellowBtn(dataBean.getId(), trim);
            }
        });
        //底部右边
        holder.out_pay.setOnClickListener(view -> {
            // This sends the status text, for example "待付款", not the button label, so the receiver
            // tells the action apart by the order's state.
            mOrderClickItem.onParticulars(dataBean.getOrderid(), holder.status.getText().toString().trim());
        });
        //整个条目
        holder.itemView.setOnClickListener(view -> mOrderClickItem.onParticulars(dataBean.getOrderid(), ""));


        // A new child adapter and layout manager are made on every bind, because the recycled
        // holder's nested list may still show another order's products.
        OrDerSonAdapter orDerSonAdapter = new OrDerSonAdapter(mContext, dataBean.getDetails());
        holder.Recycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.Recycler.setAdapter(orDerSonAdapter);
        //每一个Item
        orDerSonAdapter.setOnOrderSonItem(() -> mOrderClickItem.onParticulars(dataBean.getOrderid(), ""));
        orDerSonAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView orderid;
        private AppCompatTextView status;
        private AppCompatTextView total_money;
        private AppCompatButton cancel_order;
        private AppCompatButton out_pay;

        private RecyclerView Recycler;

        public ViewHolder(View itemView) {
            super(itemView);
            orderid = (AppCompatTextView) itemView.findViewById(R.id.orderid);  //时间
            status = (AppCompatTextView) itemView.findViewById(R.id.status);
            total_money = (AppCompatTextView) itemView.findViewById(R.id.total_money);
            cancel_order = (AppCompatButton) itemView.findViewById(R.id.cancel_order);  //底部左边
            out_pay = (AppCompatButton) itemView.findViewById(R.id.out_pay);          //底部右边

            Recycler = (RecyclerView) itemView.findViewById(R.id.Recycler);   //商品列表
        }
    }

    /**
     * The callback is stored once and shared by all holders. Rows bound before this is set still
     * read the field when they are tapped.
     */
    public void setOrderClickItem(OrderClickItem orderClickItem) {
        mOrderClickItem = orderClickItem;
    }

    //黄色按钮的点击（取消订单，查看物流，删除订单）
    public interface OrderClickItem {
        /**
         * This receives getId(), while onParticulars receives getOrderid(). These are two separate
         * fields of the order.
         */
        void onYellowBtn(String id, String name);

        void onParticulars(String orderId, String name);   //orderid  其余的点击事件
    }
}
