// Stand-in for the native library behind TerraLibJNI, which cannot be had here. It defines the
// JNI entry points that the SWIG wrapper of that library would, over small C++ objects of its own:
// vectors, a string map, temporal resolutions, start-up, layers, object ids and data sets, plus
// the natives of StubHost, which hands out layers and object ids as the real library would.
// The pom builds it with g++ into target/native for the tests and the example.
#include <jni.h>
#include <algorithm>
#include <map>
#include <string>
#include <vector>

#define FN(ret, name) extern "C" JNIEXPORT ret JNICALL Java_br_inpe_terralib5_TerraLibJNI_##name
#define HOST(ret, name) extern "C" JNIEXPORT ret JNICALL Java_br_inpe_terralib5_StubHost_##name

static JavaVM* vm;

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM* v, void*) {
  vm = v;
  return JNI_VERSION_1_6;
}

static JNIEnv* env() {
  JNIEnv* e;
  vm->GetEnv((void**) &e, JNI_VERSION_1_6);
  return e;
}

static void raise(JNIEnv* e, const char* cls, const char* msg) {
  e->ThrowNew(e->FindClass(cls), msg);
}

static std::string str(JNIEnv* e, jstring s) {
  const char* c = e->GetStringUTFChars(s, 0);
  std::string r(c);
  e->ReleaseStringUTFChars(s, c);
  return r;
}

static jstring out(JNIEnv* e, const std::string& s) {
  return e->NewStringUTF(s.c_str());
}

template <class T> static jlong out(JNIEnv*, T* p) {
  return (jlong) p;
}

// A Java object held by native code as a global reference, released with its holder.
struct Ref {
  jobject o = nullptr;
  Ref() {}
  Ref(jobject x) : o(x ? env()->NewGlobalRef(x) : nullptr) {}
  Ref(const Ref& r) : Ref(r.o) {}
  Ref& operator=(const Ref& r) {
    Ref t(r);
    std::swap(o, t.o);
    return *this;
  }
  ~Ref() {
    if (o) env()->DeleteGlobalRef(o);
  }
};

// std::vector as SWIG wraps it, one template for StrVector, LayerVector and ObjectIdVector; the
// pointer vectors never free their elements. The pointer vectors' add and set also take the
// element's proxy, given in the variadic part.
template <class T> static std::vector<T>* vec(jlong p) {
  return (std::vector<T>*) p;
}

static bool inRange(JNIEnv* e, size_t n, jint i) {
  if (i >= 0 && (size_t) i < n) return true;
  raise(e, "java/lang/IndexOutOfBoundsException", "vector index out of range");
  return false;
}

#define VECTOR(N, T, J, IN, ...) \
  FN(jlong, new_1##N##_1_1SWIG_10)(JNIEnv*, jclass) { return (jlong) new std::vector<T>(); } \
  FN(jlong, new_1##N##_1_1SWIG_11)(JNIEnv*, jclass, jlong n) { return (jlong) new std::vector<T>(n); } \
  FN(void, delete_1##N)(JNIEnv*, jclass, jlong p) { delete vec<T>(p); } \
  FN(jlong, N##_1size)(JNIEnv*, jclass, jlong p, jobject) { return vec<T>(p)->size(); } \
  FN(jlong, N##_1capacity)(JNIEnv*, jclass, jlong p, jobject) { return vec<T>(p)->capacity(); } \
  FN(void, N##_1reserve)(JNIEnv*, jclass, jlong p, jobject, jlong n) { vec<T>(p)->reserve(n); } \
  FN(jboolean, N##_1isEmpty)(JNIEnv*, jclass, jlong p, jobject) { return vec<T>(p)->empty(); } \
  FN(void, N##_1clear)(JNIEnv*, jclass, jlong p, jobject) { vec<T>(p)->clear(); } \
  FN(void, N##_1add)(JNIEnv* e, jclass, jlong p, jobject, J x, ##__VA_ARGS__) { vec<T>(p)->push_back(IN); } \
  FN(J, N##_1get)(JNIEnv* e, jclass, jlong p, jobject, jint i) { \
    std::vector<T>* v = vec<T>(p); \
    return inRange(e, v->size(), i) ? out(e, (*v)[i]) : 0; \
  } \
  FN(void, N##_1set)(JNIEnv* e, jclass, jlong p, jobject, jint i, J x, ##__VA_ARGS__) { \
    std::vector<T>* v = vec<T>(p); \
    if (inRange(e, v->size(), i)) (*v)[i] = IN; \
  }

struct ObjectId {
  std::string value;
  Ref geom;
};

struct DataSet {
  std::vector<ObjectId> items;
};

struct Layer {
  std::string id, title, geomName;
  jint srid = 0, visibility = 0, mode = 0, style = 0;
  std::vector<Layer*> children;
  std::vector<std::string> cols;
  std::map<std::string, Ref> geoms;
  std::vector<double> extent;  // minX, minY, maxX, maxY once computed; empty when out of date
  ~Layer() {
    for (Layer* c : children) delete c;
  }
};

VECTOR(StrVector, std::string, jstring, str(e, x))
VECTOR(LayerVector, Layer*, jlong, (Layer*) x, jobject)
VECTOR(ObjectIdVector, ObjectId*, jlong, (ObjectId*) x, jobject)

typedef std::map<std::string, std::string> StrMap;

static StrMap* strMap(jlong p) {
  return (StrMap*) p;
}

FN(jlong, new_1Str2StrMap_1_1SWIG_10)(JNIEnv*, jclass) {
  return (jlong) new StrMap();
}

FN(jlong, new_1Str2StrMap_1_1SWIG_11)(JNIEnv* e, jclass, jlong other, jobject) {
  if (other) return (jlong) new StrMap(*strMap(other));
  raise(e, "java/lang/NullPointerException", "Str2StrMap const & reference is null");
  return 0;
}

FN(void, delete_1Str2StrMap)(JNIEnv*, jclass, jlong p) {
  delete strMap(p);
}

FN(jlong, Str2StrMap_1size)(JNIEnv*, jclass, jlong p, jobject) {
  return strMap(p)->size();
}

FN(jboolean, Str2StrMap_1empty)(JNIEnv*, jclass, jlong p, jobject) {
  return strMap(p)->empty();
}

FN(void, Str2StrMap_1clear)(JNIEnv*, jclass, jlong p, jobject) {
  strMap(p)->clear();
}

// The entry of key, or end() with IndexOutOfBoundsException thrown.
static StrMap::iterator find(JNIEnv* e, jlong p, jstring key) {
  StrMap::iterator it = strMap(p)->find(str(e, key));
  if (it == strMap(p)->end()) raise(e, "java/lang/IndexOutOfBoundsException", "key not found");
  return it;
}

FN(jstring, Str2StrMap_1get)(JNIEnv* e, jclass, jlong p, jobject, jstring key) {
  StrMap::iterator it = find(e, p, key);
  return it == strMap(p)->end() ? 0 : out(e, it->second);
}

FN(void, Str2StrMap_1set)(JNIEnv* e, jclass, jlong p, jobject, jstring key, jstring x) {
  (*strMap(p))[str(e, key)] = str(e, x);
}

FN(void, Str2StrMap_1del)(JNIEnv* e, jclass, jlong p, jobject, jstring key) {
  StrMap::iterator it = find(e, p, key);
  if (it != strMap(p)->end()) strMap(p)->erase(it);
}

FN(jboolean, Str2StrMap_1has_1key)(JNIEnv* e, jclass, jlong p, jobject, jstring key) {
  return strMap(p)->count(str(e, key)) > 0;
}

struct TemporalResolution {
  jint unit;
  jlong value;
};

static TemporalResolution* resolution(jlong p) {
  return (TemporalResolution*) p;
}

FN(void, TemporalResolution_1m_1unit_1set)(JNIEnv*, jclass, jlong p, jobject, jint unit) {
  resolution(p)->unit = unit;
}

FN(jint, TemporalResolution_1m_1unit_1get)(JNIEnv*, jclass, jlong p, jobject) {
  return resolution(p)->unit;
}

FN(void, TemporalResolution_1m_1value_1set)(JNIEnv*, jclass, jlong p, jobject, jlong value) {
  resolution(p)->value = value;
}

FN(jlong, TemporalResolution_1m_1value_1get)(JNIEnv*, jclass, jlong p, jobject) {
  return resolution(p)->value;
}

FN(jlong, new_1TemporalResolution_1_1SWIG_10)(JNIEnv*, jclass) {
  return (jlong) new TemporalResolution{7, 0};  // UNKNOWN_TEMPORAL_UNIT
}

FN(jlong, new_1TemporalResolution_1_1SWIG_11)(JNIEnv*, jclass, jint unit, jlong value) {
  return (jlong) new TemporalResolution{unit, value};
}

FN(void, delete_1TemporalResolution)(JNIEnv*, jclass, jlong p) {
  delete resolution(p);
}

struct QtInitializer {
  bool started = false;
};

FN(jlong, new_1QtInitializer)(JNIEnv*, jclass) {
  return (jlong) new QtInitializer();
}

FN(void, QtInitializer_1begin)(JNIEnv* e, jclass, jlong p, jobject) {
  QtInitializer* q = (QtInitializer*) p;
  if (q->started) raise(e, "java/io/IOException", "already started");
  q->started = true;
}

FN(void, QtInitializer_1end)(JNIEnv*, jclass, jlong p, jobject) {
  ((QtInitializer*) p)->started = false;
}

FN(void, delete_1QtInitializer)(JNIEnv*, jclass, jlong p) {
  delete (QtInitializer*) p;
}

// Byte orders as WKB codes them, and the traverse types in declaration order.
FN(jint, XDR_1get)(JNIEnv*, jclass) { return 0; }
FN(jint, NDR_1get)(JNIEnv*, jclass) { return 1; }
FN(jint, FORWARDONLY_1get)(JNIEnv*, jclass) { return 0; }
FN(jint, BIDIRECTIONAL_1get)(JNIEnv*, jclass) { return 1; }
FN(jint, RANDOM_1get)(JNIEnv*, jclass) { return 2; }

static Layer* layer(jlong p) {
  return (Layer*) p;
}

static ObjectId* objectId(jlong p) {
  return (ObjectId*) p;
}

// A global reference to a copy of the path g, or none for null.
static Ref copy(JNIEnv* e, jobject g) {
  jmethodID clone = e->GetMethodID(e->FindClass("java/awt/geom/Path2D"), "clone", "()Ljava/lang/Object;");
  return Ref(g ? e->CallObjectMethod(g, clone) : nullptr);
}

// minX, minY, maxX, maxY of a rectangle.
static std::vector<double> box(JNIEnv* e, jobject r) {
  jclass c = e->FindClass("java/awt/geom/RectangularShape");
  std::vector<double> b;
  for (const char* m : {"getMinX", "getMinY", "getMaxX", "getMaxY"})
    b.push_back(e->CallDoubleMethod(r, e->GetMethodID(c, m, "()D")));
  return b;
}

static std::vector<double> bounds(JNIEnv* e, const Ref& shape) {
  jmethodID m = e->GetMethodID(e->FindClass("java/awt/Shape"), "getBounds2D", "()Ljava/awt/geom/Rectangle2D;");
  return box(e, e->CallObjectMethod(shape.o, m));
}

HOST(jlong, layer)(JNIEnv* e, jclass, jstring id, jstring title, jint srid, jlong parent, jobjectArray cols) {
  Layer* l = new Layer();
  l->id = str(e, id);
  l->title = str(e, title);
  l->srid = srid;
  for (jsize i = 0; i < e->GetArrayLength(cols); i++)
    l->cols.push_back(str(e, (jstring) e->GetObjectArrayElement(cols, i)));
  if (parent) layer(parent)->children.push_back(l);
  return (jlong) l;
}

HOST(jlong, objectId)(JNIEnv* e, jclass, jstring value) {
  return (jlong) new ObjectId{str(e, value)};
}

FN(void, delete_1Layer)(JNIEnv*, jclass, jlong p) {
  delete layer(p);
}

FN(jstring, Layer_1getId)(JNIEnv* e, jclass, jlong p, jobject) {
  return out(e, layer(p)->id);
}

FN(jstring, Layer_1getTitle)(JNIEnv* e, jclass, jlong p, jobject) {
  return out(e, layer(p)->title);
}

static void descend(Layer* l, std::vector<Layer*>* below) {
  for (Layer* c : l->children) {
    below->push_back(c);
    descend(c, below);
  }
}

FN(jlong, Layer_1getDescendants)(JNIEnv*, jclass, jlong p, jobject) {
  std::vector<Layer*>* below = new std::vector<Layer*>();
  descend(layer(p), below);
  return (jlong) below;
}

FN(jint, Layer_1getVisibility)(JNIEnv*, jclass, jlong p, jobject) {
  return layer(p)->visibility;
}

FN(void, Layer_1setVisibility)(JNIEnv*, jclass, jlong p, jobject, jint v) {
  layer(p)->visibility = v;
}

FN(jobject, Layer_1getExtent)(JNIEnv* e, jclass, jlong p, jobject) {
  std::vector<double>& x = layer(p)->extent;
  if (x.empty()) {
    for (auto& g : layer(p)->geoms) {
      std::vector<double> b = bounds(e, g.second);
      if (x.empty()) x = b;
      for (int i = 0; i < 4; i++) x[i] = i < 2 ? std::min(x[i], b[i]) : std::max(x[i], b[i]);
    }
    if (x.empty()) x = {0, 0, 0, 0};
  }
  jclass c = e->FindClass("java/awt/geom/Rectangle2D$Double");
  return e->NewObject(c, e->GetMethodID(c, "<init>", "(DDDD)V"), x[0], x[1], x[2] - x[0], x[3] - x[1]);
}

FN(jint, Layer_1getSRID)(JNIEnv*, jclass, jlong p, jobject) {
  return layer(p)->srid;
}

FN(jstring, Layer_1getGeomPropertyName)(JNIEnv* e, jclass, jlong p, jobject) {
  return out(e, layer(p)->geomName);
}

FN(void, Layer_1setGeomPropertytName)(JNIEnv* e, jclass, jlong p, jobject, jstring name) {
  layer(p)->geomName = str(e, name);
}

FN(jboolean, Layer_1isValid)(JNIEnv*, jclass, jlong p, jobject) {
  return !layer(p)->geomName.empty();
}

FN(jint, Layer_1getCompositionMode)(JNIEnv*, jclass, jlong p, jobject) {
  return layer(p)->mode;
}

FN(void, Layer_1setCompositionMode)(JNIEnv*, jclass, jlong p, jobject, jint mode) {
  layer(p)->mode = mode;
}

FN(void, Layer_1setOutOfDate)(JNIEnv*, jclass, jlong p, jobject) {
  layer(p)->extent.clear();
}

FN(jstring, Layer_1toString)(JNIEnv* e, jclass, jlong p, jobject) {
  Layer* l = layer(p);
  return out(e, "Layer " + l->id + " \"" + l->title + "\" style " + std::to_string(l->style));
}

FN(void, Layer_1changeStyle)(JNIEnv*, jclass, jlong p, jobject) {
  layer(p)->style++;
}

FN(jlong, Layer_1getGeometries)(JNIEnv* e, jclass, jlong p, jobject, jobject mbr) {
  std::vector<double> m = box(e, mbr);
  DataSet* d = new DataSet();
  for (auto& g : layer(p)->geoms) {
    std::vector<double> b = bounds(e, g.second);
    if (b[0] <= m[2] && m[0] <= b[2] && b[1] <= m[3] && m[1] <= b[3]) d->items.push_back({g.first, g.second});
  }
  if (!d->items.empty()) return (jlong) d;
  delete d;
  return 0;
}

FN(void, delete_1DataSet)(JNIEnv*, jclass, jlong p) {
  delete (DataSet*) p;
}

FN(jlong, Layer_1getObjectIdColsNames)(JNIEnv*, jclass, jlong p, jobject) {
  return (jlong) new std::vector<std::string>(layer(p)->cols);
}

FN(void, Layer_1updateGeometry)(JNIEnv* e, jclass, jlong p, jobject, jlong oid, jobject, jobject geom) {
  layer(p)->geoms[objectId(oid)->value] = copy(e, geom);
}

FN(void, Layer_1updateGeometries)(JNIEnv* e, jclass, jlong p, jobject, jlong oids, jobject, jobject geoms) {
  std::vector<ObjectId*>* ids = vec<ObjectId*>(oids);
  jclass list = e->FindClass("java/util/List");
  jint n = e->CallIntMethod(geoms, e->GetMethodID(list, "size", "()I"));
  if ((size_t) n != ids->size()) {
    raise(e, "java/io/IOException", "object ids and geometries differ in number");
    return;
  }
  jmethodID get = e->GetMethodID(list, "get", "(I)Ljava/lang/Object;");
  for (jint i = 0; i < n; i++) layer(p)->geoms[(*ids)[i]->value] = copy(e, e->CallObjectMethod(geoms, get, i));
}

FN(void, delete_1ObjectId)(JNIEnv*, jclass, jlong p) {
  delete objectId(p);
}

FN(jstring, ObjectId_1getValueAsString)(JNIEnv* e, jclass, jlong p, jobject) {
  return out(e, objectId(p)->value);
}

FN(void, ObjectId_1setGeom)(JNIEnv* e, jclass, jlong p, jobject, jobject geom) {
  objectId(p)->geom = copy(e, geom);
}

FN(jobject, ObjectId_1getGeom)(JNIEnv* e, jclass, jlong p, jobject) {
  return e->NewLocalRef(objectId(p)->geom.o);
}
