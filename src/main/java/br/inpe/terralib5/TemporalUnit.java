/*
 * Eight named time units with int codes assigned 0 to 7 in declaration order through swigNext.
 * They convert with swigValue and swigToEnum, which TemporalResolution uses for its unit field.
 */
package br.inpe.terralib5;

public final class TemporalUnit {
  /**
   * Codes run YEAR 0, MONTH 1, DAY 2, HOUR 3, MINUTE 4, SECOND 5, WEEK 6, UNKNOWN_TEMPORAL_UNIT 7.
   */
  public final static TemporalUnit YEAR = new TemporalUnit("YEAR");
  public final static TemporalUnit MONTH = new TemporalUnit("MONTH");
  public final static TemporalUnit DAY = new TemporalUnit("DAY");
  public final static TemporalUnit HOUR = new TemporalUnit("HOUR");
  public final static TemporalUnit MINUTE = new TemporalUnit("MINUTE");
  public final static TemporalUnit SECOND = new TemporalUnit("SECOND");
  public final static TemporalUnit WEEK = new TemporalUnit("WEEK");
  public final static TemporalUnit UNKNOWN_TEMPORAL_UNIT = new TemporalUnit("UNKNOWN_TEMPORAL_UNIT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TemporalUnit swigToEnum(int swigValue) {
    // Example: swigToEnum(6) passes the range check, and swigValues[6] is WEEK with code 6, so
    // WEEK is returned without a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any code outside 0 to 7.
    throw new IllegalArgumentException("No enum " + TemporalUnit.class + " with value " + swigValue);
  }

  private TemporalUnit(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TemporalUnit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private TemporalUnit(String swigName, TemporalUnit swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * The order must match the declaration order so that each code equals its index.
   */
  private static TemporalUnit[] swigValues = { YEAR, MONTH, DAY, HOUR, MINUTE, SECOND, WEEK, UNKNOWN_TEMPORAL_UNIT };
  /**
   * All eight constants are built while this still holds its default 0; its initializer runs only
   * afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
