package com.ai.ipu.data;

import java.io.Serializable;
import java.util.List;

/**
 * IPU的KV列表接口定义， KEY为Object对象
 */
public interface IDataset extends List<Object>, Serializable {
	/**
	 * 排序默认值
	 */
	static final int ORDER_ASCEND = 0;
	/**
	 * The ORDER_ and TYPE_ constants take the distinct values 0 to 4.
	 */
	static final int ORDER_DESCEND = 1;
	static final int TYPE_STRING = 2;
	static final int TYPE_INTEGER = 3;
	static final int TYPE_DOUBLE = 4;

	static final int MAX_RECORD = 2000;

	/**
	 * 获取KV的key集合
	 * @return
	 */
	String[] getNames();
	
	/**
	 * 获取指定编号的节点
	 * @param idx
	 * @return
	 */
	Object get(int idx);
	
	/**
	 * 获取指定编号和名称的节点
	 * @param index
	 * @param name
	 * @return
	 */
	Object get(int index, String name);

	/**
	 * 获取指定编号和名称的节点，带默认值
	 * @param index
	 * @param name
	 * @param defaultValue
	 * @return
	 */
	Object get(int index, String name, Object defaultValue);

	
	/**
	 * 获取数据集的IData节点
	 * @param idx
	 * @return
	 */
	IData getData(int idx);
	
	/**
	 * 获取数据集的IDataset节点
	 * @param idx
	 * @return
	 */
	IDataset getDataset(int idx);

	/**
	 * 返回第一条记录，没有返回空IData。
	 * @return
	 */
	IData first();

	/**
	 * 如果只有一条返回这条，否则返回第一条
	 * 如果不存在返回空IData
	 * @return
	 */
	IData toData();
}
