/*
 * Draws a faint 270-degree track arc, a centred title and subtitle, and a progress arc that starts
 * at the same 135-degree angle and sweeps mCurrentAngle degrees. init reads sizes, colours and
 * texts once from styled attributes. onSizeChanged centres a square of side SemicircleSize in the
 * view, and onDraw paints the track, the text and then the progress. setSesameValues turns a
 * value/total ratio into a target sweep, and startAnim animates the sweep from its current value
 * over three seconds, redrawing on each frame.
 */
package com.draletia.quanyaotong.business.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.draletia.quanyaotong.R;

public class SemicircleProgressView extends View {

    /**
     * 最小值
     */
    private int mMinNum = 0;

    /**
     * 最大值
     */
    private int mMaxNum = 40;

    /**
     * 当前进度
     */
    private float mCurrentAngle = 0;

    /**
     * 要绘制的总角度
     */
    private float mTotalAngle = 100f;

    /**
     * 起始角度
     */
    private static final float mStartAngle = 135f;

    // 圆弧扫过的角度
    private static final float mEndAngle = 270f;

    /**
     * 中间圆弧画笔
     */
    private Paint mMiddleArcPaint;

    /**
     * 中间进度圆弧画笔
     */
    private Paint mArcProgressPaint;

    /**
     * 文字画笔
     */
    private Paint mTextPaint;

    /**
     * 文字画笔
     */
    private Paint mTextPaint2;


    private int width;

    private int height;

    /**
     * Output buffers for PathMeasure.getPosTan in drawRingProgress. They are allocated once in
     * init rather than on every frame.
     */
    private float[] pos;

    private float[] tan;

    private Matrix matrix;

    private Bitmap bitmap;

    private Paint mBitmapPaint;

    private int maxWidth;
    private int maxHeight;

    /**
     * Half of SemicircleSize, set in onSizeChanged; both arc rectangles extend this far on each
     * side of the view centre.
     */
    private int radius;

    /**
     * 当前分数/总分
     */
    private String sesameLevel = "";


    /**
     * 标题
     */
    private String Title = "";

    /**
     * 副标题
     */
    private String SubTile = "";


    /**
     * Diameter in pixels of the arcs' bounding square, from attribute index 0 with a 100dp
     * default. It does not depend on the view's measured size; the arc is simply centred in
     * whatever size the view gets.
     */
    private int SemicircleSize;

    private int SemicirclelineSize;


    private int backgroundLineColor;

    private int frontLineColor;

    private int titleColor;

    private int subtitleColor;

    private int semicircletitleSize;

    private int semicirclesubtitleSize;


    private static final int defaultPadding = 20;
    /**
     * 中间圆弧的矩形
     */
    private RectF mMiddleRect;
    /**
     * Same bounds as mMiddleRect, kept as a separate object for the progress arc.
     */
    private RectF mMiddleProgressRect;


    public SemicircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public SemicircleProgressView(Context context) {
        this(context, null);
    }

    public SemicircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;

    private ValueAnimator mAngleAnimator;
    private ValueAnimator mCountAnimator;

    private void init(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.SemicircleProgressView);

        // 下标为 R.styleable.SemicircleProgressView 中属性的位置
        SemicircleSize = typedArray.getDimensionPixelSize(0, dp2px(100));
        // Each index matches the variable it fills: 0 arc size, 3 line width, 1 and 2 track and
        // progress colours, 7 and 4 title and subtitle colours, 8 and 5 their text sizes, 9 and 6
        // their strings.
        SemicirclelineSize = typedArray.getDimensionPixelSize(3, dp2px(3));

        backgroundLineColor = typedArray.getColor(1, getResources().getColor(android.R.color.darker_gray));
        frontLineColor = typedArray.getColor(2, getResources().getColor(android.R.color.holo_orange_dark));
        titleColor = typedArray.getColor(7, getResources().getColor(android.R.color.holo_orange_dark));
        subtitleColor = typedArray.getColor(4, getResources().getColor(android.R.color.darker_gray));

        semicircletitleSize = typedArray.getDimensionPixelSize(8, sp2px(20));
        semicirclesubtitleSize = typedArray.getDimensionPixelSize(5, sp2px(17));
        Title = typedArray.getString(9);
        SubTile = typedArray.getString(6);
        typedArray.recycle();


        // getString returns null when the attribute is absent. Replacing it with an empty string
        // keeps a null text out of drawText in onDraw.
        if(TextUtils.isEmpty(Title)) Title = "";
        if(TextUtils.isEmpty(SubTile)) SubTile = "";

        //中间圆弧
        mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleArcPaint.setStrokeWidth(SemicirclelineSize);
        mMiddleArcPaint.setColor(backgroundLineColor);
        mMiddleArcPaint.setStyle(Paint.Style.STROKE);
        mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Alpha 90 of 255 makes the track faint. It must come after setColor, because setColor
        // also replaces the alpha.
        mMiddleArcPaint.setAlpha(90);

        // 标题文字
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(titleColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // 副标题文字
        mTextPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint2.setColor(subtitleColor);
        mTextPaint2.setTextAlign(Paint.Align.CENTER);

        //中间进度圆弧
        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcProgressPaint.setStrokeWidth(SemicirclelineSize);
        mArcProgressPaint.setColor(frontLineColor);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);


        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setAntiAlias(true);
        pos = new float[2];
        tan = new float[2];
        matrix = new Matrix();
    }


    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTile() {
        return SubTile;
    }

    public void setSubTile(String subTile) {
        SubTile = subTile;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;

        // The desired size is only the suggested minimum (minWidth/minHeight or the background's
        // minimum). With wrap_content and no minimum, the view therefore measures 0.
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();

        widthSize = resolveMeasured(widthMeasureSpec, width);
        heightSize = resolveMeasured(heightMeasureSpec, height);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 确定宽或者高
     *
     * @param measureSpec widthMeasureSpec 或者 heightMeasureSpec value
     * @param defaultSize 视图宽/高的内部大小的默认值： 内容默认值
     * @return 要设置的宽/高
     */
    private int resolveMeasured(int measureSpec, int defaultSize) {
        int desired = defaultSize;
        int specSize = MeasureSpec.getSize(measureSpec);
        int resultSize = 0;
        // For example, with a desired size of 0, AT_MOST 300px gives 0, EXACTLY 300px gives 300,
        // and UNSPECIFIED gives 0.
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED://未指定尺寸，这种情况不多，一般都是父控件是AdapterView，通过measure方法传入的模式
                resultSize = desired;
                break;
            case MeasureSpec.EXACTLY://只有精确的值时才会使用,出现这种情况的时候（比如设置了精确值e.g. 100dp或者match_parent）
                resultSize = specSize;
                break;
            case MeasureSpec.AT_MOST://表示子布局限制在一个最大值内，一般为WARP_CONTENT
                resultSize = Math.min(specSize, desired);
                break;
            default:
                resultSize = desired;
                break;
        }
        return resultSize;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        maxWidth = w;
        maxHeight = h;

        width = this.SemicircleSize;

        // Integer division, so a SemicircleSize of 201px gives a radius of 100. The view centre
        // below is also halved with integer division.
        radius = width / 2;

        // 中间半圆 矩阵
        mMiddleRect = new RectF(maxWidth / 2 - radius,maxHeight / 2 - radius,
                maxWidth / 2 + radius, maxHeight / 2 + radius);

        // 中间半圆进度条 矩阵
        mMiddleProgressRect = new RectF(maxWidth / 2 - radius,maxHeight / 2 - radius,
                maxWidth / 2 + radius, maxHeight / 2 + radius);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制中间弧线
        drawMiddleArc(canvas);
        // 绘制文字
        drawCenterText(canvas);
        // 绘制中间弧进度
        drawRingProgress(canvas);
    }

    /**
     * 绘制中部进度
     *
     * @param canvas
     */
    private void drawRingProgress(Canvas canvas) {
        Path path = new Path();
        // addArc takes a sweep, not an end angle, so the path runs from 135 degrees through
        // mCurrentAngle degrees.
        path.addArc(mMiddleProgressRect, mStartAngle, mCurrentAngle);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Measuring at the full path length fills pos and tan with the end point and direction of
        // the progress arc.
        pathMeasure.getPosTan(1.0f * pathMeasure.getLength(), pos, tan);
        matrix.reset();

        // Drawn last, so where they overlap the progress arc paints over the track and the text.
        canvas.drawPath(path, mArcProgressPaint);
    }


    /**
     * 绘制中间文字开
     */
    private void drawCenterText(Canvas canvas) {
        mTextPaint.setTextSize(semicircletitleSize);

        String currentValue = Title;
        // The title baseline sits 10dp above the vertical centre, and the subtitle baseline sits
        // 5dp below it. With centre alignment, x is the horizontal centre.
        canvas.drawText(currentValue, maxWidth / 2, maxHeight / 2 - dp2px(10), mTextPaint);

        mTextPaint2.setTextSize(semicirclesubtitleSize);

        String currentValue2 = SubTile;
        canvas.drawText(currentValue2, maxWidth / 2, maxHeight / 2 + dp2px(5), mTextPaint2);
    }

    /**
     * 绘制中间弧线开
     */
    private void drawMiddleArc(Canvas canvas) {
        // 绘制中间半圆线
        canvas.drawArc(mMiddleRect, mStartAngle, mEndAngle, false, mMiddleArcPaint);

    }

    /**
     * 设置 分数
     */
    public void setSesameValues(int sesame, int totalSize) {
        // Negative values are ignored, leaving the current sweep and any running animation
        // untouched.
        if (sesame < 0)
            return;

        // The count animator in startAnim runs from mMinNum up to this value.
        mMaxNum = sesame;
        sesameLevel = sesame + "/" + totalSize;

        // The ratio scales the 270-degree track: 20 of 40 gives 0.5 × 270 = 135 degrees. The cast
        // makes the division floating point, so a totalSize of 0 yields infinity or NaN rather
        // than an exception.
        mTotalAngle = (float) sesame / totalSize * mEndAngle;
        startAnim();
    }

    /**
     * 开始动画
     */
    public void startAnim() {

        // Cancelling the earlier animators keeps them from writing mCurrentAngle and mMinNum while
        // the new ones run.
        if (mAngleAnimator != null) mAngleAnimator.cancel();
        if (mCountAnimator != null) mCountAnimator.cancel();

        // Starting from the current sweep lets a new value animate from where the arc is now, for
        // example from 135 down to 54 degrees, instead of jumping back to zero.
        ValueAnimator mAnimator = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);

        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(3000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value becomes the sweep that onDraw reads; postInvalidate then
                // requests that redraw.
                mCurrentAngle = (float) animation.getAnimatedValue();

                //通知view重绘
                postInvalidate();
            }
        });
        mAnimator.start();
        mAngleAnimator = mAnimator;

        ValueAnimator mNumAnimation = ValueAnimator.ofInt(mMinNum, mMaxNum);
        mNumAnimation.setDuration(3000);
        mNumAnimation.setInterpolator(new LinearInterpolator());
        mNumAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame overwrites mMinNum, so a later run counts up from the last value
                // reached rather than from 0.
                mMinNum = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        mNumAnimation.start();
        mCountAnimator = mNumAnimation;
    }


    public int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, which becomes 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int sp2px(float spVal) {
        // Uses scaledDensity, so text sizes also follow the user's font scale setting.
        return (int) (spVal * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
