// Replacement for the XBanner library, which no registry serves: a ViewPager in a FrameLayout, one page per item filled by the caller's loader.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills one page view with its item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    protected final List<View> mViews = new ArrayList<>();
    private final List<SimpleBannerInfo> mModels = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private boolean mLoaded;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One ImageView page per item. */
    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        setBannerData(0, models);
    }

    /** One page per item, inflated from layoutResId (0: an ImageView). */
    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        mModels.clear();
        mModels.addAll(models);
        mViews.clear();
        for (int i = 0; i < mModels.size(); i++) {
            View page;
            if (layoutResId == 0) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            } else {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, mViewPager, false);
            }
            mViews.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = mViews.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Callers give the loader before or right after the data; the pages are filled once,
        // with the loader set last (loadImage fills them at once if it comes after).
        mLoaded = false;
        post(this::loadPages);
    }

    /** Sets the loader that fills each page with its item. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        loadPages();
    }

    public int getBannerCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void loadPages() {
        if (mLoaded || mAdapter == null || mViews.isEmpty()) {
            return;
        }
        mLoaded = true;
        for (int i = 0; i < mViews.size(); i++) {
            mAdapter.loadBanner(this, mModels.get(i), mViews.get(i), i);
        }
    }
}
