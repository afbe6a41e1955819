/*
 * Checks that lists reached through a JsonMap can be read and changed in place, and that the
 * changes show when the outer map is serialized.
 */
package com.ai.ipu.data.impl;

import com.ai.ipu.data.JList;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.*;

public class JsonListTest {

    @Test
    public void nestedListsReadAndEditThroughParent() {
        JsonMap m = new JsonMap("{\"rows\":[{\"k\":1},{\"k\":2}],\"grid\":[[1,2],[3]]}");
        assertEquals(2, m.getJList("rows").getJMap(1).getInt("k"));
        m.getJList("rows").getJMap(0).put("k", 10);
        JList grid = m.getJList("grid");
        assertEquals("[1,2]", grid.getJList(0).toJSONString());
        // add(4) appends to give [[1,2],[3],4], then remove(1) drops [3], leaving [[1,2],4].
        grid.add(4);
        grid.remove(1);
        String json = m.toJSONString();
        assertTrue(json, json.contains("\"rows\":[{\"k\":10},{\"k\":2}]"));
        assertTrue(json, json.contains("\"grid\":[[1,2],4]"));
    }

    @Test
    public void plainMapAndListElementsWrapAndEditInParent() {
        JList list = new JsonMap("{\"a\":[]}").getJList("a");
        // Plain HashMap and ArrayList elements get wrapped on the first getJMap or getJList call,
        // so edits on them land inside the list.
        list.add(new HashMap<String, Object>());
        list.add(new ArrayList<Object>());
        list.getJMap(0).put("k", 1);
        list.getJList(1).add(2);
        assertEquals(1, list.getJMap(0).getInt("k"));
        assertEquals("[{\"k\":1},[2]]", list.toJSONString());
    }
}
