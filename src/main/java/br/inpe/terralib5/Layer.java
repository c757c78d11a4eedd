/*
 * Wraps a handle to a layer object, held in swigCPtr, and sends every query and update through a
 * TerraLibJNI call that takes that handle along with this wrapper. Enum values cross that boundary
 * as ints, using swigValue going in and swigToEnum coming back. Returned vectors and data sets own
 * their handles. The handle is released only if swigCMemOwn is set, either by an explicit delete
 * or, failing that, by finalize.
 */
package br.inpe.terralib5;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.List;

public class Layer {
  /**
   * Handle to the wrapped object; it becomes 0 once delete has run, and every later call passes
   * that 0 on.
   */
  private long swigCPtr;
  /**
   * When true, this wrapper is responsible for releasing the handle through delete_Layer.
   */
  protected boolean swigCMemOwn;

  protected Layer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null Layer, so callers such as LayerVector.add can pass null without a null
   * check.
   */
  protected static long getCPtr(Layer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs only when the collector reclaims the wrapper, so the release time is unpredictable;
    // calling delete explicitly is the deterministic path.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the release call, and the handle is zeroed after it, so a
        // second delete or a later finalize does nothing. A non-owning wrapper just forgets its
        // handle.
        swigCMemOwn = false;
        TerraLibJNI.delete_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getId() {
    return TerraLibJNI.Layer_getId(swigCPtr, this);
  }

  public String getTitle() {
    return TerraLibJNI.Layer_getTitle(swigCPtr, this);
  }

  public LayerVector getDescendants() {
    // The true flag makes the returned LayerVector own its handle and release it on its own
    // delete.
    return new LayerVector(TerraLibJNI.Layer_getDescendants(swigCPtr, this), true);
  }

  public Visibility getVisibility() {
    return Visibility.swigToEnum(TerraLibJNI.Layer_getVisibility(swigCPtr, this));
  }

  public void setVisibility(Visibility v) {
    // A null v throws NullPointerException at swigValue() before any TerraLibJNI call.
    TerraLibJNI.Layer_setVisibility(swigCPtr, this, v.swigValue());
  }

  public Rectangle2D.Double getExtent() {
    return TerraLibJNI.Layer_getExtent(swigCPtr, this);
  }

  public int getSRID() {
    return TerraLibJNI.Layer_getSRID(swigCPtr, this);
  }

  public String getGeomPropertyName() {
    return TerraLibJNI.Layer_getGeomPropertyName(swigCPtr, this);
  }

  public void setGeomPropertytName(String name) {
    TerraLibJNI.Layer_setGeomPropertytName(swigCPtr, this, name);
  }

  public boolean isValid() {
    return TerraLibJNI.Layer_isValid(swigCPtr, this);
  }

  public CompositionMode getCompositionMode() {
    return CompositionMode.swigToEnum(TerraLibJNI.Layer_getCompositionMode(swigCPtr, this));
  }

  public void setCompositionMode(CompositionMode mode) {
    TerraLibJNI.Layer_setCompositionMode(swigCPtr, this, mode.swigValue());
  }

  public void setOutOfDate() {
    TerraLibJNI.Layer_setOutOfDate(swigCPtr, this);
  }

  public String toString() {
    return TerraLibJNI.Layer_toString(swigCPtr, this);
  }

  public void changeStyle() {
    TerraLibJNI.Layer_changeStyle(swigCPtr, this);
  }

  public DataSet getGeometries(Rectangle2D.Double mbr) {
    long cPtr = TerraLibJNI.Layer_getGeometries(swigCPtr, this, mbr);
    // A zero handle means no data set and is reported as null; otherwise the DataSet owns the
    // handle.
    return (cPtr == 0) ? null : new DataSet(cPtr, true);
  }

  public StrVector getObjectIdColsNames() {
    return new StrVector(TerraLibJNI.Layer_getObjectIdColsNames(swigCPtr, this), true);
  }

  public void updateGeometry(ObjectId oid, GeneralPath geom) {
    // oid is passed both as a raw handle and as the object itself; a null oid turns into handle 0.
    TerraLibJNI.Layer_updateGeometry(swigCPtr, this, ObjectId.getCPtr(oid),
        oid, geom);
  }

  /**
   * The whole batch goes in one call, and any failure surfaces as the declared IOException.
   */
  public void updateGeometries(ObjectIdVector oids, List<GeneralPath> geoms) throws IOException {
    TerraLibJNI.Layer_updateGeometries(swigCPtr, this, ObjectIdVector
        .getCPtr(oids), oids, geoms);
  }

}
