/*
 * Implements JMap as a thin wrapper around a single fastjson JSONObject held in jsonObject. Every
 * Map method and typed getter forwards to that object, so the wrapper keeps no state of its own.
 * Getters without a default use fastjson's value methods, while those with a default cast through
 * TypeUtils and fall back when the cast gives null. Nested maps and lists come back as JsonMap and
 * JsonList: the one-argument getters write the wrapper back into the object, and the defaulted
 * getters build a fresh wrapper on each call.
 */
package com.ai.ipu.data.impl;

import com.ai.ipu.data.JList;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.util.ConvertUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 基于FastJson实现JMap接口
 */
public class JsonMap implements JMap {
    /**
     * Backing store for every entry; being final, one JsonMap reads and writes the same JSONObject
     * for its whole life.
     */
    private final JSONObject jsonObject;

    public JsonMap() {
        this.jsonObject = new JSONObject();
    }

    public JsonMap(String jsonString) {
        this.jsonObject = JSON.parseObject(jsonString);
    }

    public JsonMap(Map<String, Object> map) {
        this.jsonObject = new JSONObject(map);
    }

    public JsonMap(JSONObject jsonObject) {
        this.jsonObject = new JSONObject(jsonObject);
    }

    public JsonMap(int initialCapacity) {
        this.jsonObject = new JSONObject(initialCapacity);
    }

    /**
     * isOrdered is passed on to JSONObject to choose an insertion-ordered backing map.
     */
    public JsonMap(boolean isOrdered) {
        this.jsonObject = new JSONObject(isOrdered);
    }

    public JsonMap(int initialCapacity, boolean isOrdered) {
        this.jsonObject = new JSONObject(initialCapacity, isOrdered);
    }

    /**
     * 获取JsonMap的所有key
     *
     * @return 字符串数组
     */
    public String[] getKeys() {
        // The array is sized from size() and filled in keySet() iteration order, so its order
        // follows the backing map.
        String[] names = new String[size()];
        Set<String> keySet = keySet();
        Iterator<String> iterator = keySet.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            names[index] = iterator.next();
            index++;
        }
        return names;
    }

    public String getString(String key) {
        return jsonObject.getString(key);
    }

    public String getString(String key, String defaultValue) {
        String value = jsonObject.getString(key);
        return value == null ? defaultValue : value;
    }

    /**
     * A missing or null key yields false, because getBooleanValue takes no default; use the
     * two-argument form to tell absence from false.
     */
    public boolean getBoolean(String key) {
        return jsonObject.getBooleanValue(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads through get(key) and casts with TypeUtils; only a null cast result selects
        // defaultValue, e.g. "true" gives true while an absent key gives defaultValue.
        Object value = get(key);
        Boolean booleanVal = TypeUtils.castToBoolean(value);
        if (booleanVal == null) {
            return defaultValue;
        }
        return booleanVal;
    }

    public int getInt(String key) {
        // A missing key gives 0, which cannot be told apart from a stored 0.
        return jsonObject.getIntValue(key);
    }

    public int getInt(String key, int defaultValue) {
        // Same pattern as getBoolean with a default: a null TypeUtils result, as for an absent
        // key, returns defaultValue.
        Object value = get(key);
        Integer intVal = TypeUtils.castToInt(value);
        if (intVal == null) {
            return defaultValue;
        }
        return intVal;
    }

    public long getLong(String key) {
        return jsonObject.getLongValue(key);
    }

    public long getLong(String key, long defaultValue) {
        Object value = get(key);
        Long longVal = TypeUtils.castToLong(value);
        if (longVal == null) {
            return defaultValue;
        }
        return longVal;
    }

    public double getDouble(String key) {
        return jsonObject.getDoubleValue(key);
    }

    public double getDouble(String key, double defaultValue) {
        Object value = get(key);
        Double doubleValue = TypeUtils.castToDouble(value);
        if (doubleValue == null) {
            return defaultValue;
        }
        return doubleValue;
    }

    /**
     * 获取JsonMap中指定key的JList值
     *
     * @param key
     * @return
     */
    public JList getJList(String key) {
        Object value = jsonObject.get(key);
        if (value == null) {
            return null;
        }
        // A plain List is wrapped once and stored back under the key, so later calls return this
        // same JsonList instance.
        if (value instanceof List && !(value instanceof JsonList)) {
            JsonList jsonList = new JsonList(jsonObject.getJSONArray(key));
            jsonObject.put(key, jsonList);
            return jsonList;
        }
        // Any other non-null value is cast, so a value that is not a List throws
        // ClassCastException.
        return (JsonList) value;
    }

    /**
     * 获取JsonMap中指定key的JList值，如果不存在则返回指定的默认值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public JList getJList(String key, JList defaultValue) {
        // Unlike getJList(key), this builds a new JsonList on every call and leaves the stored
        // value unchanged.
        JSONArray value = jsonObject.getJSONArray(key);
        return value == null ? defaultValue : new JsonList(value);
    }

    /**
     * 获取JsonMap中指定key的值
     *
     * @param key
     * @return
     */
    public JMap getJMap(String key) {
        Object value = jsonObject.get(key);
        if (value == null) {
            return null;
        }
        // Mirrors getJList: a plain Map is wrapped once and stored back, so repeated calls share
        // one JsonMap.
        if (value instanceof Map && !(value instanceof JsonMap)) {
            JsonMap jsonMap = new JsonMap(jsonObject.getJSONObject(key));
            jsonObject.put(key, jsonMap);
            return jsonMap;
        }
        // A non-null value that is not a Map throws ClassCastException here.
        return (JsonMap) value;
    }

    /**
     * 获取JsonMap中指定key的值，如果不存在则返回指定的默认值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public JMap getJMap(String key, JMap defaultValue) {
        JSONObject value = jsonObject.getJSONObject(key);
        // Builds a fresh JsonMap each call without storing it, so the stored value is never
        // replaced.
        return value == null ? defaultValue : new JsonMap(value);
    }

    public JMap[] subJMap(String[] keys) {
        JMap[] subJMaps = new JMap[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // Each slot comes from getJMap, so keys ["a","b"] with only "a" holding a map give
            // [JsonMap, null], and "a" is cached as a JsonMap.
            subJMaps[i] = getJMap(keys[i]);
        }
        return subJMaps;
    }

    public void load(InputStream inStream) throws IOException {
        // Filling is done by ConvertUtil, which receives this wrapper rather than jsonObject.
        ConvertUtil.load(this, inStream);
    }

    public void load(Reader reader) throws IOException {
        ConvertUtil.load(this, reader);
    }

    public <T> T toObject(Class<T> clazz) {
        // Round-trips through the JSON text from toString, so clazz is filled from the serialized
        // form of the current entries.
        return JSON.parseObject(this.toString(), clazz);
    }

    public String toJSONString() {
        return jsonObject.toJSONString();
    }

    public String toRefString() {
        // Returns the same text as toString.
        return this.toString();
    }

    public String toString() {
        return this.jsonObject.toString();
    }

    /**
     * The Map methods from here on forward straight to jsonObject.
     */
    public int size() {
        return this.jsonObject.size();
    }

    public boolean isEmpty() {
        return this.jsonObject.isEmpty();
    }

    public boolean containsKey(Object key) {
        return this.jsonObject.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return this.jsonObject.containsValue(value);
    }

    public Object get(Object key) {
        return jsonObject.get(key);
    }

    public Object put(String key, Object value) {
        return jsonObject.put(key, value);
    }

    public Object remove(Object key) {
        return jsonObject.remove(key);
    }

    public void putAll(Map<? extends String, ? extends Object> map) {
        jsonObject.putAll(map);
    }

    public void clear() {
        jsonObject.clear();
    }

    public Set<String> keySet() {
        return jsonObject.keySet();
    }

    public Collection<Object> values() {
        return jsonObject.values();
    }

    public Set<Entry<String, Object>> entrySet() {
        return jsonObject.entrySet();
    }

}
