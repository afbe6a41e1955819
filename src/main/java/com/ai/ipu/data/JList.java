/*
 * Declares a list of objects whose elements can be read back as JMap or JList and rendered as JSON
 * or REF text.
 */
package com.ai.ipu.data;

import java.util.List;

public interface JList extends List<Object> {

	/** 获取指定位置对象 */
	Object get(int index);

	/** 获取指定位置JMap对象 */
	JMap getJMap(int index);

	/** 获取指定位置JList对象 */
	JList getJList(int index);

	/** List转JSON字符串 */
	String toJSONString();

	/** List转REF格式字符串 REF字符串转换较慢，所以试试可能性最好也不要多次执行该方法 */
	String toRefString();

}
