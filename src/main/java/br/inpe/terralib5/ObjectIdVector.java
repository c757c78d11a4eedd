/*
 * Holds an indexable, growable sequence of ObjectId handles behind its own handle, with long sizes
 * and int indexes. It is the id list that Layer.updateGeometries pairs with its geometry list. get
 * hands back non-owning ObjectId wrappers, so deleting one never calls delete_ObjectId.
 */
package br.inpe.terralib5;

public class ObjectIdVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ObjectIdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectIdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // This is the same release rule as Layer.delete: only an owning wrapper calls
    // delete_ObjectIdVector, and the handle is zeroed either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TerraLibJNI.delete_ObjectIdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ObjectIdVector() {
    // Both public constructors create an owning wrapper.
    this(TerraLibJNI.new_ObjectIdVector__SWIG_0(), true);
  }

  public ObjectIdVector(long n) {
    this(TerraLibJNI.new_ObjectIdVector__SWIG_1(n), true);
  }

  public long size() {
    return TerraLibJNI.ObjectIdVector_size(swigCPtr, this);
  }

  public long capacity() {
    return TerraLibJNI.ObjectIdVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    TerraLibJNI.ObjectIdVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return TerraLibJNI.ObjectIdVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TerraLibJNI.ObjectIdVector_clear(swigCPtr, this);
  }

  public void add(ObjectId x) {
    // A null x is passed as handle 0.
    TerraLibJNI.ObjectIdVector_add(swigCPtr, this, ObjectId.getCPtr(x), x);
  }

  public ObjectId get(int i) {
    long cPtr = TerraLibJNI.ObjectIdVector_get(swigCPtr, this, i);
    // false: the returned ObjectId does not own the element, and a zero handle becomes null.
    return (cPtr == 0) ? null : new ObjectId(cPtr, false);
  }

  public void set(int i, ObjectId val) {
    // val goes in as a handle; a null val gives handle 0.
    TerraLibJNI.ObjectIdVector_set(swigCPtr, this, i, ObjectId.getCPtr(val), val);
  }

}
