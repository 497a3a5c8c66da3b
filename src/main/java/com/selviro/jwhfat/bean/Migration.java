package com.selviro.jwhfat.bean;

/**
 * 本地数据表结构变化迁移
 */
public class Migration {
}
