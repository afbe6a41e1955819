package com.ai.ipu.data;

import java.io.Serializable;
import java.util.Map;

/**
 * IPU的KV对象接口定义，对Map<String,Object>的扩展 内部实现方式可以是Map，也可以是Bean对象
 */
public interface IData extends Map<String, Object>, Serializable {

    /**
     * 判断对象是否是Null或者NoN("")
     *
     * @param key 节点名称
     * @return 针对不存在("Not Exist")或对象为null("Null")都返回true，返回主要用来在参数中判定 必传参数是否是null或者""
     */
    boolean isNoN(String key);

    /**
     * 获取KV的key集合
     *
     * @return
     */
    String[] getNames();

    /**
     * 获取对象的String值，不强制转换
     *
     * @param key
     * @return
     */
    String getString(String key);

    /**
     * 获取对象的String值，不强制转换（默认值）
     *
     * @param key
     * @param defaultValue
     * @return
     */
    String getString(String key, String defaultValue);

    /**
     * Primitive getters cannot return null, so the overloads that take a default are the way to
     * tell a missing key from a stored false or 0.
     */
    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    double getDouble(String key);

    double getDouble(String key, double defaultValue);


    /**
     * 获取对象的IDataset值，主要进行强制转换IDataset
     *
     * @param key
     * @return
     */
    IDataset getDataset(String key);

    IDataset getDataset(String key, IDataset defaultValue);

    IData getData(String key);

    IData getData(String key, IData defaultValue);

    /**
     * 获取Data类型的子对象，因为保存到数据库的JSON字段都是String类型，此处会对数据进行转换 （Websquare前台在赋值的时候没有类型的快速识别方式，因为会传递一些IData相关数据，此处做了历史兼容）
     *
     * @param key
     * @return
     */
    IData subData(String key) throws Exception;

    /**
     * 获取Data类型的子对象（默认值），因为保存到数据库的JSON字段都是String类型，此处会对数据进行转换 （Websquare前台在赋值的时候没有类型的快速识别方式，因为会传递一些IData相关数据，此处做了历史兼容）
     *
     * @param key
     * @param defaultValue
     * @return
     */
    IData subData(String key, boolean defaultValue) throws Exception;

    /**
     * Redeclared from Object; declaring it here does not force implementations to override it.
     */
    String toString();
}
