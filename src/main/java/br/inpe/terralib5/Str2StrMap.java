/*
 * Keeps a string-to-string map behind a handle, with lookups, inserts and removals passed through
 * by key. It can be created empty or as a copy built from another map's handle.
 */
package br.inpe.terralib5;

public class Str2StrMap {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Str2StrMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Str2StrMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper calls delete_Str2StrMap, and the handle is zeroed either way, so
      // repeat calls do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TerraLibJNI.delete_Str2StrMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Str2StrMap() {
    // The no-argument constructor creates an owning, empty map.
    this(TerraLibJNI.new_Str2StrMap__SWIG_0(), true);
  }

  public Str2StrMap(Str2StrMap other) {
    // The other map goes in by handle plus object; a null other becomes handle 0. The new wrapper
    // owns its result.
    this(TerraLibJNI.new_Str2StrMap__SWIG_1(Str2StrMap.getCPtr(other), other), true);
  }

  public long size() {
    return TerraLibJNI.Str2StrMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return TerraLibJNI.Str2StrMap_empty(swigCPtr, this);
  }

  public void clear() {
    TerraLibJNI.Str2StrMap_clear(swigCPtr, this);
  }

  public String get(String key) {
    // Keys and values cross as Java Strings; no per-entry wrappers exist.
    return TerraLibJNI.Str2StrMap_get(swigCPtr, this, key);
  }

  public void set(String key, String x) {
    TerraLibJNI.Str2StrMap_set(swigCPtr, this, key, x);
  }

  public void del(String key) {
    TerraLibJNI.Str2StrMap_del(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    // Lets a caller check for a key before calling get.
    return TerraLibJNI.Str2StrMap_has_key(swigCPtr, this, key);
  }

}
