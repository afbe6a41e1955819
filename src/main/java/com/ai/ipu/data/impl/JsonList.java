/*
 * Wraps a FastJson JSONArray as a modifiable java.util.List. Every list operation is passed
 * straight to that array, so changes show in it and in anything that holds it. getJMap and
 * getJList wrap a nested map or list element on first access. They store the wrapper back into the
 * same slot, so later calls return that wrapper and edits on it stay in the array.
 */
package com.ai.ipu.data.impl;

import com.ai.ipu.data.JList;
import com.ai.ipu.data.JMap;
import com.alibaba.fastjson.JSONArray;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

/**
 * 基于FastJson实现JList接口
 */
public class JsonList extends AbstractList<Object> implements JList {
    private final JSONArray jsonArray;

    /**
     * Only the reference is stored; no copy is made, so all reads and writes go to the caller's
     * array.
     */
    public JsonList(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    /**
     * 获取JsonList中指定位置的JMap值
     *
     * @param index
     * @return
     */
    public JMap getJMap(int index) {
        Object value = jsonArray.get(index);
        if (value == null) {
            return null;
        }
        // A plain Map element is replaced in its slot by its wrapper, so the next call skips this
        // branch and the final cast returns the same JsonMap.
        if (value instanceof Map && !(value instanceof JsonMap)) {
            JsonMap jsonMap = new JsonMap(jsonArray.getJSONObject(index));
            jsonArray.set(index, jsonMap);
            return jsonMap;
        }
        // Any other non-null element type, such as a number or string, makes this cast throw
        // ClassCastException.
        return (JsonMap) value;
    }

    /**
     * 获取JsonList中指定位置的JList值
     *
     * @param index
     * @return
     */
    public JList getJList(int index) {
        Object value = jsonArray.get(index);
        if (value == null) {
            return null;
        }
        // Same wrap-and-store-back step as getJMap, for list elements.
        if (value instanceof List && !(value instanceof JsonList)) {
            JsonList jsonList = new JsonList(jsonArray.getJSONArray(index));
            jsonArray.set(index, jsonList);
            return jsonList;
        }
        return (JsonList) value;
    }

    public String toJSONString() {
        return jsonArray.toJSONString();
    }

    public String toRefString() {
        return this.toString();
    }

    public String toString() {
        return this.jsonArray.toString();
    }

    public Object get(int index) {
        return jsonArray.get(index);
    }

    public Object set(int index, Object element) {
        return jsonArray.set(index, element);
    }

    /**
     * AbstractList.add(Object) calls this with size() as the index, so appends also reach the
     * array.
     */
    public void add(int index, Object element) {
        jsonArray.add(index, element);
    }

    public Object remove(int index) {
        return jsonArray.remove(index);
    }

    public int size() {
        return jsonArray.size();
    }
}
