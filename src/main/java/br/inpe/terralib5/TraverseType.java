/*
 * Typesafe enum pattern with three constants, each holding a name and an integer fetched from
 * TerraLibJNI getters. swigToEnum maps such an integer back to its constant, and toString returns
 * the name.
 */
package br.inpe.terralib5;

public final class TraverseType {
  public final static TraverseType FORWARDONLY = new TraverseType("FORWARDONLY", TerraLibJNI.FORWARDONLY_get());
  public final static TraverseType BIDIRECTIONAL = new TraverseType("BIDIRECTIONAL", TerraLibJNI.BIDIRECTIONAL_get());
  public final static TraverseType RANDOM = new TraverseType("RANDOM", TerraLibJNI.RANDOM_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the array slot at index swigValue, which hits when constant values equal their
   * positions. Otherwise it scans all three and throws IllegalArgumentException if none matches.
   */
  public static TraverseType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TraverseType.class + " with value " + swigValue);
  }

  private TraverseType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TraverseType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Leaves swigNext one past this value, so a later name-only constant would carry on numbering
    // from here.
    swigNext = swigValue+1;
  }

  private TraverseType(String swigName, TraverseType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TraverseType[] swigValues = { FORWARDONLY, BIDIRECTIONAL, RANDOM };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
