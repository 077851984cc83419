/*
 * Stand-in for youth Banner 1.4 (com.youth.banner): pages through images, each drawn by the
 * caller's ImageLoader, turning to the next page every few seconds once started. Of the indicator
 * styles only the number one ("2/5") is drawn, as the callers ask for no other.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int NUM_INDICATOR = 2;
    private static final int INDICATOR_LEFT = 5;
    private static final int INDICATOR_RIGHT = 7;
    private static final long DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final TextView numIndicator;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle;

    /**
     * Nothing here pauses the turning while the banner is touched, unlike the library's Banner,
     * which stops auto play when a touch goes down and starts it again when the touch is released.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // From the last image this turns back to page 0, while the library's banner loops
                // on forward from the last image to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numIndicator.setBackgroundColor(0x80000000);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        numIndicator.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(padding * 2, padding * 2, padding * 2, padding * 2);
        addView(numIndicator, params);
        numIndicator.setVisibility(GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /**
     * 5 puts the indicator at the left, 7 at the right, anything else in the middle.
     */
    public void setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) numIndicator.getLayoutParams();
        int horizontal = gravity == INDICATOR_LEFT ? Gravity.START
                : gravity == INDICATOR_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        numIndicator.setLayoutParams(params);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the images set so far from the first one and starts turning the pages.
     */
    public void start() {
        // start and the setters here return nothing, while the library's return the Banner so that
        // calls can be chained; chained calls written for the library do not compile against this
        // stub.
        viewPager.setAdapter(new ImagesAdapter(new ArrayList<>(images)));
        showPosition(0);
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, DELAY_TIME);
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private void showPosition(int position) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        numIndicator.setText((position + 1) + "/" + count);
    }

    private class ImagesAdapter extends PagerAdapter {
        private final List<Object> paths;

        ImagesAdapter(List<Object> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = imageLoader.createImageView(getContext());
            container.addView(imageView);
            imageLoader.displayImage(getContext(), paths.get(position), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
