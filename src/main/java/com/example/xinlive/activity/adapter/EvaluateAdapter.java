/*
 * Builds the review form for purchased goods: each row shows one detail entry of an order and
 * writes the user's star rating, level, note and anonymous choice straight back into that entry
 * object, so the caller holding the order list can read the filled-in entries afterwards. Rows are
 * found by walking the orders' detail lists in order. Every row's picture grid is backed by the
 * one image list given to the constructor, so a removal in any row changes the list that all rows
 * and the caller see. Taps on a picture go to the callback set with setOnClickImg.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.MeOrderBean;
import com.jgkj.basic.itemdecoration.GridDividerItemDecoration;

import java.util.ArrayList;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MeOrderBean.DataBean> mList;
    /**
     * Picture paths shared by every row's grid; this is the caller's list object itself, and
     * deletes edit it in place.
     */
    private ArrayList<String> mImgList;

    private onClickImg mOnClickImg;

    public EvaluateAdapter(Activity context, ArrayList<MeOrderBean.DataBean> detail, ArrayList<String> list) {
        mContext = context;
        mList = detail;
        mImgList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows run through each order's detail entries in turn, so an order of two goods gives two
        // rows and the next order's goods follow them.
        int order = 0;
        // Example: with orders of 2 and 3 entries and position 3, 3 ≥ 2, so position becomes 1 and
        // order becomes 1; then 1 < 3 ends the loop, giving entry 1 of order 1.
        while (position >= mList.get(order).getDetail().size()) {
            position -= mList.get(order++).getDetail().size();
        }
        MeOrderBean.DataBean.DetailBean detailBean = mList.get(order).getDetail().get(position);
        holder.mPubName.setText(detailBean.getShop_name());
        holder.mPubSubtitle.setText(detailBean.getPd_specs());
        Glide.with(mContext).load(detailBean.getPicture().isEmpty() ? "" : detailBean.getPicture()).into(holder.mPubImg);
        detailBean.setId(detailBean.getId());
        // Maps stars to a level: 4 or more gives "1", exactly 3 gives "2", 2 or fewer gives "3". A
        // value such as 3.5 matches none and keeps the previous level, while the star text is
        // still updated. The listener is replaced on each bind, so it writes to the entry now
        // shown.
        holder.mFlowScore.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if(rating >= 4){
                detailBean.setLevel("1");
            }else if(rating == 3){
                detailBean.setLevel("2");
            }else if(rating <= 2){
                detailBean.setLevel("3");
            }
            detailBean.setStar(String.valueOf(rating));
        });

        // The watcher of the item this holder showed before is removed, so a note typed here
        // reaches this row's item alone.
        holder.mPubEt.removeTextChangedListener(holder.mWatcher);
        holder.mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged", s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only note is stored as a single space; any other text is
                // stored untrimmed, so " ok " stays " ok ".
                detailBean.setNote(holder.mPubEt.getText().toString().trim().isEmpty() ? " " : s.toString());
            }
        };
        holder.mPubEt.addTextChangedListener(holder.mWatcher);
        holder.mPubAnonymous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box's state after the tap is stored as "1" for anonymous or "0" otherwise.
                boolean checked = holder.mPubAnonymous.isChecked();
                detailBean.setAnonymous(checked ? "1" : "0");
            }
        });
        // Three vertical columns, with nested scrolling off so the grid moves with the outer list
        // instead of scrolling on its own.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        // The spacing is added once per holder, as a rebound row already has it.
        if (holder.mRecyclerView.getItemDecorationCount() == 0) {
            holder.mRecyclerView.addItemDecoration(new GridDividerItemDecoration(5, 0));
        }
        // A new grid adapter is made on each bind over the shared list, so every row shows the
        // same pictures.
        ProductDetailsAdapter mAdapter = new ProductDetailsAdapter(mContext, mImgList,9);
        holder.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ProductDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // After the tapped path is removed, "addSelect" is added at the end if it is
                // absent, so the grid keeps that entry; only this row's grid is redrawn, although
                // the list is shared.
                mImgList.remove(position);
                if(!mImgList.contains("addSelect")){
                    mImgList.add("addSelect");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position, boolean site) {
                // setOnClickImg must have been called first; only the position within the grid is
                // passed, not which row was tapped.
                mOnClickImg.onImgClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per detail entry of every order; mList must be non-null.
        int count = 0;
        for (MeOrderBean.DataBean order : mList) {
            count += order.getDetail().size();
        }
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView mPubImg;
        AppCompatTextView mPubName;
        AppCompatTextView mPubSubtitle;
        AppCompatRatingBar mFlowScore;
        AppCompatEditText mPubEt;
        RecyclerView mRecyclerView;
        AppCompatCheckBox mPubAnonymous;
        /**
         * The watcher this holder added last, kept so that the next bind can remove it.
         */
        TextWatcher mWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPubImg = itemView.findViewById(R.id.pub_img);
            mPubName = itemView.findViewById(R.id.pub_name);
            mPubSubtitle = itemView.findViewById(R.id.pub_subtitle);
            mFlowScore = itemView.findViewById(R.id.flow_score);
            mPubEt = itemView.findViewById(R.id.pub_et);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mPubAnonymous = itemView.findViewById(R.id.pub_anonymous);
        }
    }

    public void setOnClickImg(onClickImg onClickImg){
        this.mOnClickImg = onClickImg;
    }

    public interface onClickImg{
        void onImgClick(int position);
    }
}
