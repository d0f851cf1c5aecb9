/*
 * Wraps a badge's immutable state, which crosses process boundaries as a Parcelable of four ints;
 * BadgeDrawable reads it and hands the same object back as its saved state.
 */
package app.badge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holder of a badge's saved state. BadgeUtils saves and restores badges through {@link State}.
 */
public final class BadgeState {

  private BadgeState() {}

  /**
   * What a badge shows: a number (or {@link #NO_NUMBER} for a plain dot), its colours and the most
   * characters its text may take, "+" included (a number that needs more is shown as e.g. "99+").
   */
  public static final class State implements Parcelable {

    /**
     * Because -1 marks a dot, a state whose number is -1 can never show the text "-1".
     */
    public static final int NO_NUMBER = -1;

    private final int number;
    private final int backgroundColor;
    private final int badgeTextColor;
    private final int maxCharacterCount;

    public State(int number, int backgroundColor, int badgeTextColor, int maxCharacterCount) {
      this.number = number;
      this.backgroundColor = backgroundColor;
      this.badgeTextColor = badgeTextColor;
      this.maxCharacterCount = maxCharacterCount;
    }

    State(Parcel in) {
      // Reads the four ints in the order writeToParcel writes them; changing either order alone
      // would swap fields such as the two colours.
      this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public int getNumber() {
      return number;
    }

    public boolean hasNumber() {
      return number != NO_NUMBER;
    }

    public int getBackgroundColor() {
      return backgroundColor;
    }

    public int getBadgeTextColor() {
      return badgeTextColor;
    }

    public int getMaxCharacterCount() {
      return maxCharacterCount;
    }

    @Override
    public int describeContents() {
      // Zero, because the state holds only ints and no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(number);
      dest.writeInt(backgroundColor);
      dest.writeInt(badgeTextColor);
      dest.writeInt(maxCharacterCount);
    }

    /**
     * Parcelable requires this so the system can rebuild States, and arrays of them, from a
     * parcel.
     */
    public static final Creator<State> CREATOR = new Creator<State>() {
      @Override
      public State createFromParcel(Parcel in) {
        return new State(in);
      }

      @Override
      public State[] newArray(int size) {
        return new State[size];
      }
    };
  }
}
