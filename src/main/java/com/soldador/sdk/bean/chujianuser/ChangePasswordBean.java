package com.soldador.sdk.bean.chujianuser;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * 修改密码 (成功时 204, 无内容)
 */
public final class ChangePasswordBean extends Bean {
}
