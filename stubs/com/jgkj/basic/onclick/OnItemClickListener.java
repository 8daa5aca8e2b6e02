// Replacement for the private base library (com.jgkj.basic): item click callbacks of list adapters.
package com.jgkj.basic.onclick;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position, boolean isSelect);

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
