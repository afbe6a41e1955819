package com.ai.ipu.data;

import com.ai.ipu.data.impl.Pagination;

import java.io.Serializable;

/**
 * 请求输入数据集,Business层处理数据集合
 */
public interface IDataInput extends Serializable {
	/**
	 * 获取请求的公共属性
	 * @return
	 */
	IData getHead();
	
	/**
	 * 获取请求的数据集合
	 * @return
	 */
	IData getData();
	
	/**
	 * 获取分页信息
	 * @return
	 */
	Pagination getPagination();
	
	/**
	 * 设置分页信息
	 * @param pagination
	 */
	void setPagination(Pagination pagination);

	/**
	 * Redeclared from Object; implementations still inherit Object's version unless they override
	 * it.
	 */
	String toString();
	
}
