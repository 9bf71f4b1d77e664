/*
 * Stand-in for the transparent-text-textview library's TransparentTextTextView (no registry serves it):
 * a TextView whose text is cut out of its background, so the text shows what lies behind the view.
 */
package it.gilvegliach.android.transparenttexttextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TransparentTextTextView extends AppCompatTextView {

    private final Paint clearPaint = new Paint();
    /** The background is kept here and drawn by onDraw, so the text can be cut out of it. */
    private Drawable cutBackground;

    public TransparentTextTextView(Context context) {
        this(context, null);
    }

    public TransparentTextTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TransparentTextTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void setBackground(Drawable background) {
        cutBackground = background;
        invalidate();
    }

    @Override
    public Drawable getBackground() {
        return cutBackground;
    }

    /** Draws the background, then clears the pixels the text covers. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Bitmap text = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);
        super.onDraw(new Canvas(text));
        Bitmap out = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas outCanvas = new Canvas(out);
        if (cutBackground != null) {
            cutBackground.setBounds(0, 0, getWidth(), getHeight());
            cutBackground.draw(outCanvas);
        }
        outCanvas.drawBitmap(text, 0f, 0f, clearPaint);
        canvas.drawBitmap(out, 0f, 0f, null);
        text.recycle();
        out.recycle();
    }
}
