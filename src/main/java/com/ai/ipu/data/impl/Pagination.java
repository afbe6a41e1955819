package com.ai.ipu.data.impl;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Pagination implements Serializable {
}
