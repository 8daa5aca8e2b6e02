// Replacement for the private base library (com.jgkj.basic): ViewHolder that binds its ButterKnife views.
package com.jgkj.basic.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }
}
