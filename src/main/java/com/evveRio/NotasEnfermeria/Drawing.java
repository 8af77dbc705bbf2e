package com.evveRio.NotasEnfermeria;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad: the finger draws black strokes, and the signature is handed out as PNG bytes on
 * a white background.
 */
public class Drawing extends View {

    private static final float STROKE_WIDTH_DP = 3f;
    // Size of the image when the view has not been laid out yet.
    private static final int FALLBACK_WIDTH = 300;
    private static final int FALLBACK_HEIGHT = 150;

    private final Paint paint;
    private final Path path;
    /**
     * Only a move or an up clears this, not a down alone; only Clear sets it back.
     */
    private boolean empty = true;

    public Drawing(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is in dp and scaled by density: on a density-2.0 screen the stroke is 6 px
        // wide.
        paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A parent that scrolls would otherwise take over the vertical strokes.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last event are added first, so a fast stroke follows
                // the finger instead of jumping between samples.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement leaves a dot (round cap).
                path.lineTo(x, y);
                empty = false;
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }

        invalidate();
        // Consuming the down is what makes this view receive the rest of the gesture.
        return true;
    }

    /**
     * Erases the signature; isEmpty is true again afterwards.
     */
    public void Clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    /**
     * True until a stroke is drawn, and again after Clear.
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * The signature as a PNG of the view's size, black strokes on white.
     */
    public byte[] getDrawingAsByteArray() {
        // A view not yet laid out has size 0, which createBitmap rejects, so 300 x 150 is used
        // instead.
        int width = getWidth() > 0 ? getWidth() : FALLBACK_WIDTH;
        int height = getHeight() > 0 ? getHeight() : FALLBACK_HEIGHT;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts transparent, so without this fill the PNG would have no
        // background.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        // The bytes are already in the stream; the bitmap must not be used after this.
        bitmap.recycle();
        return outputStream.toByteArray();
    }
}
