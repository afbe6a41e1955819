package com.ai.ipu.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;

/**
 * KV字典，API测试规范使用
 */
public interface JMap extends Map<String, Object> {

	/** 获取key集合 */
	String[] getKeys();

	/** 获取String对象 */
	String getString(String key);

	/** 获取String对象，带默认值 */
	String getString(String key, String def);

	/** 获取boolean对象 */
	boolean getBoolean(String key);

	/** 获取boolean对象，带默认值 */
	boolean getBoolean(String key, boolean def);

	/** 获取int对象 */
	int getInt(String key);

	/** 获取int对象，带默认值 */
	int getInt(String key, int def);

	/** 获取long对象 */
	long getLong(String key);

	/** 获取long对象，带默认值 */
	long getLong(String key, long def);

	/** 获取double对象 */
	double getDouble(String key);

	/** 获取double对象，带默认值 */
	double getDouble(String key, double def);

	/** 获取JList对象 */
	JList getJList(String key);

	/** 获取JList对象，带默认值 */
	JList getJList(String key, JList def);

	/** 获取JMap对象 */
	JMap getJMap(String key);

	/** 获取JMap对象，带默认值 */
	JMap getJMap(String key, JMap def);

	/** 获取子JMap对象数组 */
	JMap[] subJMap(String[] keys);

	/** 输入流转换为Map对象 */
	void load(InputStream inStream) throws IOException;

	/** 字符流转换为Map对象 */
	void load(Reader reader) throws IOException;

	/** JSON字符串转换为对象 */
	<T> T toObject(Class<T> clazz);
	
	/** Map转JSON字符串 */
	String toJSONString();

	/** JMap转REF格式字符串 REF字符串转换较慢，所以试试可能性最好也不要多次执行该方法 */
	String toRefString();
}
