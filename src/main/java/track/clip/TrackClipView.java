/*
 * Draws an editable track strip with trim handles and turns horizontal handle drags into timeline
 * positions. onDraw paints in fixed layers: the background, then thumbnail frames from clipModel,
 * then an optional audio wave bitmap, then the handles, border lines and duration labels for the
 * current clip mode. In CLIP mode two handles bound one kept range, in CROP mode four handles
 * bound two ranges, and in SPLIT mode two inner handles mark where a first piece ends and a second
 * begins. onTouchEvent moves handles only in OPERATION mode: ACTION_DOWN picks a handle by
 * hit-testing x, ACTION_MOVE shifts it by the incremental delta, clamps it against its neighbours
 * and the track edges and redraws, and ACTION_UP clears the drag state. The handle rects are
 * shared state, written by touch handling and read back by drawing to place lines, labels and
 * durations; in CLIP mode drags also report start and end times through ClipVideoListener.
 */
package track.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import i.BaseTrackView;

import i0.ScreenUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import l.ClipVideoListener;

import m.TimeFormatter;

/**
 * Horizontal positions are view pixels: the track content spans padding to padding + width, and an
 * x maps to timeline milliseconds as (x - padding) / pixelsPerMs, truncated to long, so with
 * padding 50 and pixelsPerMs 0.1 an x of 150 is 1000 ms.
 */
public final class TrackClipView extends BaseTrackView {
  public long trimInTime;
  public long trimOutTime;
  /**
   * Selects the drawing and touch behavior; drawing knows CLIP, CROP and SPLIT, while touch
   * handling treats any value other than CLIP and CROP as split.
   */
  public TrackModel.ClipMode clipMode;
  /**
   * Touch handling moves handles only while this equals OPERATION; in any other mode events are
   * still consumed but nothing changes.
   */
  public TrackModel.ClipVideoMode clipVideoMode;
  public long timeCursor;

  /**
   * Record which handle the current gesture is moving; each is set in ACTION_DOWN when the touch x
   * falls inside that handle's rect and cleared in ACTION_UP.
   */
  public boolean draggingClipStart = false;
  public boolean draggingClipEnd = false;
  public boolean draggingSplitStart = false;
  public boolean draggingSplitEnd = false;
  public boolean draggingCropStart = false;
  public boolean draggingCropMiddle = false;
  public boolean draggingCropSecond = false;
  public boolean draggingCropEnd = false;
  /**
   * Set by any handled handle move in the matching mode and reset in ACTION_UP; splitMoved is also
   * reset on each ACTION_DOWN.
   */
  public boolean moved = false;
  public boolean cropMoved = false;
  public boolean splitMoved = false;
  /**
   * X of the last handled touch event; each handled move advances it to the new x, so every delta
   * is the change since the previous event rather than since the finger went down.
   */
  public float touchDownX = 0f;
  public boolean detached = false;

  /**
   * Clip handles: the right edge of clipStartRect and the left edge of clipEndRect mark the kept
   * range, and both handles sit in the padding when fully extended.
   */
  public RectF clipStartRect, clipEndRect;
  /**
   * Four crop handles kept in left-to-right order by the move clamps; start to mid bounds the
   * first range and second to end bounds the second.
   */
  public RectF cropStartRect, cropMidRect, cropSecondRect, cropEndRect;
  /**
   * Split handles stay inside the content; splitStartRect ends the first piece and splitSecondRect
   * begins the second.
   */
  public RectF splitStartRect, splitSecondRect;
  public RectF clipLabelRect, cropLabelRect, cropEndLabelRect, splitStartLabelRect, splitEndLabelRect;
  public Rect backgroundRect;

  /**
   * Horizontal margin on each side of the content, leaving room for handles that sit outside it;
   * onMeasure adds it twice.
   */
  public int padding;
  public int position;
  public int handleWidth, handleMargin, strokeWidth, borderColor;
  public Bitmap startHandleBitmap, endHandleBitmap;

  public ClipVideoListener clipVideoListener;
  public Disposable pendingDisposable;

  public RectF waveRect;
  public Bitmap audioWaveBitmap;

  /**
   * Source of thumbnail frames and of the clipEnd, sourceEnd and speed values used to convert
   * between timeline and source milliseconds.
   */
  public ClipModel clipModel;
  public ArrayList frames;

  public int labelHeight, labelWidth, labelColor;

  /**
   * Plain setters; only setBorderColor requests a redraw, so the other changes appear on the next
   * invalidate.
   */
  public void setTrimInTime(long trimInTime) { this.trimInTime = trimInTime; }
  public long getTrimInTime() { return trimInTime; }
  public void setTrimOutTime(long trimOutTime) { this.trimOutTime = trimOutTime; }
  public long getTrimOutTime() { return trimOutTime; }
  public void setType(TrackModel.ClipMode clipMode) { this.clipMode = clipMode; }
  public TrackModel.ClipMode getType() { return clipMode; }
  public void setClipVideoListener(ClipVideoListener listener) { this.clipVideoListener = listener; }
  public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) { this.clipVideoMode = clipVideoMode; }
  public void setAudioWaveBitmap(Bitmap bitmap) { this.audioWaveBitmap = bitmap; }
  public void setBorderColor(@ColorInt int color) { this.borderColor = color; invalidate(); }

  /**
   * Only forwards the context; the rects, bitmaps, sizes and clipModel that drawing and touch
   * handling read are not assigned by this constructor.
   */
  public TrackClipView(Context context) { super(context); }

  /**
   * Draws each ThumbnailFrame of clipModel shifted right by padding into content coordinates; a
   * frame whose shifted left edge is at or past width + padding is skipped, and a partly visible
   * one is cut to end there, e.g. with width 600 and padding 40 a frame at 580..660 becomes
   * 620..640. Null frames are skipped, and any exception ends the loop and is logged rather than
   * thrown.
   */
  public final void drawThumbnails(Canvas canvas) {
    if (clipModel == null || clipModel.frames == null) return;
    ArrayList<ThumbnailFrame> frames = clipModel.frames;
    try {
      int size = frames.size();
      for (int i = 0; i < size; i++) {
        ThumbnailFrame frame = frames.get(i);
        if (frame == null) continue;
        Rect rect = new Rect();
        rect.left = frame.bounds.left + padding;
        if (rect.left >= width + padding) continue;
        rect.top = frame.bounds.top;
        rect.bottom = frame.bounds.bottom;
        rect.right = frame.bounds.right + padding;
        if (rect.right >= width + padding) rect.right = width + padding;
        canvas.drawBitmap(frame.bitmap, null, rect, paint);
      }
    } catch (Exception e) {
      Log.e(tag, "绘制帧图片异常：" + e.toString());
    }
  }

  /**
   * Does nothing until a wave bitmap is set; otherwise stretches the whole bitmap into a band 7dp
   * below the top and 40dp tall, from padding to padding short of the view's right edge.
   */
  public final void drawAudioWave(Canvas canvas) {
    if (audioWaveBitmap == null) return;
    waveRect.left = padding;
    waveRect.right = getWidth() - padding;
    waveRect.top = ScreenUtil.dp(context, 7);
    waveRect.bottom = waveRect.top + ScreenUtil.dp(context, 40);
    canvas.drawBitmap(audioWaveBitmap, null, waveRect, paint);
  }

  /**
   * Fills only the content area, padding to width + padding over the full height, so the side
   * margins where outer handles sit are left out of this fill.
   */
  public final void drawBackground(Canvas canvas) {
    backgroundRect.left = padding;
    backgroundRect.top = 0;
    backgroundRect.bottom = height;
    backgroundRect.right = width + padding;
    paint.setColor(Color.parseColor("#232323"));
    canvas.drawRect(backgroundRect, paint);
  }

  /**
   * Draws the handles, border lines and duration labels for clipMode from the positions the touch
   * code left in the handle rects, and draws nothing while clipModel or clipMode is null. Each
   * label is a rounded rect labelWidth by labelHeight, handleMargin below the top, and its text is
   * the span between two handle edges converted to milliseconds and then seconds.
   */
  public final void drawClipHandles(Canvas canvas) {
    if (clipModel == null) return;
    paint.setStrokeWidth(strokeWidth);
    if (clipMode == null) return;
    if (clipMode == TrackModel.ClipMode.CLIP) {
      paint.setColor(borderColor);
      // Top and bottom border lines run from the outer edge of the start handle to the outer edge
      // of the end handle, framing the kept range.
      canvas.drawLine(clipStartRect.left, 0, clipEndRect.right, 0, paint);
      canvas.drawLine(clipStartRect.left, height, clipEndRect.right, height, paint);
      canvas.drawBitmap(startHandleBitmap, null, clipStartRect, paint);
      canvas.drawBitmap(endHandleBitmap, null, clipEndRect, paint);

      clipLabelRect.top = handleMargin;
      clipLabelRect.bottom = labelHeight + clipLabelRect.top;
      // The label ends handleMargin left of the end handle; with labelWidth 120, handleMargin 8
      // and clipEndRect.left 500 it spans x 372 to 492.
      clipLabelRect.left = clipEndRect.left - labelWidth - clipLabelRect.top;
      clipLabelRect.right = clipEndRect.left - clipLabelRect.top;

      paint.setColor(labelColor);
      canvas.drawRoundRect(clipLabelRect, 5, 5, paint);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(ScreenUtil.sp(context));
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      // (bottom - top) / 2 - bottom equals -(top + bottom) / 2, the offset from the text's
      // vertical center to its baseline; adding half the label height centers the text, e.g. top
      // -30 and bottom 8 give 11, plus 20 for a 40 px label makes 31 below the label top.
      float baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
      baseLine += labelHeight / 2f;

      // A start handle resting on the content's left edge reads as exactly 0 ms; with padding 50
      // and pixelsPerMs 0.1, start right 150 and end left 450 give 1000 and 4000 ms, so the label
      // shows the formatted 3.0 followed by s.
      long start = (clipStartRect.right == padding) ? 0 : (long) ((clipStartRect.right - padding) / pixelsPerMs);
      long end = (long) ((clipEndRect.left - padding) / pixelsPerMs);
      double time = (end - start) / 1000.0;
      canvas.drawText(TimeFormatter.format(time) + "s", clipLabelRect.centerX(), clipLabelRect.top + baseLine, paint);

    } else if (clipMode == TrackModel.ClipMode.CROP) {
      paint.setColor(borderColor);
      // The first crop range is framed from the start handle's left edge to the middle handle's
      // right edge.
      canvas.drawLine(cropStartRect.left, 0, cropMidRect.right, 0, paint);
      canvas.drawLine(cropStartRect.left, height, cropMidRect.right, height, paint);

      canvas.drawBitmap(startHandleBitmap, null, cropStartRect, paint);
      canvas.drawBitmap(endHandleBitmap, null, cropMidRect, paint);

      cropLabelRect.top = handleMargin;
      cropLabelRect.bottom = labelHeight + cropLabelRect.top;
      cropLabelRect.left = cropMidRect.left - labelWidth - cropLabelRect.top;
      cropLabelRect.right = cropMidRect.left - cropLabelRect.top;

      paint.setColor(labelColor);
      canvas.drawRoundRect(cropLabelRect, 5, 5, paint);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(ScreenUtil.sp(context));
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      float baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
      baseLine += labelHeight / 2f;

      // The first range's duration runs from the start handle's right edge to the middle handle's
      // right edge; Math.abs keeps the label non-negative.
      long start = (cropStartRect.right == padding) ? 0 : (long) ((cropStartRect.right - padding) / pixelsPerMs);
      long end = (long) ((cropMidRect.right - padding) / pixelsPerMs);
      double time = Math.abs(end - start) / 1000.0;
      canvas.drawText(TimeFormatter.format(time) + "s", cropLabelRect.centerX(), cropLabelRect.top + baseLine, paint);

      // second
      paint.setColor(borderColor);
      // The second crop range is framed from the second handle's left edge to the end handle's
      // right edge.
      canvas.drawLine(cropSecondRect.left, 0, cropEndRect.right, 0, paint);
      canvas.drawLine(cropSecondRect.left, height, cropEndRect.right, height, paint);

      canvas.drawBitmap(startHandleBitmap, null, cropSecondRect, paint);
      canvas.drawBitmap(endHandleBitmap, null, cropEndRect, paint);

      cropEndLabelRect.top = handleMargin;
      cropEndLabelRect.bottom = labelHeight + cropEndLabelRect.top;
      cropEndLabelRect.left = cropEndRect.left - labelWidth - cropEndLabelRect.top;
      cropEndLabelRect.right = cropEndRect.left - cropEndLabelRect.top;

      paint.setColor(labelColor);
      canvas.drawRoundRect(cropEndLabelRect, 5, 5, paint);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(ScreenUtil.sp(context));
      Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
      float baseLine2 = (fontMetrics2.bottom - fontMetrics2.top) / 2 - fontMetrics2.bottom;
      baseLine2 += labelHeight / 2f;

      // When the end handle sits exactly on width + padding, the stored clipModel.clipEnd is used
      // instead of converting the pixel position.
      long start2 = (long) ((cropSecondRect.left - padding) / pixelsPerMs);
      long end2 = (cropEndRect.left == width + padding) ?
              clipModel.clipEnd : (long) ((cropEndRect.left - padding) / pixelsPerMs);
      double time2 = Math.abs(end2 - start2) / 1000.0;
      canvas.drawText(TimeFormatter.format(time2) + "s", cropEndLabelRect.centerX(), cropEndLabelRect.top + baseLine2, paint);
    } else if (clipMode == TrackModel.ClipMode.SPLIT) {
      paint.setColor(borderColor);
      // The first split piece starts at the content's left edge, so its frame is closed with a
      // vertical line at padding instead of a handle.
      canvas.drawLine(padding, 0, splitStartRect.right, 0, paint);
      canvas.drawLine(padding, height, splitStartRect.right, height, paint);
      canvas.drawLine(padding, 0, padding, height, paint);

      // Uses the end-handle bitmap because this handle ends the first piece.
      canvas.drawBitmap(endHandleBitmap, null, splitStartRect, paint);

      splitStartLabelRect.top = handleMargin;
      splitStartLabelRect.bottom = labelHeight + splitStartLabelRect.top;
      splitStartLabelRect.left = splitStartRect.left - labelWidth - splitStartLabelRect.top;
      splitStartLabelRect.right = splitStartRect.left - splitStartLabelRect.top;

      paint.setColor(labelColor);
      canvas.drawRoundRect(splitStartLabelRect, 5, 5, paint);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(ScreenUtil.sp(context));
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      float baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
      baseLine += labelHeight / 2f;

      // The first piece always starts at 0 ms, so its duration is just the handle position
      // converted to milliseconds.
      long start1 = 0;
      long end1 = (long) ((splitStartRect.right - padding) / pixelsPerMs);
      double time1 = Math.abs(end1 - start1) / 1000.0;
      canvas.drawText(TimeFormatter.format(time1) + "s", splitStartLabelRect.centerX(), splitStartLabelRect.top + baseLine, paint);

      // second
      paint.setColor(borderColor);
      // The second piece runs to the content's right edge, closed with a vertical line at padding
      // + width.
      canvas.drawLine(splitSecondRect.left, 0, padding + width, 0, paint);
      canvas.drawLine(splitSecondRect.left, height, padding + width, height, paint);
      canvas.drawLine(padding + width, 0, padding + width, height, paint);

      canvas.drawBitmap(startHandleBitmap, null, splitSecondRect, paint);

      splitEndLabelRect.top = handleMargin;
      splitEndLabelRect.bottom = labelHeight + splitEndLabelRect.top;
      // Left works out to padding + width - labelWidth - handleMargin and right to padding + width
      // - handleMargin, pinning this label to the content's right end rather than to a handle.
      splitEndLabelRect.left = padding + width - labelWidth - splitEndLabelRect.top;
      splitEndLabelRect.right = padding + width - labelWidth - splitEndLabelRect.top + labelWidth;

      paint.setColor(labelColor);
      canvas.drawRoundRect(splitEndLabelRect, 5, 5, paint);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(ScreenUtil.sp(context));
      Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
      float baseLine2 = (fontMetrics2.bottom - fontMetrics2.top) / 2 - fontMetrics2.bottom;
      baseLine2 += labelHeight / 2f;

      long start2 = (long) ((splitSecondRect.left - padding) / pixelsPerMs);
      // The second piece ends at clipModel.clipEnd, read directly rather than from a handle
      // position.
      long end2 = clipModel.clipEnd;
      double time2 = Math.abs(end2 - start2) / 1000.0;
      canvas.drawText(TimeFormatter.format(time2) + "s", splitEndLabelRect.centerX(), splitEndLabelRect.top + baseLine2, paint);
    }
  }

  /**
   * Falls back to defaultWidth while width is 0 and adds padding on both sides, e.g. width 600 and
   * padding 40 measure 680 wide; height is used as is, replacing what super.onMeasure set.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int resultWidth = (width == 0) ? defaultWidth : width;
    setMeasuredDimension(resultWidth + 2 * padding, height);
  }

  /**
   * Marks the view detached, disposes any pending Rx subscription and recycles the wave bitmap to
   * release its pixels; an exception while recycling is printed and ignored.
   */
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    detached = true;
    if (pendingDisposable != null) pendingDisposable.dispose();
    try {
      if (audioWaveBitmap != null && !audioWaveBitmap.isRecycled()) audioWaveBitmap.recycle();
    } catch (Exception e) { e.printStackTrace(); }
  }

  /**
   * Steps paint in call order, so thumbnails cover the background, the wave sits over the
   * thumbnails and handles and labels land on top; an exception in any step is logged and the
   * remaining steps of that frame are skipped.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    try {
      drawBackground(canvas);
      drawThumbnails(canvas);
      drawAudioWave(canvas);
      drawClipHandles(canvas);
    } catch (Exception e) {
      Log.e(tag, "绘制出现异常：" + e.toString());
    }
  }

  /**
   * Every path returns true, so the view consumes every event it receives. Each mode runs the same
   * cycle: ACTION_DOWN hit-tests handles on x only and blocks parent interception, ACTION_MOVE
   * moves the grabbed handle and redraws, and ACTION_UP clears the drag flags.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (!clipVideoMode.equals(TrackModel.ClipVideoMode.OPERATION)) return true;
    if (clipMode == TrackModel.ClipMode.CLIP) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = event.getX();
          event.getY();
          // Parent interception is blocked at once so a scrolling parent cannot take the gesture
          // before a handle drag starts; ACTION_MOVE gives it back when no handle was hit.
          getParent().requestDisallowInterceptTouchEvent(true);
          // The start handle is tested first, so where both rects cover the touch x the start
          // handle is grabbed.
          if (touchDownX >= clipStartRect.left && touchDownX <= clipStartRect.right) {
            draggingClipStart = true;
          } else if (touchDownX >= clipEndRect.left && touchDownX <= clipEndRect.right) {
            draggingClipEnd = true;
          } else {
            draggingClipStart = false;
            draggingClipEnd = false;
          }
          break;

        case MotionEvent.ACTION_MOVE:
          event.getY();
          float moveX = event.getX();
          float delta = moveX - touchDownX;
          if (draggingClipStart) {
            getParent().requestDisallowInterceptTouchEvent(true);
            moved = true;
            // One step is capped at the content width in either direction, e.g. with width 600 a
            // jump of -900 px becomes -600; a width of 0 leaves delta unchanged.
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            clipStartRect.left += delta;
            clipStartRect.right += delta;
            // Snaps the start handle so its right edge sits on the content's left edge and the
            // handle itself stays in the left padding.
            if (clipStartRect.right < padding) {
              clipStartRect.left = padding - handleWidth;
              clipStartRect.right = padding;
            }
            // The start handle's right edge may not pass the end handle's left edge, so the kept
            // range never has negative length.
            if (clipStartRect.right > clipEndRect.left) {
              clipStartRect.right = clipEndRect.left;
              clipStartRect.left = clipEndRect.left - handleWidth;
            }
            if (clipVideoListener != null) {
              // value1 and value2 are timeline milliseconds at the two inner handle edges; a
              // handle resting on a content edge reports exactly 0 or clipModel.clipEnd instead of
              // a truncated conversion.
              long value1 =  (long) ((clipStartRect.right - padding) / pixelsPerMs);
              long newClipStart = (long) (value1 * clipModel.speed + 0);
              if (clipStartRect.right == padding) {
                value1 = 0;
                newClipStart = 0;
              }
              long value2 =  (long) ((clipEndRect.left - padding) / pixelsPerMs);
              // The logged source end counts back from sourceEnd by the trimmed-off timeline tail
              // times speed, e.g. speed 2, clipEnd 5000, sourceEnd 10000 and value2 4000 give
              // 10000 - 1000 * 2 = 8000.
              long newClipEnd = clipModel.sourceEnd - (long) ((clipModel.clipEnd - value2) * clipModel.speed);
              if (clipEndRect.left == padding + width) {
                value2 = clipModel.clipEnd;
                newClipEnd = clipModel.sourceEnd;
              }
              // Keeps the logged source end from falling below the logged source start.
              newClipEnd = newClipEnd < newClipStart ? newClipStart : newClipEnd;
              Log.d(tag, "原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"---"+ value2);
              // The listener receives the timeline values, not the speed-scaled source values that
              // are only logged.
              clipVideoListener.onTrimStartChanged(value1, value2);
            }
            // Redraws so the handle, border lines and label follow the new position before
            // touchDownX moves on.
            invalidate();
            touchDownX = moveX;
          } else if (draggingClipEnd) {
            getParent().requestDisallowInterceptTouchEvent(true);
            moved = true;
            if (clipModel == null) break;
            clipEndRect.left += delta;
            clipEndRect.right += delta;
            // The end handle's left edge may not go left of the start handle's right edge, so both
            // handles can meet but never cross.
            if (clipEndRect.left < clipStartRect.right) {
              clipEndRect.left = clipStartRect.right;
              clipEndRect.right = clipStartRect.right + handleWidth;
            }
            // The end handle's left edge stops at padding + width, leaving the handle in the right
            // padding.
            if (clipEndRect.left > padding + width) {
              clipEndRect.left = padding + width;
              clipEndRect.right = handleWidth + padding + width;
            }
            if (clipVideoListener != null) {
              long value1 =  (long) ((clipStartRect.right - padding) / pixelsPerMs);
              long newClipStart = (long) (value1 * clipModel.speed + 0);
              if (clipStartRect.right == padding) {
                value1 = 0;
                newClipStart = 0;
              }
              long value2 =  (long) ((clipEndRect.left - padding) / pixelsPerMs);
              long newClipEnd = clipModel.sourceEnd - (long) ((clipModel.clipEnd - value2) * clipModel.speed);
              if (clipEndRect.left == padding + width) {
                value2 = clipModel.clipEnd;
                newClipEnd = clipModel.sourceEnd;
              }
              // When the handles touch, the logged source start is set equal to the source end,
              // giving a zero-length logged range.
              newClipStart = clipEndRect.left == clipStartRect.right ? newClipEnd : newClipStart;
              newClipEnd = newClipEnd < newClipStart ? newClipStart : newClipEnd;
              Log.d(tag, "原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"---"+ value2);
              // The end drag reports the same pair of timeline values through onTrimEndChanged.
              clipVideoListener.onTrimEndChanged(value1, value2);
            }
            invalidate();
            touchDownX = moveX;
          } else {
            // A move with no handle grabbed releases the parent so it can take over the gesture.
            getParent().requestDisallowInterceptTouchEvent(false);
          }
          break;

        case MotionEvent.ACTION_UP:
          draggingClipStart = false;
          draggingClipEnd = false;
          // moved only decides which return is taken; both paths return true.
          if (moved) {
            moved = false;
            return true;
          }
          break;
      }
    } else if (clipMode == TrackModel.ClipMode.CROP){
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = event.getX();
          event.getY();
          getParent().requestDisallowInterceptTouchEvent(true);
          // Handles are tested in their left-to-right order: start, middle, second, end; the first
          // match wins.
          if (touchDownX >= cropStartRect.left && touchDownX <= cropStartRect.right) {
            draggingCropStart = true;
          } else if (touchDownX >= cropMidRect.left && touchDownX <= cropMidRect.right) {
            draggingCropMiddle = true;
          } else if (touchDownX >= cropSecondRect.left && touchDownX <= cropSecondRect.right) {
            draggingCropSecond = true;
          } else if (touchDownX >= cropEndRect.left && touchDownX <= cropEndRect.right) {
            draggingCropEnd = true;
          } else {
            draggingCropStart = false;
            draggingCropMiddle = false;
            draggingCropSecond = false;
            draggingCropEnd = false;
          }
          break;

        case MotionEvent.ACTION_MOVE:
          event.getY();
          float moveX = event.getX();
          float delta = moveX - touchDownX;
          if (draggingCropStart) {
            getParent().requestDisallowInterceptTouchEvent(true);
            cropMoved = true;
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            cropStartRect.left += delta;
            cropStartRect.right += delta;
            // The start handle is held between the content's left edge and the middle handle's
            // left edge.
            if (cropStartRect.right < padding) {
              cropStartRect.left = padding - handleWidth;
              cropStartRect.right = padding;
            }
            if (cropStartRect.right > cropMidRect.left) {
              cropStartRect.right = cropMidRect.left;
              cropStartRect.left = cropMidRect.left - handleWidth;
            }
            invalidate();
            if (clipVideoListener != null) {
              // The first range is converted to source milliseconds for the debug log: start as
              // value1 * speed and end as start plus the range length times speed, e.g. value1
              // 1000, value2 3000 and speed 0.5 give 500 and 1500.
              long value1 =  (long) ((cropStartRect.right - padding) / pixelsPerMs);
              long newClipStart = (long) (value1 * clipModel.speed + 0);
              if (cropStartRect.right == padding) {
                value1 = 0;
                newClipStart = 0;
              }
              long value2 =  (long) ((cropMidRect.right - padding) / pixelsPerMs);
              long newClipEnd = newClipStart + (long) ((value2 - value1) * clipModel.speed);
              Log.d(tag, "CROP--1--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"----"+ value2);
            }
            touchDownX = moveX;
          } else if (draggingCropMiddle) {
            getParent().requestDisallowInterceptTouchEvent(true);
            cropMoved = true;
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            cropMidRect.left += delta;
            cropMidRect.right += delta;
            // The middle handle is held between the start handle's right edge and the second
            // handle's left edge, keeping the two crop ranges apart.
            if (cropMidRect.left < cropStartRect.right) {
              cropMidRect.left = cropStartRect.right;
              cropMidRect.right = cropStartRect.right + handleWidth;
            }
            if (cropMidRect.right > cropSecondRect.left) {
              cropMidRect.right = cropSecondRect.left;
              cropMidRect.left = cropSecondRect.left - handleWidth;
            }
            invalidate();
            if (clipVideoListener != null) {
              long value1 =  (long) ((cropStartRect.right - padding) / pixelsPerMs);
              long newClipStart = (long) (value1 * clipModel.speed + 0);
              if (cropStartRect.right == padding) {
                value1 = 0;
                newClipStart = 0;
              }
              long value2 =  (long) ((cropMidRect.right - padding) / pixelsPerMs);
              long newClipEnd = newClipStart + (long) ((value2 - value1) * clipModel.speed);
              Log.d(tag, "CROP--1--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"----"+ value2);
            }
            touchDownX = moveX;
          } else if (draggingCropSecond) {
            getParent().requestDisallowInterceptTouchEvent(true);
            cropMoved = true;
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            cropSecondRect.left += delta;
            cropSecondRect.right += delta;
            // The second handle is held between the middle handle's right edge and the end
            // handle's left edge.
            if (cropSecondRect.left < cropMidRect.right) {
              cropSecondRect.left = cropMidRect.right;
              cropSecondRect.right = cropMidRect.right + handleWidth;
            }
            if (cropSecondRect.right > cropEndRect.left) {
              cropSecondRect.right = cropEndRect.left;
              cropSecondRect.left = cropEndRect.left - handleWidth;
            }
            invalidate();
            if (clipVideoListener != null) {
              long value1 =  (long) ((cropSecondRect.left - padding) / pixelsPerMs);
              long value2 =  (long) ((cropEndRect.left - padding) / pixelsPerMs);
              long newClipStart = (long) (0 + value1 * clipModel.speed);
              long newClipEnd = (long) (newClipStart + (value2-value1) * clipModel.speed);
              // A fully extended end handle logs the full sourceEnd and the clip's clipEnd instead
              // of converted pixel positions; the source end is then kept at or above the source
              // start.
              newClipEnd = cropEndRect.left == padding + width ? clipModel.sourceEnd : newClipEnd ;
              newClipEnd = newClipEnd < newClipStart ? newClipStart : newClipEnd;
              value2 =  cropEndRect.left == padding + width ? clipModel.clipEnd : value2;
              Log.d(tag, "CROP--2--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"-----"+ value2);
            }
            touchDownX = moveX;
          } else if (draggingCropEnd){
            getParent().requestDisallowInterceptTouchEvent(true);
            cropMoved = true;
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            cropEndRect.left += delta;
            cropEndRect.right += delta;
            if (cropEndRect.left < cropSecondRect.right) {
              cropEndRect.left = cropSecondRect.right;
              cropEndRect.right = cropSecondRect.right + handleWidth;
            }
            // The end handle's left edge stops at width + padding, leaving the handle in the right
            // padding.
            if (cropEndRect.left > width + padding) {
              cropEndRect.left = width + padding;
              cropEndRect.right = handleWidth + padding + width;
            }
            invalidate();
            if (clipVideoListener != null) {
              long value1 =  (long) ((cropSecondRect.left - padding) / pixelsPerMs);
              long value2 =  (long) ((cropEndRect.left - padding) / pixelsPerMs);
              long newClipStart = (long) (0 + value1 * clipModel.speed);
              long newClipEnd = (long) (newClipStart + (value2-value1) * clipModel.speed);
              newClipEnd = cropEndRect.left == padding + width ? clipModel.sourceEnd : newClipEnd ;
              newClipEnd = newClipEnd < newClipStart ? newClipStart : newClipEnd;
              value2 =  cropEndRect.left == padding + width ? clipModel.clipEnd : value2;
              Log.d(tag, "CROP--2--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"-----"+ value2);
            }
            touchDownX = moveX;
          } else {
            getParent().requestDisallowInterceptTouchEvent(false);
          }
          break;
        case MotionEvent.ACTION_UP:
          draggingCropStart = false;
          draggingCropMiddle = false;
          draggingCropSecond = false;
          draggingCropEnd = false;
          if (cropMoved) {
            cropMoved = false;
            return true;
          }
          break;
      }
    } else {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Cleared on every down so a move flag from an earlier gesture cannot carry over.
          splitMoved = false;
          touchDownX = event.getX();
          event.getY();
          getParent().requestDisallowInterceptTouchEvent(true);
          if (touchDownX >= splitStartRect.left && touchDownX <= splitStartRect.right) {
            draggingSplitStart = true;
          } else if (touchDownX >= splitSecondRect.left && touchDownX <= splitSecondRect.right) {
            draggingSplitEnd = true;
          } else {
            draggingSplitStart = false;
            draggingSplitEnd = false;
          }
          break;

        case MotionEvent.ACTION_MOVE:
          event.getY();
          float moveX = event.getX();
          float delta = moveX - touchDownX;
          if (draggingSplitStart) {
            getParent().requestDisallowInterceptTouchEvent(true);
            splitMoved = true;
            delta = Math.abs(delta) >= width && width > 0 ? Math.signum(delta) * width : delta;
            if (clipModel == null) break;
            splitStartRect.left += delta;
            splitStartRect.right += delta;
            // Split handles stay inside the content: the first one's left edge cannot go left of
            // padding, and its right edge cannot pass the second handle.
            if (splitStartRect.left < padding) {
              splitStartRect.left = padding;
              splitStartRect.right = padding + handleWidth;
            }
            if (splitStartRect.right > splitSecondRect.left) {
              splitStartRect.right = splitSecondRect.left;
              splitStartRect.left = splitSecondRect.left - handleWidth;
            }
            invalidate();
            if (clipVideoListener != null) {
              long value1 =  (long) ((splitStartRect.right - padding) / pixelsPerMs);
              long newClipStart = 0;
              // The first piece starts at source 0 and its logged end is value1 scaled by speed,
              // e.g. value1 2000 at speed 1.5 logs 3000.
              long newClipEnd = (long) (0 + value1 * clipModel.speed);
              Log.d(tag, "SPLIT--1--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ 0 +"---"+ value1);
            }
            touchDownX = moveX;
          } else if (draggingSplitEnd) {
            getParent().requestDisallowInterceptTouchEvent(true);
            splitMoved = true;
            if (clipModel == null) break;
            splitSecondRect.left += delta;
            splitSecondRect.right += delta;
            // The second split handle's left edge cannot go left of the first handle's right edge,
            // and its right edge stops at padding + width.
            if (splitSecondRect.left < splitStartRect.right) {
              splitSecondRect.left = splitStartRect.right;
              splitSecondRect.right = splitStartRect.right + handleWidth;
            }
            if (splitSecondRect.right > padding + width) {
              splitSecondRect.right = padding + width;
              splitSecondRect.left = padding + width - handleWidth;
            }
            invalidate();
            if (clipVideoListener != null) {
              long value1 =  (long) ((splitSecondRect.left - padding) / pixelsPerMs);
              // The second piece's logged source start counts back from sourceEnd by the remaining
              // timeline length times speed, e.g. sourceEnd 10000, clipEnd 5000, value1 3000 and
              // speed 2 give 6000.
              long newClipStart = (long) (clipModel.sourceEnd - (clipModel.clipEnd - value1) * clipModel.speed);
              long newClipEnd = (long) clipModel.sourceEnd;
              Log.d(tag, "SPLIT--1--原始裁剪过后的时间："+(newClipEnd - newClipStart)+"起始点："+newClipStart+"结束点："+newClipEnd
                      +"速度裁剪时间："+ value1 +"---"+ clipModel.clipEnd);
            }
            touchDownX = moveX;
          } else {
            getParent().requestDisallowInterceptTouchEvent(false);
          }
          break;

        case MotionEvent.ACTION_UP:
          draggingSplitStart = false;
          draggingSplitEnd = false;
          // splitMoved only decides which return is taken; both paths return true.
          if (splitMoved) {
            splitMoved = false;
            return true;
          }
          break;
      }
    }
    // Reached by every handled action in all three modes, so the view keeps receiving the rest of
    // the gesture.
    return true;
  }
}
