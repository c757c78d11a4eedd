/*
 * Wraps a handle to one identified object and can read its identifier as a string. It also sets
 * and gets a geometry that crosses as a java.awt GeneralPath. Release follows the same swigCMemOwn
 * rule as Layer.
 */
package br.inpe.terralib5;

import java.awt.geom.GeneralPath;

public class ObjectId {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ObjectId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectId obj) {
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
        TerraLibJNI.delete_ObjectId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getValueAsString() {
    return TerraLibJNI.ObjectId_getValueAsString(swigCPtr, this);
  }

  public void setGeom(GeneralPath geometry) {
    // The GeneralPath is passed as a Java object, not as a handle.
    TerraLibJNI.ObjectId_setGeom(swigCPtr, this, geometry);
  }

  public GeneralPath getGeom() {
    return TerraLibJNI.ObjectId_getGeom(swigCPtr, this);
  }

}
