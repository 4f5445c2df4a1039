package android.support.v4.media;

/** Formats a ranking position for the ranking rows and the podium. */
public final class IndexFormatter {
  private IndexFormatter() {}

  /** A position of 0 or less means unranked and shows {@code unranked}; others show the number. */
  public static String format(int index, String unranked) {
    return index > 0 ? String.valueOf(index) : unranked;
  }
}
