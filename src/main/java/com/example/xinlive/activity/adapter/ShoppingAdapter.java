/*
 * Binds shopping cart rows and keeps running totals of the selected rows' quantity and price,
 * shared by all rows in numTotal and priceTotal. The owner seeds these with updateNumAndPrice.
 * After that, the minus and plus buttons change one row's quantity by one, and the check box adds
 * or removes a whole row, each adjusting the totals only for selected rows. Changes are reported
 * through OnShoppingClickItem: totals through ShoppingSubtract, ShoppingAdd or CheckBox, and the
 * new quantity through UpDateNum. The listener must therefore be set before rows are tapped.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvirel.citypicker.style.citylist.Toast.ToastUtils;
import com.example.xinlive.R;
import com.example.xinlive.bean.ShoppBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ShoppBean.DataBean> mList;
    private OnShoppingClickItem mOnShoppingClickItem;
    /**
     * Running sums over the selected rows, updated in place by the row handlers; updateNumAndPrice
     * replaces them when the owner recomputes them.
     */
    private double priceTotal;
    /**
     * Scratch value for the new quantity during a button tap, not tied to any one row.
     */
    private int num;
    private int numTotal;

    public ShoppingAdapter(Activity context, ArrayList<ShoppBean.DataBean> listBeans) {
        this.mContext = context;
        this.mList = listBeans;
    }

    /**
     * Call this before the first tap so that the handlers build on the owner's current totals; no
     * rows are rebound here.
     */
    public void updateNumAndPrice(int numTotal, double priceTotal) {
        this.numTotal = numTotal;
        this.priceTotal = priceTotal;
    }

    @Override
    public ShoppingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shopping_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingAdapter.ViewHolder holder, int position) {
        ShoppBean.DataBean listBean = mList.get(position);
        Glide.with(mContext).load(listBean.getImage()).into(holder.shopp_item_image);
        holder.shopp_item_title.setText(listBean.getPd_name());
        holder.shopp_item_guige.setText(String.format("已选：%s", listBean.getPd_specs()));
        // Only the displayed price drops ".00"; the totals parse the raw price string.
        holder.shopp_item_price.setText(String.format("¥%s", listBean.getPrice().replace(".00","")));
        holder.shopp_item_edit.setText(String.valueOf(listBean.getPd_num()));
        // The quantity field is disabled, so only the buttons below change it and the handlers can
        // parse its text as a whole number.
        holder.shopp_item_edit.setEnabled(false);

        holder.shopp_item_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read back from the field, not the bean. At 1, a tap shows a
                // toast and changes nothing, so quantities never fall below 1.
                if (Integer.valueOf(holder.shopp_item_edit.getText().toString().trim()) <= 1) {
                    ToastUtils.showShortToast(mContext, "宝贝不能在减了");
                } else {
                    num = Integer.valueOf(holder.shopp_item_edit.getText().toString().trim()) - 1;
                    holder.shopp_item_edit.setText(String.valueOf(num));
                    listBean.setPd_num(num);
                    //减的时候 -1
                    if (listBean.isSelect()) {
                        numTotal -= 1;
                        priceTotal -= Double.valueOf(listBean.getPrice());
                        // Rounding goes through a two-decimal text form to trim floating point
                        // residue: 0.1 + 0.2 gives 0.30000000000000004, which is formatted as
                        // "0.30" and parsed back to 0.3.
                        double total = Double.valueOf(new DecimalFormat("0.00").format(priceTotal));
                        mOnShoppingClickItem.ShoppingSubtract(listBean.getId(), total,numTotal);


                    }

                    // The new quantity is reported whether or not the row is selected.
                    mOnShoppingClickItem.UpDateNum(listBean.getId(), holder.shopp_item_edit.getText().toString().trim());

                }
            }
        });


        holder.shopp_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps a row at 999; at that count a tap shows a toast and changes nothing.
                if (Integer.valueOf(holder.shopp_item_edit.getText().toString().trim()) >= 999) {
                    ToastUtils.showShortToast(mContext, "宝贝一次最多买999");
                } else {

                    num = Integer.valueOf(holder.shopp_item_edit.getText().toString().trim()) + 1;
                    holder.shopp_item_edit.setText(String.valueOf(num));
                    listBean.setPd_num(num);
                    if (listBean.isSelect()) {
                        numTotal += 1;
                        priceTotal += Double.valueOf(listBean.getPrice());
                        double total = Double.valueOf(new DecimalFormat("0.00").format(priceTotal));
                        mOnShoppingClickItem.ShoppingAdd(listBean.getId(), total,numTotal);

                    }

                    mOnShoppingClickItem.UpDateNum(listBean.getId(), holder.shopp_item_edit.getText().toString().trim());

                }
            }
        });


        holder.shopp_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's whole quantity times its unit price moves into or out of the totals:
                // selecting a row with pd_num 3 and price "12.50" adds 3 to numTotal and 37.5 to
                // priceTotal. Unlike the buttons, this path passes priceTotal without the
                // two-decimal rounding.
                if (listBean.isSelect()) {
                    numTotal -= listBean.getPd_num();
                    priceTotal -= listBean.getPd_num() * Double.valueOf(listBean.getPrice());
                } else {
                    numTotal += listBean.getPd_num();
                    priceTotal += listBean.getPd_num() * Double.valueOf(listBean.getPrice());
                }

                // The box has already toggled itself on the tap. Setting it from the bean's
                // flipped flag keeps the bean as the source of the checked state.
                listBean.setSelect(!listBean.isSelect());
                holder.shopp_item_check.setChecked(listBean.isSelect());
                mOnShoppingClickItem.CheckBox(listBean.getPd_id(), listBean.getId(),priceTotal,numTotal,holder.shopp_item_check.isChecked());

                // The quantity is sent again only when its text is not "1".
                if (!holder.shopp_item_edit.getText().toString().equals("1")) {
                    mOnShoppingClickItem.UpDateNum(listBean.getId(), holder.shopp_item_edit.getText().toString().trim());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnShoppingClickItem.DetailsItem(listBean.getPd_id());
            }
        });

        // Recycled rows take their checked state from the bean, not from the row they last showed.
        holder.shopp_item_check.setChecked(listBean.isSelect());
    }

    @Override
    public int getItemCount() {
        // mList must not be null, because this count does not check for null.
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView shopp_item_image;
        private AppCompatTextView shopp_item_title;
        private AppCompatTextView shopp_item_guige;
        private AppCompatTextView shopp_item_price;
        private CheckBox shopp_item_check;
        private AppCompatEditText shopp_item_edit;
        private AppCompatButton shopp_item_subtract;
        private AppCompatButton shopp_item_add;

        public ViewHolder(View itemView) {
            super(itemView);

            shopp_item_check = itemView.findViewById(R.id.shopp_item_check);
            shopp_item_image = itemView.findViewById(R.id.shopp_item_image);
            shopp_item_title = itemView.findViewById(R.id.shopp_item_title);
            shopp_item_guige = itemView.findViewById(R.id.shopp_item_guige);
            shopp_item_price = itemView.findViewById(R.id.shopp_item_price);
            shopp_item_subtract = itemView.findViewById(R.id.shopp_item_subtract);
            shopp_item_edit = itemView.findViewById(R.id.shopp_item_edit);
            shopp_item_add = itemView.findViewById(R.id.shopp_item_add);
        }
    }

    public void setOnShoppingClickItem(OnShoppingClickItem onShoppingClickItem) {
        mOnShoppingClickItem = onShoppingClickItem;
    }

    public interface OnShoppingClickItem {
        void CheckBox(String ChooseId, String DetailsId, double priceTotal, int numTotal, boolean CheckStute);

        void DetailsItem(String pdId);

        void ShoppingSubtract(String id,double priceTotal, int numTotal);

        void ShoppingAdd(String id, double priceTotal, int numTotal);

        void UpDateNum(String id, String num);

    }
}
