// Stand-in for the Firebase Realtime Database client: a node's JSON value, its children in key order,
// and getValue(Class), which fills a class's fields from the JSON keys of the same names.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && value != JSONObject.NULL;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // Plain string order here, so key "10" comes before "2"; Firebase orders keys that
            // parse as integers numerically, ahead of other keys.
            Collections.sort(keys);
            for (String key : keys) {
                children.add(new DataSnapshot(object.opt(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                children.add(new DataSnapshot(array.opt(i)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return null;
        }
        try {
            T result = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                Object fieldValue = ((JSONObject) value).opt(field.getName());
                if (fieldValue != null && fieldValue != JSONObject.NULL) {
                    field.setAccessible(true);
                    field.set(result, field.getType() == String.class ? fieldValue.toString() : fieldValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't convert to " + valueType.getName(), e);
        }
    }
}
