/*
 * Creates an owning handle on construction and exposes begin and end calls against it. Only begin
 * declares IOException. Release follows the shared swigCMemOwn rule.
 */
package br.inpe.terralib5;

import java.io.IOException;

public class QtInitializer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected QtInitializer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(QtInitializer obj) {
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
        TerraLibJNI.delete_QtInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public QtInitializer() {
    // The wrapper owns this handle, so delete or finalize will call delete_QtInitializer.
    this(TerraLibJNI.new_QtInitializer(), true);
  }

  public void begin() throws IOException {
    // Failure here surfaces as the declared IOException; end declares none.
    TerraLibJNI.QtInitializer_begin(swigCPtr, this);
  }

  public void end() {
    TerraLibJNI.QtInitializer_end(swigCPtr, this);
  }

}
