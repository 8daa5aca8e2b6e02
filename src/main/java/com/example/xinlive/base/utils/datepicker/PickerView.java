/*
 * A custom view that draws a vertical wheel of strings around the selected row. Dragging changes
 * mOffset, and each time it passes half a row the selection steps by one. On release an animation
 * brings the offset back to 0, and the listener is called if the selection differs from the one at
 * touch-down. The wheel wraps around only when looping is on and there are more items than visible
 * rows.
 */
package com.example.xinlive.base.utils.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动切换，松手后吸附到最近一项并回调
 */
public class PickerView extends View {

    // 一屏显示的条数
    private static final int SHOW_COUNT = 5;
    /**
     * The centre row is drawn in the darker color and all other rows in the lighter one.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mDataList = new ArrayList<>();
    /**
     * Index in mDataList of the row drawn at the centre.
     */
    private int mSelectedIndex;
    // 内容相对选中位置的偏移（px）
    private float mOffset;
    /**
     * Height divided by SHOW_COUNT, set in onSizeChanged; it is 0 before layout, and onDraw draws
     * nothing until then.
     */
    private float mItemHeight;
    private float mLastY;
    /**
     * The selection at touch-down, compared on release to decide whether to notify the listener.
     */
    private int mDownIndex;
    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = true;
    private boolean mCanShowAnim = true;
    private ValueAnimator mAnimator;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setDataList(List<String> dataList) {
        // The lists are compared before replacement, so the fade only runs when the content
        // actually changed.
        boolean changed = !mDataList.equals(dataList);
        mDataList.clear();
        mDataList.addAll(dataList);
        // The old index is kept but clamped into the new list; an empty list leaves 0.
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, mDataList.size() - 1));
        mOffset = 0;
        if (changed && mCanShowAnim) {
            setAlpha(0.3f);
            animate().alpha(1f).setDuration(200).start();
        }
        invalidate();
    }

    public void setSelected(String item) {
        // Needs an exact string match; an item that is not in the list leaves the selection
        // unchanged.
        int index = mDataList.indexOf(item);
        if (index >= 0) {
            mSelectedIndex = index;
            mOffset = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    // 条目多于一屏时才循环
    private boolean isLoop() {
        // For example, 12 months can wrap around, while a list of 3 items stops at its ends.
        return mCanScrollLoop && mDataList.size() > SHOW_COUNT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 500px-high view gets 100px rows.
        mItemHeight = h / (float) SHOW_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mDataList.size();
        if (size == 0 || mItemHeight == 0) return;
        float centerY = getHeight() / 2f;
        float maxTextSize = mItemHeight * 0.5f;
        // With SHOW_COUNT 5, i runs from -3 to 3, which adds one row beyond each edge so rows
        // entering during a drag are drawn.
        for (int i = -SHOW_COUNT / 2 - 1; i <= SHOW_COUNT / 2 + 1; i++) {
            int index = mSelectedIndex + i;
            if (isLoop()) {
                // Wraps negative indexes too: index -1 with 12 items becomes 11.
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            // 离中间越远字越小越淡
            float scale = 1 - Math.min(1f, Math.abs(y - centerY) / centerY);
            mPaint.setTextSize(maxTextSize * (0.7f + 0.3f * scale));
            // The row at i == 0 keeps the selected color during a drag, even while it is off
            // centre.
            mPaint.setColor(i == 0 ? COLOR_SELECTED : COLOR_NORMAL);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting by half the sum of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off or the list is empty, the default View handling applies.
        if (!mCanScroll || mDataList.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A running snap animation is cancelled so the new drag starts from the current
                // offset.
                if (mAnimator != null) mAnimator.cancel();
                mLastY = event.getY();
                mDownIndex = mSelectedIndex;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the distance since the previous event, not since touch-down.
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 吸附回选中项
                mAnimator = ValueAnimator.ofFloat(mOffset, 0);
                mAnimator.setDuration(150);
                mAnimator.addUpdateListener(animation -> {
                    mOffset = (float) animation.getAnimatedValue();
                    invalidate();
                });
                mAnimator.start();
                // The listener is called once per gesture, and only when the selection changed
                // since touch-down.
                if (mSelectedIndex != mDownIndex && mOnSelectListener != null) {
                    mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
                }
                break;
        }
        // Returning true consumes every event of the gesture.
        return true;
    }

    // 拖过半个条目高度就切换选中项
    private void scrollBy(float dy) {
        int size = mDataList.size();
        boolean loop = isLoop();
        mOffset += dy;
        // Dragging down past half a row selects the previous item. With 100px rows, an offset of
        // 130 becomes 30 and the index drops by one. Without looping it stops at index 0.
        while (mOffset > mItemHeight / 2 && (loop || mSelectedIndex > 0)) {
            // Adding size keeps the modulus non-negative, so index 0 wraps to size - 1.
            mSelectedIndex = (mSelectedIndex - 1 + size) % size;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2 && (loop || mSelectedIndex < size - 1)) {
            mSelectedIndex = (mSelectedIndex + 1) % size;
            mOffset += mItemHeight;
        }
        // Without looping, the offset cannot pass the first or last item, so the list does not
        // drag beyond its ends.
        if (!loop) {
            if (mSelectedIndex == 0) mOffset = Math.min(mOffset, 0);
            if (mSelectedIndex == size - 1) mOffset = Math.max(mOffset, 0);
        }
    }
}
