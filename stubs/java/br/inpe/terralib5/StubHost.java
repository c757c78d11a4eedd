package br.inpe.terralib5;

/**
 * Part of the stand-in for the native library (stubs/native): the real program gets its layers and
 * object ids from that library, so the stand-in hands them out here.
 */
public class StubHost {
  static {
    System.loadLibrary("terralib5");
  }

  /**
   * A new layer with an empty geometry property name, NOT_VISIBLE, composition mode 0, style 0 and
   * no geometries. With parent null the wrapper owns it, and its delete frees every layer below it;
   * else the parent keeps it as its last child and the wrapper does not own it.
   */
  public static Layer newLayer(String id, String title, int srid, Layer parent, String... objectIdColumns) {
    return new Layer(layer(id, title, srid, Layer.getCPtr(parent), objectIdColumns), parent == null);
  }

  /**
   * An owning object id with that value and no geometry.
   */
  public static ObjectId newObjectId(String value) {
    return new ObjectId(objectId(value), true);
  }

  private static native long layer(String id, String title, int srid, long parent, String[] objectIdColumns);

  private static native long objectId(String value);
}
