// Stand-in for HoloGraphLibrary (not on Maven Central): a View that draws its bars side by side, each with its name and value.
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class BarGraph extends View {
    private ArrayList<Bar> bars = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarGraph(Context context) { super(context); }

    public BarGraph(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarGraph(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public ArrayList<Bar> getBars() { return bars; }

    public void setBars(ArrayList<Bar> bars) {
        this.bars = bars == null ? new ArrayList<Bar>() : bars;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) return;
        float d = getResources().getDisplayMetrics().density, text = 11f * d;
        float max = 0f;
        for (Bar b : bars) max = Math.max(max, b.getValue());
        float slot = getWidth() / (float) bars.size(), top = text * 2f, bottom = getHeight() - text * 2f;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < bars.size(); i++) {
            Bar b = bars.get(i);
            float h = max == 0f ? 0f : (bottom - top) * b.getValue() / max;
            float l = slot * i + slot * 0.15f, r = slot * (i + 1) - slot * 0.15f;
            paint.setColor(b.getColor());
            canvas.drawRect(l, bottom - h, r, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(b.getValue()), (l + r) / 2f, bottom - h - text / 2f, paint);
            if (b.getName() != null) canvas.drawText(b.getName(), (l + r) / 2f, bottom + text * 1.5f, paint);
        }
    }
}
