/*
 * Tests for layers and object ids. They cover attributes and their setters, the depth-first
 * listing of descendants, and an extent that is cached until the layer is marked out of date. They
 * also check box queries over geometries, object ids that keep their own geometry, and paired
 * updates that reject mismatched counts.
 */
package br.inpe.terralib5;

import static org.junit.Assert.*;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.List;
import org.junit.Test;

public class LayerTest {

  /**
   * Builds a closed square path with side length side and its corner at (x, y).
   */
  private static GeneralPath square(double x, double y, double side) {
    return new GeneralPath(new Rectangle2D.Double(x, y, side, side));
  }

  @Test
  public void layerKeepsItsAttributes() {
    Layer l = StubHost.newLayer("l1", "Roads", 4326, null);
    assertEquals("l1", l.getId());
    assertEquals("Roads", l.getTitle());
    assertEquals(4326, l.getSRID());
    assertSame(Visibility.NOT_VISIBLE, l.getVisibility());
    l.setVisibility(Visibility.PARTIALLY_VISIBLE);
    assertSame(Visibility.PARTIALLY_VISIBLE, l.getVisibility());
    assertSame(CompositionMode.SourceOver, l.getCompositionMode());
    l.setCompositionMode(CompositionMode.Plus);
    assertSame(CompositionMode.Plus, l.getCompositionMode());
    // A new layer has an empty geometry property name and is invalid until one is set.
    assertFalse(l.isValid());
    l.setGeomPropertytName("geom");
    assertEquals("geom", l.getGeomPropertyName());
    assertTrue(l.isValid());
    // toString ends with the style number, which changeStyle advances from 0 to 1.
    assertEquals("Layer l1 \"Roads\" style 0", l.toString());
    l.changeStyle();
    assertEquals("Layer l1 \"Roads\" style 1", l.toString());
    l.delete();
  }

  @Test
  public void descendantsComeDepthFirst() {
    Layer root = StubHost.newLayer("r", "root", 0, null);
    Layer a = StubHost.newLayer("a", "A", 0, root);
    StubHost.newLayer("a1", "A1", 0, a);
    StubHost.newLayer("b", "B", 0, root);
    // Descendants come depth first and exclude the root: A, then A's child A1, then B.
    LayerVector below = root.getDescendants();
    assertEquals(3, below.size());
    assertEquals("A", below.get(0).getTitle());
    assertEquals("A1", below.get(1).getTitle());
    assertEquals("B", below.get(2).getTitle());
    assertEquals(1, a.getDescendants().size());
    LayerVector v = new LayerVector();
    v.add(a);
    v.add(null);
    v.set(1, root);
    assertEquals("root", v.get(1).getTitle());
    assertEquals("a", v.get(0).getId());
    below.delete();
    v.delete();
    // Only root is owned by its wrapper, so deleting it frees a, a1 and b too.
    root.delete();
  }

  @Test
  public void extentIsKeptUntilOutOfDate() {
    Layer l = StubHost.newLayer("l", "L", 0, null);
    // A layer without geometries reports an empty rectangle at the origin.
    assertEquals(new Rectangle2D.Double(), l.getExtent());
    l.setOutOfDate();
    l.updateGeometry(StubHost.newObjectId("1"), square(0, 0, 1));
    l.updateGeometry(StubHost.newObjectId("2"), square(4, 5, 1));
    l.setOutOfDate();
    // The squares cover x 0 to 1 and 4 to 5, and y 0 to 1 and 5 to 6, so the refreshed extent is
    // at (0, 0) with width 5 and height 6.
    assertEquals(new Rectangle2D.Double(0, 0, 5, 6), l.getExtent());
    l.updateGeometry(StubHost.newObjectId("3"), square(-2, 0, 1));
    // The new square at x = -2 is not reflected until setOutOfDate is called again.
    assertEquals(new Rectangle2D.Double(0, 0, 5, 6), l.getExtent());
    l.setOutOfDate();
    // After the refresh, x runs from -2 to 5, giving width 7.
    assertEquals(new Rectangle2D.Double(-2, 0, 7, 6), l.getExtent());
  }

  @Test
  public void geometriesAreQueriedByBox() {
    Layer l = StubHost.newLayer("l", "L", 0, null);
    l.updateGeometry(StubHost.newObjectId("1"), square(0, 0, 1));
    l.updateGeometry(StubHost.newObjectId("2"), square(10, 10, 1));
    // The box spans -1 to 0.5 on both axes, so it overlaps only the first square.
    DataSet found = l.getGeometries(new Rectangle2D.Double(-1, -1, 1.5, 1.5));
    assertNotNull(found);
    found.delete();
    // A box that touches no geometry yields null, not an empty data set.
    assertNull(l.getGeometries(new Rectangle2D.Double(50, 50, 1, 1)));
  }

  @Test
  public void objectIdsKeepValuesAndGeometries() {
    ObjectId id = StubHost.newObjectId("42");
    assertEquals("42", id.getValueAsString());
    assertNull(id.getGeom());
    GeneralPath g = square(1, 1, 2);
    id.setGeom(g);
    // Resetting g afterwards leaves the stored bounds intact, so setGeom keeps its own copy.
    g.reset();
    assertEquals(new Rectangle2D.Double(1, 1, 2, 2), id.getGeom().getBounds2D());
    ObjectIdVector v = new ObjectIdVector();
    v.add(id);
    ObjectId seven = StubHost.newObjectId("7");
    v.add(seven);
    assertEquals(2, v.size());
    assertEquals("42", v.get(0).getValueAsString());
    assertEquals("7", v.get(1).getValueAsString());
    StrVector cols = StubHost.newLayer("l", "L", 0, null, "gid", "name").getObjectIdColsNames();
    assertEquals(2, cols.size());
    assertEquals("name", cols.get(1));
    // The vector holds addresses only, so its elements are freed through their own wrappers.
    v.delete();
    id.delete();
    seven.delete();
  }

  @Test
  public void geometriesAreUpdatedInPairs() throws IOException {
    Layer l = StubHost.newLayer("l", "L", 0, null);
    ObjectId one = StubHost.newObjectId("1");
    ObjectId two = StubHost.newObjectId("2");
    ObjectIdVector ids = new ObjectIdVector();
    ids.add(one);
    ids.add(two);
    // Two ids with one geometry throw IOException, and the next check shows that nothing was
    // written.
    assertThrows(IOException.class, () -> l.updateGeometries(ids, List.of(square(0, 0, 1))));
    assertNull(l.getGeometries(new Rectangle2D.Double(-10, -10, 30, 30)));
    // Geometries pair with ids by position: one gets the square at (0, 0) and two the square at
    // (8, 8).
    l.updateGeometries(ids, List.of(square(0, 0, 1), square(8, 8, 1)));
    assertNotNull(l.getGeometries(new Rectangle2D.Double(-1, -1, 1.5, 1.5)));
    assertNotNull(l.getGeometries(new Rectangle2D.Double(7.5, 7.5, 1, 1)));
    one.delete();
    two.delete();
  }
}
