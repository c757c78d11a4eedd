/*
 * Wraps a handle to a pair made of a TemporalUnit and a long amount, with a getter and setter for
 * each. The unit crosses as an int through swigValue and comes back through
 * TemporalUnit.swigToEnum.
 */
package br.inpe.terralib5;

public class TemporalResolution {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected TemporalResolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TemporalResolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TerraLibJNI.delete_TemporalResolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_unit(TemporalUnit value) {
    // A null value throws NullPointerException before the call.
    TerraLibJNI.TemporalResolution_m_unit_set(swigCPtr, this, value.swigValue());
  }

  public TemporalUnit getM_unit() {
    // An int that matches no TemporalUnit code makes swigToEnum throw IllegalArgumentException.
    return TemporalUnit.swigToEnum(TerraLibJNI.TemporalResolution_m_unit_get(swigCPtr, this));
  }

  public void setM_value(long value) {
    TerraLibJNI.TemporalResolution_m_value_set(swigCPtr, this, value);
  }

  public long getM_value() {
    return TerraLibJNI.TemporalResolution_m_value_get(swigCPtr, this);
  }

  public TemporalResolution() {
    // Both constructors create an owning wrapper.
    this(TerraLibJNI.new_TemporalResolution__SWIG_0(), true);
  }

  public TemporalResolution(TemporalUnit unit, long value) {
    // For example, new TemporalResolution(TemporalUnit.DAY, 3) passes code 2 with value 3.
    this(TerraLibJNI.new_TemporalResolution__SWIG_1(unit.swigValue(), value), true);
  }

}
