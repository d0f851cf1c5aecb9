/*
 * Draws a badge whose owner first sizes and places it with updateBadgeCoordinates and then draws
 * it; until that call the rect is empty and draw paints nothing. The fixed state chooses between
 * dot and number and supplies the colours, and the drawable's alpha scales those colours through
 * applyColors.
 */
package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A badge drawn at the top-end corner of the view it is anchored to: a solid dot when its state has no
 * number, otherwise a circle (a pill for longer text) with the number. The badge lies inside the anchor's
 * drawing rect. It draws into its own rect, not into getBounds(), because a FrameLayout that hosts it as
 * its foreground resizes the bounds to the whole layout.
 */
public class BadgeDrawable extends Drawable {

  private final BadgeState.State state;
  private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float dotRadius;
  private final float badgeRadius;
  private final float textPadding;
  private final Rect badgeBounds = new Rect();
  private int alpha = 255;
  private FrameLayout customBadgeParent;

  private BadgeDrawable(Context context, BadgeState.State state) {
    this.state = state;
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // A dot is 4dp in radius, and a numbered badge at least 8dp with 4dp between text and edge; at
    // density 2 these are 8, 16 and 8 pixels.
    dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
    badgeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
    textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics));
    textPaint.setTextAlign(Paint.Align.CENTER);
    applyColors();
  }

  public static BadgeDrawable createFromSavedState(Context context, BadgeState.State savedState) {
    return new BadgeDrawable(context, savedState);
  }

  /** The state is immutable, so the drawable hands out its own. */
  public BadgeState.State getSavedState() {
    return state;
  }

  /** The FrameLayout given to the last updateBadgeCoordinates, or null when the anchor's overlay hosts the badge. */
  public FrameLayout getCustomBadgeParent() {
    return customBadgeParent;
  }

  /**
   * Places the badge at the top-end corner of the anchor's drawing rect (top-left in a right-to-left
   * layout). With a custom parent the rect is moved into the parent's coordinates, where it is drawn.
   */
  public void updateBadgeCoordinates(View anchor, FrameLayout customParent) {
    customBadgeParent = customParent;
    Rect anchorRect = new Rect();
    anchor.getDrawingRect(anchorRect);
    // When the parent is the anchor itself, the drawing rect is already in its coordinates, so no
    // offset is applied.
    if (customParent != null && customParent != anchor) {
      customParent.offsetDescendantRectToMyCoords(anchor, anchorRect);
    }
    float halfHeight = state.hasNumber() ? badgeRadius : dotRadius;
    // At density 1, with text measuring 20px, this is max(8, 20/2 + 4) = 14, giving a 28x16 pill;
    // one digit narrower than 8px keeps 8, giving a 16x16 circle.
    float halfWidth = state.hasNumber()
        ? Math.max(badgeRadius, textPaint.measureText(getBadgeText()) / 2f + textPadding) : dotRadius;
    boolean rtl = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // The centre sits one half-width in from the end edge: with the anchor's right edge at 100 and
    // halfWidth 14, the badge spans 72 to 100 and sits flush with the corner.
    float centerX = rtl ? anchorRect.left + halfWidth : anchorRect.right - halfWidth;
    float centerY = anchorRect.top + halfHeight;
    BadgeUtils.setCenteredRect(badgeBounds, centerX, centerY, halfWidth, halfHeight);
    invalidateSelf();
  }

  /** The number as shown: "99+" for a number that needs more than maxCharacterCount characters. */
  String getBadgeText() {
    // With maxCharacterCount 3 the largest number shown is 10^2 - 1 = 99, so 150 reads "99+" while
    // 99 reads "99".
    int maxNumber = (int) Math.pow(10, state.getMaxCharacterCount() - 1) - 1;
    return state.getNumber() <= maxNumber ? String.valueOf(state.getNumber()) : maxNumber + "+";
  }

  @Override
  public void draw(Canvas canvas) {
    if (badgeBounds.isEmpty() || alpha == 0) {
      return;
    }
    float radius = badgeBounds.height() / 2f;
    canvas.drawRoundRect(new RectF(badgeBounds), radius, radius, badgePaint);
    if (state.hasNumber()) {
      // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down:
      // ascent -10 and descent 3 give centre + 3.5, which centres the glyphs vertically.
      float baseline = badgeBounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
      canvas.drawText(getBadgeText(), badgeBounds.exactCenterX(), baseline, textPaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    applyColors();
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // The filter reaches only the badge fill; the number keeps its own colour.
    badgePaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /** The drawable's alpha scales the alpha of the state's colours. */
  private void applyColors() {
    badgePaint.setColor(state.getBackgroundColor());
    // setColor also sets the paint's alpha, so the scaled alpha must be applied after it: colour
    // alpha 200 at drawable alpha 128 gives 200 * 128 / 255 = 100.
    badgePaint.setAlpha(Color.alpha(state.getBackgroundColor()) * alpha / 255);
    textPaint.setColor(state.getBadgeTextColor());
    textPaint.setAlpha(Color.alpha(state.getBadgeTextColor()) * alpha / 255);
  }
}
