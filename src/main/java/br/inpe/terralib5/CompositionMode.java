/*
 * A type-safe enum of layer composition modes whose integer values match the native numbering.
 * Static fields initialize in textual order, so SourceOver takes 0 and Plus takes 1 from swigNext
 * before swigNext itself is reset to 0. swigToEnum maps a native integer back to the shared
 * constant.
 */
package br.inpe.terralib5;

public final class CompositionMode {
  public final static CompositionMode SourceOver = new CompositionMode("SourceOver");
  public final static CompositionMode Plus = new CompositionMode("Plus");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CompositionMode swigToEnum(int swigValue) {
    // Fast path: with constants numbered densely from 0, a value is its own index. Otherwise a
    // linear scan runs, and an unknown value such as 2 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CompositionMode.class + " with value " + swigValue);
  }

  private CompositionMode(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private CompositionMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CompositionMode(String swigName, CompositionMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CompositionMode[] swigValues = { SourceOver, Plus };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
