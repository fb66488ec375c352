package com.soldador.sdk.mmkv;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.mmkv.IMMKV;
import com.tencent.mmkv.MMKV;

/**
 * IMMKV backed by the default MMKV instance.
 */
public class MMKVImpl implements IMMKV {

    private MMKV kv;

    public MMKVImpl() {
        MMKV.initialize(Plugins.getData().getApplication());

        MMKV.initialize("/tepe/com/soldador/kv");

        kv = MMKV.defaultMMKV();
    }

    @Override
    public void put(String key, String value) {
        if (null != kv) {
            kv.putString(key, value);
        }
    }

    @Override
    public String get(String key) {
        // Returns "" for a missing key and null only when kv is unset, so callers may see either.
        if (null != kv) {
            return kv.getString(key, "");
        }
        return null;
    }

    @Override
    public void removeKey(String key) {
        if (null != kv) {
            kv.remove(key);
        }
    }

    @Override
    public void removeValuesForKeys(String[] keyArray) {
        if (null != kv) {
            kv.removeValuesForKeys(keyArray);
        }
    }
}
