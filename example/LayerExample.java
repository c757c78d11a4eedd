/*
 * Builds a four-layer tree under a root "map" layer and prints the title of every layer below it.
 * It then writes a line and a square as the geometries of two object ids on "roads", prints that
 * layer's extent, and reports whether a box query finds anything. Native objects are freed at the
 * end through each wrapper's delete.
 */
import br.inpe.terralib5.DataSet;
import br.inpe.terralib5.Layer;
import br.inpe.terralib5.LayerVector;
import br.inpe.terralib5.ObjectId;
import br.inpe.terralib5.ObjectIdVector;
import br.inpe.terralib5.StubHost;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.List;

/** Builds a small layer tree through the stand-in, writes two geometries and queries them. */
public class LayerExample {
  public static void main(String[] args) throws IOException {
    // Only this root, made with a null parent, is owned by its wrapper, so deleting map at the end
    // also frees roads, highways and rivers.
    Layer map = StubHost.newLayer("map", "Map", 4326, null, "gid");
    Layer roads = StubHost.newLayer("roads", "Roads", 4326, map, "gid");
    StubHost.newLayer("highways", "Highways", 4326, roads, "gid");
    StubHost.newLayer("rivers", "Rivers", 4326, map, "gid");

    LayerVector below = map.getDescendants();
    for (int i = 0; i < below.size(); i++)
      System.out.println("layer: " + below.get(i).getTitle());

    ObjectId first = StubHost.newObjectId("1");
    ObjectId second = StubHost.newObjectId("2");
    ObjectIdVector ids = new ObjectIdVector();
    ids.add(first);
    ids.add(second);
    GeneralPath line = new GeneralPath();
    line.moveTo(0, 0);
    line.lineTo(10, 5);
    GeneralPath square = new GeneralPath(new Rectangle2D.Double(20, 20, 5, 5));
    // Ids and geometries pair by position: id 1 gets the line and id 2 the square.
    roads.updateGeometries(ids, List.of(line, square));
    System.out.println("extent: " + roads.getExtent());

    // The box spans 18 to 22 on both axes, so it overlaps the square's 20 to 25 but not the line's
    // bounds of 0 to 10 by 0 to 5.
    Rectangle2D.Double box = new Rectangle2D.Double(18, 18, 4, 4);
    DataSet found = roads.getGeometries(box);
    System.out.println("geometries in " + box + ": " + (found == null ? "none" : "found"));
    // A query that finds nothing returns null, so only a non-null result is freed.
    if (found != null)
      found.delete();
    below.delete();
    first.delete();
    second.delete();
    map.delete();
  }
}
