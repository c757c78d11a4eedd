/*
 * Wraps a handle to a native data set. delete frees it only when this wrapper owns the memory and
 * zeroes the handle so later calls do nothing. finalize calls delete as a fallback.
 */
package br.inpe.terralib5;

public class DataSet {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DataSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataSet obj) {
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
        TerraLibJNI.delete_DataSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
