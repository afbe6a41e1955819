package com.ai.ipu.data;

import java.io.Serializable;

/**
 * 返回输出数据集。由Business创建
 */
public interface IDataOutput extends Serializable {
	/**
	 * 获取数据
	 * @return
	 */
	IDataset getData();
	
	/**
	 * 获取公共数据头
	 * @return
	 */
	IData getHead();

	/**
	 * 获取数据数量
	 * @return
	 */
	long getDataCount();

	/**
	 * Redeclaring toString here does not oblige implementations to override it.
	 */
	String toString();
}
