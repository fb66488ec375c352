/*
 * String key-value store contract, with removal of a single key or of a key array.
 */
package com.soldador.sdk.supper.inter.mmkv;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IMMKV extends ISupper {

    void put(String key, String value);

    String get(String key);

    void removeKey(String key);

    void removeValuesForKeys(String[] keyArray);
}
