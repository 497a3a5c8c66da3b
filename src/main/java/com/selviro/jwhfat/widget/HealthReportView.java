/*
 * Draws a horizontal scale of coloured bar segments into an offscreen bitmap, with a label under
 * each segment, a dashed divider and threshold value over each gap, and a marker icon placed
 * inside the segment that holds the current value. The constructors run _init_, which loads the
 * unit preference, paints, layout dimensions and the three icon bitmaps. onMeasure allocates the
 * bitmap at the view's size, and updateShow validates and stores the colours, thresholds and
 * labels. Both then call drawView, which lays out the rectangles, paints them, calls
 * selectResultIcon and invalidates so onDraw can copy the bitmap. drawView needs both a measured
 * size and data, so whichever of those two calls comes last produces the picture.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.utils.BitmapUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.util.ArrayList;
import java.util.Locale;

public class HealthReportView extends View {
	private int totalWidth;
	private int totalHeight;
	/**
	 * Unit preferences read once in _init_; only the weight-unit branches of drawView use it.
	 */
	private SpUnit.Unit unit = null;
	private Paint textPaint = null;
	private Paint colorPaint = null;
	private Bitmap canvasBitmap=null;
	private Canvas bmpCanvas=null;
	/**
	 * Vertical middle of the bitmap, set in onMeasure; bars, gap rectangles and the icon are all
	 * centred on it.
	 */
	private float centerY=0;
	private float barHeight=0;
	/**
	 * Half the horizontal gap between neighbouring bars: each gap is 2 * marginRectWidth wide.
	 */
	private float marginRectWidth;
	/**
	 * Half the height of a gap rectangle, so the dashed divider spans 2 * marginRectHeight around
	 * centerY.
	 */
	private float marginRectHeight;
	/**
	 * One rectangle per gap between bars, lineCount - 1 entries, rebuilt on every drawView.
	 */
	private ArrayList<RectF> marginRectList=new ArrayList<>();
	/**
	 * One rectangle per coloured segment, lineCount entries, rebuilt on every drawView and read by
	 * selectResultIcon.
	 */
	private ArrayList<RectF> colorBarRect=new ArrayList<RectF>();
	/**
	 * Number of segments; the default of 4 is replaced by the colour count in updateShow.
	 */
	private int lineCount=4;
	private float leftMargin=0;
	private float rightMargin=0;
	private float topMargin=0;
	private float bottomMargin=0;
	/**
	 * Used as both the dash length and the space length of the divider line's dash pattern.
	 */
	private float lineMarginV=0;
	float textSize=0;
	private Bitmap iconBmp1=null;
	private Bitmap iconBmp2=null;
	private Bitmap iconBmp3=null;
	private ArrayList<Integer> colorArr=new ArrayList<>();
	/**
	 * Thresholds stored as one-decimal strings; drawView and selectResultIcon parse them back with
	 * Float.valueOf.
	 */
	private ArrayList<String> topValArr=new ArrayList<>();
	private ArrayList<String> bottomTextArr=new ArrayList<>();
	/**
	 * 0 means no icon; 1, 2 and 3 select iconBmp1, iconBmp2 and iconBmp3 in selectResultIcon.
	 */
	private int iconType=0;
	/**
	 * Zero-width rectangle whose left and right both hold the icon's x position.
	 */
	private RectF tmpIconFlag=null;
	private double currentValue=0;
	/**
	 * Selects both the threshold text format in drawView and the placement rule in
	 * selectResultIcon.
	 */
	private int dataType=0;
	private String unitStr="";

	public HealthReportView(Context context) {
		super(context);
		_init_(context);
	}

	public HealthReportView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		_init_(context);
	}

	public HealthReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		_init_(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public HealthReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		_init_(context);
	}

	/**
	 * Reads every size from dimension resources, so the layout scales with the device's density.
	 */
	private void _init_(Context context) {
		unit= SpUnit.readShareMember(context);
		textSize=context.getResources().getDimension(R.dimen.text_size30);
		if (textPaint==null) {
			textPaint=new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(textSize);
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setColor(0xff4c4c4c);
		}
		if(colorPaint==null){
			colorPaint=new Paint();
			colorPaint.setAntiAlias(true);
		}
		leftMargin=context.getResources().getDimension(R.dimen.DIMEN_90PX);
		rightMargin=context.getResources().getDimension(R.dimen.DIMEN_90PX);
		topMargin=context.getResources().getDimension(R.dimen.DIMEN_80PX);
		bottomMargin=context.getResources().getDimension(R.dimen.DIMEN_80PX);
		barHeight=context.getResources().getDimension(R.dimen.DIMEN_8PX);
		marginRectWidth=context.getResources().getDimension(R.dimen.DIMEN_16PX);
		marginRectHeight=context.getResources().getDimension(R.dimen.DIMEN_20PX);
		lineMarginV=context.getResources().getDimension(R.dimen.DIMEN_8PX);
		// The three markers are decoded and passed through BitmapUtils.resizeBitmaps with the 36px
		// dimension; iconBmp1 comes from ico_report_typ2 and iconBmp2 from ico_report_typ1.
		iconBmp1= BitmapUtils.resizeBitmaps(BitmapFactory.decodeResource(getResources(), R.mipmap.ico_report_typ2),(int)getResources().getDimension(R.dimen.DIMEN_36PX));
		iconBmp2= BitmapUtils.resizeBitmaps(BitmapFactory.decodeResource(getResources(), R.mipmap.ico_report_typ1),(int)getResources().getDimension(R.dimen.DIMEN_36PX));
		iconBmp3= BitmapUtils.resizeBitmaps(BitmapFactory.decodeResource(getResources(), R.mipmap.ico_report_typ3),(int)getResources().getDimension(R.dimen.DIMEN_36PX));
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		totalWidth=getMeasuredWidth();
		totalHeight=getMeasuredHeight();
		// A fresh blank bitmap is made on every measure with a non-zero size, so drawView has to
		// repaint it right away.
		// Bitmap.createBitmap rejects a zero width or height.
		if (totalWidth<=0 || totalHeight<=0) {
			canvasBitmap=null;
			bmpCanvas=null;
			return;
		}
		canvasBitmap=Bitmap.createBitmap(totalWidth,totalHeight,Bitmap.Config.ARGB_8888);
		bmpCanvas =new Canvas(canvasBitmap);
		// Integer division, so an odd height such as 101 gives a centre of 50.
		centerY=totalHeight/2;
		drawView();
	}

/**
 * Returns without drawing until the bitmap exists and all three data lists are filled.
 */
private void drawView() {
	if (bmpCanvas==null) {
		return;
	}
	if (colorArr.size()<1) {
		return;
	}
	if (bottomTextArr.size()<1) {
		return;
	}
	if (topValArr.size()<1) {
		return;
	}
	final float barHalfHeight=barHeight/2;
	colorBarRect.clear();
	marginRectList.clear();
	// Width of one bar after removing both side margins and the lineCount - 1 gaps. With width
	// 1000, margins 90, marginRectWidth 16 and four bars: (1000 - 180 - 3 * 32) / 4 = 181.
	float everyWith=(totalWidth-leftMargin-rightMargin-(lineCount-1)*marginRectWidth*2)/lineCount;
	//每个图都是矩形构成的
	for (int i = 0; i < lineCount; i++) {
		// Each bar starts after i bars and i gaps; with the numbers above, bar 1 starts at 90 +
		// 181 + 32 = 303.
		float rectL=leftMargin+everyWith*i+i*marginRectWidth*2;
		float rectR=rectL+everyWith;
		float rectT=centerY-barHalfHeight;
		float rectB=centerY+barHalfHeight;
		RectF rF=new RectF(rectL,rectT,rectR,rectB);
		colorBarRect.add(rF);
		LogUtils.e("debug===>color:"+rF);
	}
	// Each gap rectangle spans from the right edge of one bar to the left edge of the next and is
	// taller than the bars, giving the divider its height.
	for (int i = 0; i < lineCount-1; i++) {
		RectF tmpC1=colorBarRect.get(i);
		RectF tmpC2=colorBarRect.get(i+1);
		float tmpCavL=tmpC1.right;
		float tmpCavR=tmpC2.left;
		float tmpCavT=centerY-marginRectHeight;
		float tmpCavB=centerY+marginRectHeight;
		RectF tmpMarginR=new RectF(tmpCavL,tmpCavT,tmpCavR,tmpCavB);
		marginRectList.add(tmpMarginR);
	}

	// Labels go dp40 below centerY and threshold values dp40 above it; the text paint's CENTER
	// alignment centres both horizontally.
	float dp40 = getContext().getResources().getDimension(R.dimen.DIMEN_40PX);
	float dp0 =0;
	for (int i = 0; i < lineCount; i++) {
		RectF tmpCc=colorBarRect.get(i);
		colorPaint.setColor(colorArr.get(i));
		bmpCanvas.drawRect(tmpCc,colorPaint);
		bmpCanvas.drawText(bottomTextArr.get(i), tmpCc.centerX(), tmpCc.centerY() + dp0 + dp40+ textSize/2, textPaint);
	}

	Paint mPain=new Paint();
	mPain.setAntiAlias(true);
	mPain.setColor(0xffcdcdcd);
	mPain.setStrokeWidth(getContext().getResources().getDimension(R.dimen.DIMEN_2PX));
	mPain.setPathEffect(new DashPathEffect(new float[]{lineMarginV, lineMarginV}, 0));

	// topValArr has exactly lineCount - 1 entries (enforced in updateShow), so threshold i is
	// written above gap i.
	for (int i = 0; i <lineCount-1 ; i++) {
		RectF tmpMargin=marginRectList.get(i);
		bmpCanvas.drawLine(tmpMargin.centerX(), tmpMargin.top, tmpMargin.centerX(), tmpMargin.bottom, mPain);
		String showTxt;
		switch (dataType) {
			case 7:
			case 1:
				// weight values carry their own unit, so the extra unit suffix is dropped
				unitStr = "";
				// Weight thresholds are treated as kilograms, converted to the user's weight unit
				// and followed by that unit's text.
				showTxt=String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(topValArr.get(i)),unit.getWeightUnit()) ,UnitSwitchHelper.getWeightUnitStr(getContext(),unit.getWeightUnit()));
				break;
			case 9:
			case 8:
				// The one-decimal string is parsed and truncated, so "72.6" is shown as 72.
				showTxt = String.format("%d",Float.valueOf(topValArr.get(i)).intValue());
				break;
			default:
				// Shows the stored one-decimal string, for example "18.5", followed by unitStr.
				showTxt=topValArr.get(i);
				break;
		}
		bmpCanvas.drawText(showTxt+unitStr, tmpMargin.centerX(),tmpMargin.centerY()-dp40, textPaint);
	}

	// The icon is painted last so it sits on top of the bars; invalidate then makes onDraw copy
	// the finished bitmap.
	selectResultIcon();
	invalidate();
}
	/**
	 * Copies the prepared bitmap at the origin; when the view has zero size there is no bitmap and
	 * nothing is drawn.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvasBitmap!=null) {
			canvas.drawBitmap(canvasBitmap, 0, 0, null);
		}
	}

	/**
	 * Any null or empty array leaves the current picture and data untouched.
	 */
	public void updateShow(int[] colorArr, double[] downTopValArr, String[] bottomTxtArr, String unit,double currentValue, int uType) {
	if (colorArr==null) {
		return;
	}
	if (colorArr.length<1) {
		return;
	}
	if (downTopValArr==null) {
		return;
	}
		if (downTopValArr.length<1) {
			return;
		}
		if (bottomTxtArr==null) {
			return;
		}
		if (bottomTxtArr.length<1) {
			return;
		}
		// The counts must match as N colours, N labels and N - 1 thresholds; for example, 4
		// colours, 4 labels and 3 thresholds.
		if (!(colorArr.length==bottomTxtArr.length && colorArr.length==(downTopValArr.length+1))) {
			LogUtils.e("debug->传入的参数有误哦~~~~");
			return;
		}
		// lineCount is set before the lists are refilled; drawView and selectResultIcon index all
		// lists by it.
		this.lineCount = colorArr.length;
		clearData();
		this.dataType=uType;
		this.unitStr=unit;
		this.currentValue=currentValue;
		for (int col : colorArr) {
			this.colorArr.add(col);
		}
		for (double val : downTopValArr) {
			// Locale.US keeps a dot as the decimal mark so Float.valueOf can parse the text later.
			// Values are rounded here, so 18.456 becomes "18.5", and selectResultIcon compares
			// against the rounded thresholds.
			this.topValArr.add(String.format(Locale.US, "%.1f",val));
		}
		for (String str : bottomTxtArr) {
			this.bottomTextArr.add(str);
		}
		// Draws only if onMeasure has already created the bitmap; otherwise the next measure draws
		// the stored data.
		drawView();
	}

	// places the result icon inside the bar segment that contains currentValue
	private void selectResultIcon() {
		if (colorBarRect==null) {
			return;
		}
		if (colorBarRect.size()<1) {
			return;
		}
		// The icon is vertically centred on centerY; only its x position changes below.
		tmpIconFlag=new RectF(0,centerY-10,0,centerY+10);
		this.iconType=0;
		switch (dataType) {
			case 0:

				break;
			// Three segments. A value below the first threshold goes into bar 0, one between the
			// thresholds into bar 1, and the rest into bar 2 with a ceiling of twice the second
			// threshold. Thresholds 18.5 and 24.0 with value 30 give (30 - 24) / (48 - 24) = 0.25
			// of bar 2's width.
			case 1:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=1;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=3;
					double maxVal=Float.valueOf(topValArr.get(1))*2;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Four segments using three thresholds; get(2) needs at least four bars. The top bar's
			// ceiling is twice the third threshold, and both of the upper two bars use icon 3.
			case 2:
			case 3:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=1;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(2))) {
					this.iconType=3;
					double perCent=(currentValue-Float.valueOf(topValArr.get(1)))/(Float.valueOf(topValArr.get(2))-Float.valueOf(topValArr.get(1)));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=3;
					double maxVal=Float.valueOf(topValArr.get(2))*2;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(2)))/(maxVal-Float.valueOf(topValArr.get(2))));
					tmpIconFlag.left=(float) (colorBarRect.get(3).left+colorBarRect.get(3).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Three segments with icons 3, 2, 2; the top bar runs to a fixed ceiling of 100.
			// Second threshold 60 with value 80 gives (80 - 60) / (100 - 60) = 0.5.
			case 4:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=3;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=100;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Same placement as dataType 4, but the lowest segment uses icon 1.
			case 5:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=1;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=100;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Same thresholds, fixed ceiling of 100 and icons as dataType 5.
			case 6:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=1;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=100;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Three segments with icons 3, 2, 2; the top bar's ceiling is twice the second
			// threshold.
			case 7:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=3;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double minVal=Float.valueOf(topValArr.get(0));
					// In the middle segment the span runs from the first threshold to the second.
					// With thresholds 50 and 100, a value of 75 gives 0.5.
					double perCent=(currentValue-minVal)/(Float.valueOf(topValArr.get(1))-minVal);
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=2.0 * Float.valueOf(topValArr.get(1));
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Two segments. Above the threshold maxVal equals currentValue, so the fraction works
			// out to 1.0 and the icon sits at the right end of bar 1.
			case 8:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=3;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=currentValue;
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(0)))/(maxVal-Float.valueOf(topValArr.get(0))));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// The lowest segment is measured from 1 rather than 0: threshold 5 with value 3 gives
			// (3 - 1) / (5 - 1) = 0.5. Icons run 2, 1, 3 from low to high.
			case 9:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=2;
					double perCent=(currentValue-1)/(Float.valueOf(topValArr.get(0))-1);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=1;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=3;
					double maxVal=2 * Float.valueOf(topValArr.get(1));
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			// Three segments with icons 3, 2, 2 and a top ceiling of twice the second threshold,
			// like dataType 7.
			case 10:
				if (currentValue<Float.valueOf(topValArr.get(0))) {
					this.iconType=3;
					double perCent=(currentValue-0)/(Float.valueOf(topValArr.get(0))-0);
					tmpIconFlag.left=(float) (colorBarRect.get(0).left+colorBarRect.get(0).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else if (currentValue<Float.valueOf(topValArr.get(1))) {
					this.iconType=2;
					double perCent=(currentValue-Float.valueOf(topValArr.get(0)))/(Float.valueOf(topValArr.get(1))-Float.valueOf(topValArr.get(0)));
					tmpIconFlag.left=(float) (colorBarRect.get(1).left+colorBarRect.get(1).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}else {
					this.iconType=2;
					double maxVal=2 * Float.valueOf(topValArr.get(1));
					double perCent=currentValue>maxVal?1.0:((currentValue-Float.valueOf(topValArr.get(1)))/(maxVal-Float.valueOf(topValArr.get(1))));
					tmpIconFlag.left=(float) (colorBarRect.get(2).left+colorBarRect.get(2).width()*(perCent));
					tmpIconFlag.right=tmpIconFlag.left;
				}
				break;
			default:
				break;
		}

		// iconType is cleared before each placement, so when dataType is 0 or unlisted no icon
		// is drawn.
		switch (iconType) {
			case 1:
				// Subtracting half the bitmap size centres the icon on the computed point;
				// getWidth()/2 is integer division.
				bmpCanvas.drawBitmap(iconBmp1, tmpIconFlag.centerX()-iconBmp1.getWidth()/2, tmpIconFlag.centerY()-iconBmp1.getHeight()/2, null);
				break;
			case 2:
				bmpCanvas.drawBitmap(iconBmp2, tmpIconFlag.centerX()-iconBmp2.getWidth()/2, tmpIconFlag.centerY()-iconBmp2.getHeight()/2, null);
				break;
			case 3:
				bmpCanvas.drawBitmap(iconBmp3, tmpIconFlag.centerX()-iconBmp3.getWidth()/2, tmpIconFlag.centerY()-iconBmp3.getHeight()/2, null);
				break;
			default:
				break;
		}
	}

	/**
	 * Only the input lists are emptied; colorBarRect and marginRectList are rebuilt by drawView
	 * itself.
	 */
	private void clearData() {
		colorArr.clear();
		topValArr.clear();
		bottomTextArr.clear();
	}
}
