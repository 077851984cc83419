/*
 * Fills the frame with a ViewPager whose pages are ImageViews, created on demand and handed to the
 * callback to fill. Page turning is a Runnable that reposts itself on the view's queue. resume()
 * restarts it, and detaching from the window removes it.
 */
package com.draletia.quanyaotong.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Carousel of pictures. setSize gives the page count and the callback that fills and handles each
 * page; resume starts turning the pages every few seconds, wrapping from the last to the first.
 */
public class Banner extends FrameLayout {
    /**
     * Milliseconds between turns; also the first delay after resume().
     */
    private static final long INTERVAL = 3000;
    private final ViewPager viewPager;
    private int size;
    private Callback callback;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 page there is nothing to turn to, but the Runnable keeps reposting, so
            // turning begins once a larger size is set. With 4 pages, page 3 goes to (3 + 1) % 4 =
            // 0.
            if (size > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % size, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSize(int size, Callback callback) {
        this.size = size;
        this.callback = callback;
        // A new adapter on each call. getCount reads the field that was just updated above.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Banner.this.size;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Banner.this.callback.onItemView(imageView, position);
                // position is captured per page, so a tap reports the page that view was built
                // for.
                imageView.setOnClickListener(v -> Banner.this.callback.onItemClicked(imageView, position));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void resume() {
        // Removing first keeps repeated resume() calls from stacking several loops that would turn
        // pages faster.
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the posted Runnable does not keep running after the view leaves the
        // window.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface Callback {
        void onItemView(ImageView view, int pos);

        void onItemClicked(ImageView view, int pos);
    }
}
