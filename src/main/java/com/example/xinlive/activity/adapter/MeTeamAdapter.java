/*
 * Lists the members of the user's team. Each row shows a circle-cropped portrait, name, phone,
 * join time, direct and indirect referral counts, a badge for rank "1" and whether the member's
 * task is done. Each row reads one bean by position from the list given to the constructor;
 * nothing is written back and no clicks are handled.
 */
package com.example.xinlive.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.xinlive.R;
import com.example.xinlive.bean.MeTeamBean;

import java.util.ArrayList;

public class MeTeamAdapter extends RecyclerView.Adapter<MeTeamAdapter.ViewHolder> {

    private ArrayList<MeTeamBean.DataBean> mList;
    private Context mContext;

    public MeTeamAdapter(Activity context, ArrayList<MeTeamBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.meteam_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeTeamBean.DataBean dataBean = mList.get(position);

        // CircleCrop crops the loaded portrait to a circle.
        Glide.with(mContext).load(dataBean.getUs_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mMeteamImg);
        holder.mMeteamName.setText(dataBean.getUs_name());
        holder.mMeteamPhone.setText(dataBean.getUs_phone());
        // The label means "join time"; the next two labels name the direct and indirect referral
        // counts.
        holder.mMeteamTime.setText(String.format("加入时间:%s", dataBean.getUs_register_time()));
        // GONE, rather than INVISIBLE, so a member without rank "1" leaves no gap where the badge
        // would be; getUs_rank must not return null.
        holder.mMeteamVip.setVisibility(dataBean.getUs_rank().equals("1") ? View.VISIBLE : View.GONE);
        holder.mMeteamNum.setText(String.format("直推人数:%s",dataBean.getDirect_push()));
        holder.mMeteamInterpulsion.setText(String.format("间推人数:%s",dataBean.getInterpulsion()));
        // Type 0 shows "task not completed"; any other value, such as 1 or -1, shows "task
        // completed".
        if(dataBean.getType() == 0){
            holder.mMeteamType.setText("任务未完成");
        }else {
            holder.mMeteamType.setText("任务已完成");
        }
    }

    @Override
    public int getItemCount() {
        // Gives the same value as mList.size(); the list must be non-null.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView mMeteamImg;
        AppCompatImageView mMeteamVip;
        AppCompatTextView mMeteamName;
        AppCompatTextView mMeteamPhone;
        AppCompatTextView mMeteamTime;
        AppCompatTextView mMeteamType;
        AppCompatTextView mMeteamNum;
        AppCompatTextView mMeteamInterpulsion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMeteamImg = itemView.findViewById(R.id.meteam_img);
            mMeteamVip = itemView.findViewById(R.id.meteam_vip);
            mMeteamName = itemView.findViewById(R.id.meteam_name);
            mMeteamPhone = itemView.findViewById(R.id.meteam_phone);
            mMeteamTime = itemView.findViewById(R.id.meteam_time);
            mMeteamType = itemView.findViewById(R.id.meteam_type);
            mMeteamNum =  itemView.findViewById(R.id.meteam_num);
            mMeteamInterpulsion = itemView.findViewById(R.id.meteam_interpulsion);
        }
    }
}
