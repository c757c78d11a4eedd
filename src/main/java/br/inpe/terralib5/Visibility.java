/*
 * Same typesafe enum pattern as TraverseType, but the three constants are numbered by construction
 * order instead of by native lookup: NOT_VISIBLE is 0, VISIBLE 1 and PARTIALLY_VISIBLE 2.
 */
package br.inpe.terralib5;

public final class Visibility {
  public final static Visibility NOT_VISIBLE = new Visibility("NOT_VISIBLE");
  public final static Visibility VISIBLE = new Visibility("VISIBLE");
  public final static Visibility PARTIALLY_VISIBLE = new Visibility("PARTIALLY_VISIBLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 1, swigValues[1] is VISIBLE with value 1, so the index fast path returns it. For 5, both
   * the index check and the scan fail, so it throws.
   */
  public static Visibility swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Visibility.class + " with value " + swigValue);
  }

  private Visibility(String swigName) {
    this.swigName = swigName;
    // The constants are built before swigNext's initializer runs, so this starts from the default
    // 0 and counts up. The later "= 0" initializer then resets swigNext.
    swigValue = swigNext++;
  }

  private Visibility(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Visibility(String swigName, Visibility swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Visibility[] swigValues = { NOT_VISIBLE, VISIBLE, PARTIALLY_VISIBLE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
