/*
 * Lists product comments. Each row shows the commenter's round avatar, name and text, plus a
 * three-column grid of that comment's pictures. Binding filters the comment's image strings, adds
 * the media host to relative paths and turns backslashes into slashes. The resulting list goes to
 * a new ImgAdapter on the row's nested RecyclerView. An empty avatar or note falls back to a
 * bundled image or a fixed sentence.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.xinlive.R;
import com.example.xinlive.bean.CommodityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论
 */
public class CommAdapter extends RecyclerView.Adapter<CommAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CommodityBean.DataBean.CommentBean> mList;
    /**
     * Reassigned on every bind, so it always holds the URLs of the last row bound. Each row's
     * ImgAdapter gets its own list, and binding a later row does not alter it.
     */
    private List<String> mStringList = new ArrayList<>();

    public CommAdapter(Activity activity, ArrayList<CommodityBean.DataBean.CommentBean> comment) {
        this.mContext = activity;
        this.mList = comment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.comm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommodityBean.DataBean.CommentBean bean = mList.get(position);
        // An empty portrait uses the bundled login_img, and both cases are cropped round.
        Glide.with(mContext).load(bean.getUs_portrait().isEmpty() ? R.mipmap.login_img : bean.getUs_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mCommImg);
        holder.mCommName.setText(bean.getUs_name());
        holder.mCommTitle.setText(bean.getNote().isEmpty() ? "此用户没有填写评价。" : bean.getNote());
        // 每条评论只显示自己的图片
        mStringList = new ArrayList<>();
        List<String> image = bean.getImage();
        for (int i = 0; i < image.size(); i++) {
            String s = image.get(i);
            // Skips empty entries and the literal string "null".
            if (TextUtils.isEmpty(s) || TextUtils.equals("null", s)) {
                continue;
            }
            if (!s.startsWith("http://") && !s.startsWith("https://")) {// 请求不加HOST的情况

                s = String.format("%s%s", "http://media.example/", s);
            }
            // Converts "\/" to "/" first and any leftover "\" afterwards, so "c\/1.png" becomes
            // "c/1.png".
            s = s.replaceAll("\\\\/", "/").replaceAll("\\\\", "/");
            mStringList.add(s);
        }
        // A fresh three-column grid and adapter replace whatever a recycled row held.
        holder.mCommRecyc.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImgAdapter adapter = new ImgAdapter(mContext, mStringList);
        holder.mCommRecyc.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {

        // Yields the list size either way, and a null list throws.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 人物图像
         */
        AppCompatImageView mCommImg;
        /**
         * 人物名称
         */
        AppCompatTextView mCommName;
        /**
         * 评论内容
         */
        AppCompatTextView mCommTitle;
        /**
         * 评论图片
         */
        RecyclerView mCommRecyc;

        /**
         * Finds the four row views once per inflated row, so binding only sets their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCommImg = itemView.findViewById(R.id.comm_img);
            mCommName = itemView.findViewById(R.id.comm_name);
            mCommTitle = itemView.findViewById(R.id.comm_title);
            mCommRecyc = itemView.findViewById(R.id.comm_recyc);

        }
    }
}
