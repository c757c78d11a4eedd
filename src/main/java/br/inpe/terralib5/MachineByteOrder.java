/*
 * Two named constants whose int codes are read from TerraLibJNI.XDR_get and NDR_get when the class
 * initializes. swigToEnum turns a code back into its constant.
 */
package br.inpe.terralib5;

public final class MachineByteOrder {
  /**
   * The (name, int) constructor takes the code as given, so XDR's code need not be 0.
   */
  public final static MachineByteOrder XDR = new MachineByteOrder("XDR", TerraLibJNI.XDR_get());
  public final static MachineByteOrder NDR = new MachineByteOrder("NDR", TerraLibJNI.NDR_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MachineByteOrder swigToEnum(int swigValue) {
    // The index shortcut hits only when a code equals its array position; otherwise the loop below
    // finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int that matches neither code.
    throw new IllegalArgumentException("No enum " + MachineByteOrder.class + " with value " + swigValue);
  }

  private MachineByteOrder(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private MachineByteOrder(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private MachineByteOrder(String swigName, MachineByteOrder swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Order here gives XDR index 0 and NDR index 1, which is what the shortcut checks against.
   */
  private static MachineByteOrder[] swigValues = { XDR, NDR };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
