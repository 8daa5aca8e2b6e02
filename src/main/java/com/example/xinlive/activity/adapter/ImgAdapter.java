/*
 * Shows one picture per string in the given list, each loaded by Glide into the row's image view
 * with rounded corners.
 */
package com.example.xinlive.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.xinlive.R;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference; changes to it show once the caller notifies the
     * adapter.
     */
    private List<String> mStringList;

    public ImgAdapter(Context context, List<String> mStringList) {
        this.mContext = context;
        this.mStringList = mStringList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = mStringList.get(position);
        // RoundedCorners rounds the loaded bitmap with a radius of 5 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(mContext).load(s)
                .apply(requestOptions)
                .into(holder.discussImg);
        // Logs each bound path at error level under a fixed tag.
        Log.e("=============",s);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list gives 0 rows; the list must be
        // non-null.
        return mStringList.size() == 0 ? 0 : mStringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView discussImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            discussImg = itemView.findViewById(R.id.discuss_img);
        }
    }
}
