/*
 * Exercises JsonMap: typed getters that convert string values or return the given default for
 * absent keys, and nested map and list wrappers whose edits reach the parent. It also covers
 * filling a bean with toObject, subJMap lookup by several keys, and loading Properties text on top
 * of existing entries.
 */
package com.ai.ipu.data.impl;

import com.ai.ipu.data.JMap;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.*;

public class JsonMapTest {

    /**
     * toObject fills these public fields by matching the JSON keys id and name.
     */
    public static class User {
        public int id;
        public String name;
    }

    @Test
    public void typedGettersConvertOrFallBackToDefault() {
        // Both values are strings, so the getters must convert "7" to 7 and 7L, and "true" to
        // true.
        JsonMap m = new JsonMap("{\"n\":\"7\",\"b\":\"true\"}");
        assertEquals(7, m.getInt("n"));
        assertEquals(7L, m.getLong("n", 0L));
        assertTrue(m.getBoolean("b", false));
        assertEquals("d", m.getString("none", "d"));
        assertTrue(m.getBoolean("none", true));
        assertEquals(5, m.getInt("none", 5));
        assertEquals(6L, m.getLong("none", 6L));
        assertEquals(1.5, m.getDouble("none", 1.5), 0);
        assertNull(m.getJMap("none", null));
        assertNull(m.getJList("none", null));
    }

    @Test
    public void getJMapEditShowsInParent() {
        JsonMap m = new JsonMap("{\"user\":{\"id\":3}}");
        m.getJMap("user").put("id", 4);
        assertEquals("{\"user\":{\"id\":4}}", m.toJSONString());
        // The test expects one wrapper instance on repeated calls, so edits made through either
        // reference reach the same object.
        assertSame(m.getJMap("user"), m.getJMap("user"));
    }

    @Test
    public void plainMapAndListValuesWrapAndEditInParent() {
        JsonMap m = new JsonMap();
        m.put("user", new HashMap<String, Object>());
        m.put("ids", new ArrayList<Object>(Arrays.asList(1, 2)));
        m.getJMap("user").put("id", 4);
        m.getJList("ids").add(3);
        assertEquals(4, m.getJMap("user").getInt("id"));
        assertEquals("[1,2,3]", m.getJList("ids").toJSONString());
        assertEquals(4, m.subJMap(new String[]{"user"})[0].getInt("id"));
    }

    @Test
    public void toObjectFillsBean() {
        User user = new JsonMap("{\"id\":3,\"name\":\"li\"}").toObject(User.class);
        assertEquals(3, user.id);
        assertEquals("li", user.name);
    }

    @Test
    public void subJMapGivesOneJMapPerKey() {
        JsonMap m = new JsonMap("{\"user\":{\"id\":3},\"org\":{\"id\":9}}");
        // Three keys give three slots in key order. The absent key "none" yields a null slot, not
        // a shorter array.
        JMap[] subs = m.subJMap(new String[]{"user", "org", "none"});
        assertEquals(3, subs.length);
        assertEquals(3, subs[0].getInt("id"));
        assertEquals(9, subs[1].getInt("id"));
        assertNull(subs[2]);
    }

    @Test
    public void loadReadsKeyValueText() throws Exception {
        JsonMap m = new JsonMap();
        // The comment line is skipped and the spaces around = are ignored, so port reads as 8080.
        m.load(new StringReader("# c\nport = 8080\nhost=localhost\n"));
        assertEquals(8080, m.getInt("port"));
        assertEquals("localhost", m.getString("host"));
        // The second load changes only port. The test expects host to remain, because loading adds
        // to the map rather than replacing it.
        m.load(new ByteArrayInputStream("port=9090\n".getBytes("ISO-8859-1")));
        assertEquals(9090, m.getInt("port"));
        assertEquals("localhost", m.getString("host"));
    }
}
