package com.velnelor;

import java.util.LinkedHashMap;

/**
 * 简易Map实现
 * 内部使用LinkedHashMap实现
 *
 */
public class SimpleMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 1L;


    /**
     * 构造器
     *
     * @param k 键
     * @param v 值
     */
    public SimpleMap(K k, V v) {
        // Insertion order is kept, so this pair stays first.
        this.put(k, v);
    }

    public SimpleMap() {

    }

}
