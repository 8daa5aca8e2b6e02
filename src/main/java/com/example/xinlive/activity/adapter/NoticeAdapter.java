/*
 * Shows notices in a RecyclerView, each row with an image loaded through Glide, a title and a
 * creation time, and reports the tapped notice's id through the OnClickitem callback. The adapter
 * reads the caller's list directly and holds no copy, so the caller must notify the adapter after
 * changing that list.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xinlive.R;
import com.example.xinlive.bean.NoticeBean;

import java.util.List;

/**
 * 公告列表
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, held by reference; null is allowed and counts as zero rows.
     */
    private List<NoticeBean.DataBean> mList;
    private OnClickitem mOnClickitem;

    public NoticeAdapter(Context context, List<NoticeBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params, and attach is false
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.notice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoticeBean.DataBean dataBean = mList.get(position);
        // Glide loads the image asynchronously into the ImageView, so a recycled row receives the
        // image for its current item.
        Glide.with(mContext).load(dataBean.getN_image()).into(holder.mNoticeImg);
        holder.mNoticeTitle.setText(dataBean.getN_title());
        holder.mNoticeTime.setText(dataBean.getCreate_time());
        // 点击传公告id
        holder.itemView.setOnClickListener(v -> mOnClickitem.Item(dataBean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickitem(OnClickitem onClickitem) {
        mOnClickitem = onClickitem;
    }

    /**
     * Receives the id of the tapped notice as a String.
     */
    public interface OnClickitem {
        void Item(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView mNoticeImg;
        private AppCompatTextView mNoticeTitle;
        private AppCompatTextView mNoticeTime;

        /**
         * The three views are found once when the holder is created and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mNoticeImg = itemView.findViewById(R.id.notice_img);
            mNoticeTitle = itemView.findViewById(R.id.notice_title);
            mNoticeTime = itemView.findViewById(R.id.notice_time);
        }
    }
}
