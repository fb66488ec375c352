package com.soldador.sdk.soldador.base.inter;

/**
 * 描述 Activity中的 I** 表示MVP
 */

public interface ISupperInterface {

}
