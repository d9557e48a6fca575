// Stand-in for the alphabet fast-scroll library (fastscroll.app.fastscrollalphabetindex): a RecyclerView with an index bar of its adapter's sections; touching a letter scrolls to it.
package fastscroll.app.fastscrollalphabetindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AlphabetIndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Object[] sections = new Object[0];
    private float barWidth;

    public AlphabetIndexFastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AlphabetIndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!(getAdapter() instanceof SectionIndexer)) return;
        sections = ((SectionIndexer) getAdapter()).getSections();
        if (sections == null || sections.length == 0) return;
        float step = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), getWidth() - barWidth / 2, step * i + step / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getAdapter() instanceof SectionIndexer && sections != null && sections.length > 0 && e.getX() > getWidth() - barWidth) {
            int section = (int) (e.getY() / getHeight() * sections.length);
            section = Math.max(0, Math.min(sections.length - 1, section));
            LayoutManager lm = getLayoutManager();
            if (lm != null) lm.scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
            return true;
        }
        return super.onTouchEvent(e);
    }
}
