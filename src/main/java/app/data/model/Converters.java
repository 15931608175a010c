/*
 * Converts dates to epoch milliseconds and back, passing null through, and picks a Category by
 * array position, throwing if out of range.
 */
package app.data.model;

import java.util.Date;

public final class Converters {
  public final Date millisToDate(Long value) {
    return value != null ? new Date(value) : null;
  }

  public final Long dateToMillis(Date date) {
    return date != null ? date.getTime() : null;
  }

  public final Category indexToCategory(int category) {
    return Category.values()[category];
  }
}
