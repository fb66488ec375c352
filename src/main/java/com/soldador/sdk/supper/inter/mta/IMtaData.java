/*
 * A plain record of an id, uuid, category and a data string, which toJson returns unchanged, null
 * included.
 */
package com.soldador.sdk.supper.inter.mta;

import com.soldador.sdk.supper.inter.supper.ISupper;

public class IMtaData implements ISupper {
    public int _id;
    public String uuid;
    public String data;
    public String category;

    public String toJson() {
        return data;
    }
}
