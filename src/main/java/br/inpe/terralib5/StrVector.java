/*
 * Keeps a growable sequence of strings behind a handle, with long sizes and int indexes. Elements
 * cross as Java Strings, so unlike LayerVector no element wrappers or ownership flags are
 * involved. Layer.getObjectIdColsNames returns an owning instance.
 */
package br.inpe.terralib5;

public class StrVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // This is the same release rule as Layer.delete: only an owning wrapper releases, and the
    // handle is zeroed either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TerraLibJNI.delete_StrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StrVector() {
    // Both public constructors create an owning wrapper.
    this(TerraLibJNI.new_StrVector__SWIG_0(), true);
  }

  public StrVector(long n) {
    // n is passed directly to new_StrVector__SWIG_1.
    this(TerraLibJNI.new_StrVector__SWIG_1(n), true);
  }

  public long size() {
    return TerraLibJNI.StrVector_size(swigCPtr, this);
  }

  public long capacity() {
    return TerraLibJNI.StrVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    TerraLibJNI.StrVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return TerraLibJNI.StrVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TerraLibJNI.StrVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    // The string goes in by value as a Java String.
    TerraLibJNI.StrVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return TerraLibJNI.StrVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    TerraLibJNI.StrVector_set(swigCPtr, this, i, val);
  }

}
