package karo.studio.commons.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * Draws the text inside a filled rounded rectangle. The colors, text size and typeface are fixed
 * when the span is created.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private float textSize;
    private Typeface font;

    public RoundBackgroundColorSpan(int bgColor, int textColor, float textSize,Typeface font) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.font = font;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves 50 px beyond the text's width at the span's own size and typeface. The font
        // metrics in fm are left untouched.
        return ((int) withOwnText(new Paint(paint)).measureText(text, start, end)) + 50;
    }

    // Gives the paint the span's text size and, when set, its typeface.
    private Paint withOwnText(Paint paint) {
        paint.setTextSize(textSize);
        if(font!=null)
            paint.setTypeface(font);
        return paint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        // Saved here so the caller's paint color can be put back after drawing.
        int callerColor = paint.getColor();
        paint.setColor(bgColor);
        withOwnText(paint);
        // Width is measured at the size and typeface the text is drawn with, which starts 20 px in,
        // so the rect leaves 20 px on each side.
        RectF rect = new RectF(x, top-20, ((int) paint.measureText(text, start, end)) + 40 + x,
                bottom - 1);
        // The large radius rounds the ends as far as the rect's height allows.
        canvas.drawRoundRect(rect, 1500, 1500, paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y-5, paint);
        paint.setColor(callerColor);
    }
}
