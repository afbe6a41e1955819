/*
 * Copies key-value text in Properties format into a caller's map. The stream overload decodes
 * bytes as ISO-8859-1 and hands off to the reader overload, which parses the text and puts each
 * entry as a String value.
 */
package com.ai.ipu.data.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * 数据转换工具类
 */
public class ConvertUtil {

    /**
     * 输入流转换为Map对象，按Properties格式(ISO-8859-1)读取
     *
     * @param map
     * @param inStream
     * @throws IOException
     */
    public static void load(Map<String, Object> map, InputStream inStream) throws IOException {
        load(map, new InputStreamReader(inStream, StandardCharsets.ISO_8859_1));
    }

    /**
     * 字符流转换为Map对象，按Properties格式读取
     *
     * @param map
     * @param reader
     * @throws IOException
     */
    public static void load(Map<String, Object> map, Reader reader) throws IOException {
        Properties properties = new Properties();
        properties.load(reader);
        // Existing keys are overwritten and other entries are kept. When the text repeats a key,
        // only its last value arrives.
        for (String name : properties.stringPropertyNames()) {
            map.put(name, properties.getProperty(name));
        }
    }
}
