/*
 * Tests for the Java wrappers over native types: a string vector, a string-to-string map, a
 * temporal resolution, enum value lookups, a start-up object that may begin only once until ended,
 * and a vector released twice. Each test builds its objects, checks values and the errors raised
 * on bad indexes, keys or values, and in some cases frees the objects through delete.
 */
package br.inpe.terralib5;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class BindingTest {

  @Test
  public void stringListKeepsItsStrings() {
    StrVector v = new StrVector();
    assertTrue(v.isEmpty());
    v.add("a");
    v.add("b");
    v.set(1, "c");
    assertEquals(2, v.size());
    assertEquals("a", v.get(0));
    assertEquals("c", v.get(1));
    v.reserve(10);
    assertTrue(v.capacity() >= 10);
    // Index 2 equals the size, one past the last element, so get rejects it; set rejects a
    // negative index the same way.
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(2));
    assertThrows(IndexOutOfBoundsException.class, () -> v.set(-1, "x"));
    v.clear();
    assertTrue(v.isEmpty());
    // A vector created with a count fills its slots with empty strings.
    assertEquals("", new StrVector(1).get(0));
  }

  @Test
  public void stringMapSetsGetsAndDeletes() {
    Str2StrMap m = new Str2StrMap();
    assertTrue(m.empty());
    m.set("k", "v");
    // Setting an existing key replaces its value, so k ends as "w" and the map holds two keys
    // before j is removed.
    m.set("k", "w");
    m.set("j", "x");
    // The copy is independent, so removing j from m leaves it in the copy.
    Str2StrMap copy = new Str2StrMap(m);
    m.del("j");
    assertEquals(1, m.size());
    assertEquals("w", m.get("k"));
    assertFalse(m.has_key("j"));
    assertTrue(copy.has_key("j"));
    assertEquals(2, copy.size());
    // A missing key makes both get and del throw rather than return a value.
    assertThrows(IndexOutOfBoundsException.class, () -> m.get("j"));
    assertThrows(IndexOutOfBoundsException.class, () -> m.del("j"));
    assertThrows(NullPointerException.class, () -> new Str2StrMap(null));
    m.clear();
    assertTrue(m.empty());
  }

  @Test
  public void temporalResolutionHoldsUnitAndValue() {
    TemporalResolution r = new TemporalResolution();
    assertSame(TemporalUnit.UNKNOWN_TEMPORAL_UNIT, r.getM_unit());
    assertEquals(0, r.getM_value());
    r.setM_unit(TemporalUnit.WEEK);
    r.setM_value(3);
    assertSame(TemporalUnit.WEEK, r.getM_unit());
    assertEquals(3, r.getM_value());
    TemporalResolution day = new TemporalResolution(TemporalUnit.DAY, 5);
    assertSame(TemporalUnit.DAY, day.getM_unit());
    assertEquals(5, day.getM_value());
  }

  @Test
  public void enumsCrossTheBoundary() {
    assertEquals(0, MachineByteOrder.XDR.swigValue());
    assertEquals(1, MachineByteOrder.NDR.swigValue());
    assertEquals(2, TraverseType.RANDOM.swigValue());
    assertSame(MachineByteOrder.NDR, MachineByteOrder.swigToEnum(1));
    assertSame(TraverseType.BIDIRECTIONAL, TraverseType.swigToEnum(1));
    assertSame(Visibility.PARTIALLY_VISIBLE, Visibility.swigToEnum(2));
    assertSame(CompositionMode.Plus, CompositionMode.swigToEnum(1));
    // Value 7 maps to UNKNOWN_TEMPORAL_UNIT and 8 is rejected below, so this is the highest unit
    // value.
    assertSame(TemporalUnit.UNKNOWN_TEMPORAL_UNIT, TemporalUnit.swigToEnum(7));
    assertSame(MeasureType.Speed, MeasureType.swigToEnum(6));
    assertSame(LoggerConfigurationType.LOGGER_TXT_CONFIG, LoggerConfigurationType.swigToEnum(1));
    assertThrows(IllegalArgumentException.class, () -> MachineByteOrder.swigToEnum(2));
    assertThrows(IllegalArgumentException.class, () -> TraverseType.swigToEnum(-1));
    assertThrows(IllegalArgumentException.class, () -> Visibility.swigToEnum(3));
    assertThrows(IllegalArgumentException.class, () -> CompositionMode.swigToEnum(2));
    assertThrows(IllegalArgumentException.class, () -> TemporalUnit.swigToEnum(8));
    assertThrows(IllegalArgumentException.class, () -> MeasureType.swigToEnum(7));
    assertThrows(IllegalArgumentException.class, () -> LoggerConfigurationType.swigToEnum(2));
  }

  @Test
  public void startUpBeginsOnceUntilEnded() throws IOException {
    QtInitializer qt = new QtInitializer();
    qt.begin();
    // A second begin before end throws IOException; after end, begin succeeds again.
    assertThrows(IOException.class, qt::begin);
    qt.end();
    qt.begin();
    qt.delete();
  }

  @Test
  public void releaseFreesOnce() {
    LayerVector v = new LayerVector(2);
    assertEquals(2, v.size());
    // A vector sized with a count holds null layers in its slots.
    assertNull(v.get(0));
    v.delete();
    // The second delete must return without throwing.
    v.delete();
  }
}
