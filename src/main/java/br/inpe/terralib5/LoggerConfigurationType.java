/*
 * Builds a closed set of two constants, each pairing a name with an int code. Codes come from
 * swigNext in declaration order, so LOGGER_XML_CONFIG gets 0 and LOGGER_TXT_CONFIG gets 1.
 * swigToEnum maps a code back to its constant.
 */
package br.inpe.terralib5;

public final class LoggerConfigurationType {
  public final static LoggerConfigurationType LOGGER_XML_CONFIG = new LoggerConfigurationType("LOGGER_XML_CONFIG");
  public final static LoggerConfigurationType LOGGER_TXT_CONFIG = new LoggerConfigurationType("LOGGER_TXT_CONFIG");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LoggerConfigurationType swigToEnum(int swigValue) {
    // Fast path that uses the code as an index into swigValues; for example swigToEnum(1) returns
    // swigValues[1], which is LOGGER_TXT_CONFIG.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan covers codes that differ from their index; a code such as 5 matches nothing
    // and falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LoggerConfigurationType.class + " with value " + swigValue);
  }

  private LoggerConfigurationType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private LoggerConfigurationType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private LoggerConfigurationType(String swigName, LoggerConfigurationType swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Static initializers run in textual order, so the constants already exist when this array is
   * built.
   */
  private static LoggerConfigurationType[] swigValues = { LOGGER_XML_CONFIG, LOGGER_TXT_CONFIG };
  /**
   * Both constants are built while swigNext still holds its default 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
