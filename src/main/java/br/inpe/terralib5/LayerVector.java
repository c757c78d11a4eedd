/*
 * Holds an indexable, growable sequence of Layer handles behind its own handle, with sizes and
 * capacity as long but indexes as int. Elements are added and set by passing each Layer's handle.
 * Elements come back from get as non-owning Layer wrappers, so deleting one never calls
 * delete_Layer.
 */
package br.inpe.terralib5;

public class LayerVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LayerVector obj) {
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
        TerraLibJNI.delete_LayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LayerVector() {
    // Both public constructors create a wrapper that owns its handle and releases it on delete.
    this(TerraLibJNI.new_LayerVector__SWIG_0(), true);
  }

  /**
   * n is handed straight to new_LayerVector__SWIG_1 as the initial size request.
   */
  public LayerVector(long n) {
    this(TerraLibJNI.new_LayerVector__SWIG_1(n), true);
  }

  public long size() {
    return TerraLibJNI.LayerVector_size(swigCPtr, this);
  }

  public long capacity() {
    return TerraLibJNI.LayerVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    TerraLibJNI.LayerVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return TerraLibJNI.LayerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TerraLibJNI.LayerVector_clear(swigCPtr, this);
  }

  public void add(Layer x) {
    // A null x is passed as handle 0.
    TerraLibJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(x), x);
  }

  public Layer get(int i) {
    long cPtr = TerraLibJNI.LayerVector_get(swigCPtr, this, i);
    // false: the returned Layer does not own the element, and a zero handle becomes null.
    return (cPtr == 0) ? null : new Layer(cPtr, false);
  }

  public void set(int i, Layer val) {
    TerraLibJNI.LayerVector_set(swigCPtr, this, i, Layer.getCPtr(val), val);
  }

}
