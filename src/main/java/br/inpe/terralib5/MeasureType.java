/*
 * Seven named measure kinds with int codes assigned 0 to 6 in declaration order through swigNext.
 * They convert to and from the int form with swigValue and swigToEnum.
 */
package br.inpe.terralib5;

public final class MeasureType {
  /**
   * Codes run Length 0, Area 1, Volume 2, Angle 3, Scale 4, Time 5, Speed 6.
   */
  public final static MeasureType Length = new MeasureType("Length");
  public final static MeasureType Area = new MeasureType("Area");
  public final static MeasureType Volume = new MeasureType("Volume");
  public final static MeasureType Angle = new MeasureType("Angle");
  public final static MeasureType Scale = new MeasureType("Scale");
  public final static MeasureType Time = new MeasureType("Time");
  public final static MeasureType Speed = new MeasureType("Speed");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MeasureType swigToEnum(int swigValue) {
    // Example: swigToEnum(3) passes 3 < 7 and 3 >= 0, and swigValues[3] is Angle with code 3, so
    // Angle is returned.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for, say, -1 or 7, since no constant carries those codes.
    throw new IllegalArgumentException("No enum " + MeasureType.class + " with value " + swigValue);
  }

  private MeasureType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private MeasureType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private MeasureType(String swigName, MeasureType swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * The order must match the declaration order so that each code equals its index and the shortcut
   * above applies.
   */
  private static MeasureType[] swigValues = { Length, Area, Volume, Angle, Scale, Time, Speed };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
