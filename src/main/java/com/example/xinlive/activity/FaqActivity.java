/*
 * Shows frequently asked questions as an expandable list of numbered questions, each opening onto
 * its single answer. initView starts the request in initData, places the group indicator near the
 * right edge, and calls setExpandable to expand and collapse each loaded group and attach logging
 * listeners. When the reply has code 1, initData appends each item's title to parentValues and its
 * description, as a one-element list, to childValues, then hands both lists to a new MyAdapter.
 * The adapter reads the two lists by the same group index and reuses row views through
 * MyGroupHolder and MyChildHolder.
 */
package com.example.xinlive.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.FaqBean;

import java.util.ArrayList;

public class FaqActivity extends BaseActivity {
    @BindView(R.id.faq_Expand)
    ExpandableListView mFaqExpand;
    /**
     * Question titles, one per group; childValues holds the answers at the same index, so the two
     * lists must grow together.
     */
    private ArrayList<String> parentValues = new ArrayList<>();
    /**
     * One inner list per group, each holding only that item's description.
     */
    private ArrayList<ArrayList<String>> childValues = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_faq;
    }

    @Override
    protected void initView() {
        initToolBar("常见问题");
        initData();
        // The width is in pixels; the indicator spans from 140 to 10 pixels short of the right
        // edge, so a width of 1080 gives 940 to 1070.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        mFaqExpand.setIndicatorBounds(width - 140, width - 10);
        // Runs right after the request is started, so the expand and collapse pass covers only the
        // titles present at that moment.
        setExpandable();


    }

    private void initData() {
        // No parameters and no token are sent with this request.
        JApiImpl.with(FaqActivity.this)
                .post("/index/index/problem", SimpleParams.create())
                .compose(JCompose.simpleObj(FaqBean.class))
                .subscribe(new SimpleObserver<FaqBean>() {
                    @Override
                    public void onSuccess(FaqBean response) {
                        if (response.getCode() == 1) {
                            // Entries are appended, not replaced, so each successful reply adds
                            // its items after any already held.
                            for (int i = 0; i < response.getData().size(); i++) {
                                parentValues.add(response.getData().get(i).getTitle());
                                ArrayList<String> strings = new ArrayList<>();
                                strings.add(response.getData().get(i).getDescribe());
                                childValues.add(strings);
                            }
                            // The adapter keeps these same list objects, so it sees what this loop
                            // added.
                            mFaqExpand.setAdapter(new MyAdapter(parentValues, childValues));
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);


                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Each group is expanded and then collapsed, leaving all of them closed; the listeners below
     * only log.
     */
    private void setExpandable() {
        for (int i = 0; i < parentValues.size(); i++) {
            mFaqExpand.expandGroup(i);
            mFaqExpand.collapseGroup(i);
        }
        mFaqExpand.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Log.d(TAG, "onGroupClick: 父列表被点击");
                // Returning false lets the list expand or collapse the group as it normally would.
                return false;
            }
        });
        mFaqExpand.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                Log.d(TAG, "onGroupExpand: 父列表展开" + groupPosition);
            }
        });
        mFaqExpand.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                Log.d(TAG, "onGroupCollapse: 父列表关闭" + groupPosition);
            }
        });

        mFaqExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d(TAG, "onChildClick: 字列表点击");
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
    }


    /**
     * Adapter over the two parallel lists; a group's position is also its index in both.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        private ArrayList<String> parentValues;
        private ArrayList<ArrayList<String>> childValues;

        public MyAdapter(ArrayList<String> parentValues, ArrayList<ArrayList<String>> childValues) {
            super();
            this.parentValues = parentValues;
            this.childValues = childValues;

        }

        @Override
        public int getGroupCount() {
            return this.parentValues.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Equals 1 for data built by initData, since each inner list holds one description.
            return this.childValues.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.parentValues.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return this.childValues.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are positions, so they stay stable only while the lists keep their order.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids are the child position alone, so they are unique only within a group.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            MyGroupHolder holder;
            // A new row is inflated once and its holder kept in the view tag; a recycled row
            // reuses that holder instead of looking its views up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(FaqActivity.this).inflate(R.layout.able_expandable_parent, parent, false);
                holder = new MyGroupHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyGroupHolder) convertView.getTag();
            }
            holder.textView.setText(this.parentValues.get(groupPosition));
            // Numbers questions from 1, so group 0 shows "Q1".
            holder.textViewnum.setText("Q" + (groupPosition + 1));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            MyChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(FaqActivity.this).inflate(R.layout.able_expandable_child, parent, false);
                holder = new MyChildHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyChildHolder) convertView.getTag();
            }
            // Shows the answer text stored for that group and child.
            holder.textView.setText(this.childValues.get(groupPosition).get(childPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report as selectable, so child clicks reach the listener set in
            // setExpandable.
            return true;
        }

    }

    /**
     * Cached views of one question row: its title and its "Q" number.
     */
    static class MyGroupHolder {
        TextView textView;
        AppCompatTextView textViewnum;

        MyGroupHolder(View view) {
            textView = view.findViewById(R.id.able_expandable_text);
            textViewnum = view.findViewById(R.id.able_expandable_num);
        }
    }

    //存放子项的控件
    static class MyChildHolder {
        TextView textView;

        MyChildHolder(View view) {
            textView = view.findViewById(R.id.able_expandable_child_text);
        }
    }
}
