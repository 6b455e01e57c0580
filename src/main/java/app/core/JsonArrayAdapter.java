/*
 * Adapter that converts JSON arrays to and from Java arrays, handing each element to an adapter
 * for the component type. Its factory accepts only array types that carry no qualifier
 * annotations. It wraps the adapter with nullSafe, so null handling happens outside fromJson and
 * toJson.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

final class ArrayJsonAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
            Type arrayComponentType = Types.arrayComponentType(type);
            // A non-array type, or any annotated request, is declined by returning null.
            if (arrayComponentType == null || !set.isEmpty()) {
                return null;
            }
            return new ArrayJsonAdapter(Types.getRawType(arrayComponentType), moshi.adapter(arrayComponentType)).nullSafe();
        }
    };
    private final Class<?> componentType;
    private final JsonAdapter<Object> elementAdapter;

    public ArrayJsonAdapter(Class<?> cls, JsonAdapter<Object> jsonAdapter) {
        this.componentType = cls;
        this.elementAdapter = jsonAdapter;
    }

    @Override
    public Object fromJson(JsonReader2 jsonReader) throws IOException {
        // Elements are buffered in a list first, because the array length is not known until
        // endArray.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.endArray();
        // Array.newInstance with the raw component class gives a correctly typed array, primitive
        // arrays included, and Array.set unboxes into it. For example, three ints read become an
        // int[3].
        Object newInstance = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.beginArray();
        // Array.getLength and Array.get work for both object and primitive arrays, boxing each
        // element before it reaches the element adapter.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.toJson(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }

    @Override
    public String toString() {
        // The text form is the element adapter's text followed by .array().
        return this.elementAdapter + ".array()";
    }
}
