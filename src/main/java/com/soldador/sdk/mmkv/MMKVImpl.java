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

        // The store stays in the app's own files dir, which it can write.
        MMKV.initialize(Plugins.getData().getApplication().getFilesDir().getAbsolutePath() + "/tepe/com/soldador/kv");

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
        // Returns null for a missing key, as DataImpl and the FirstWelcome check expect.
        if (null != kv) {
            return kv.getString(key, null);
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
