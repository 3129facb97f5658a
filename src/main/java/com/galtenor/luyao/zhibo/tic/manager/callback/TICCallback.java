package com.galtenor.luyao.zhibo.tic.manager.callback;

import com.galtenor.luyao.zhibo.tic.core.TICManager;

/**
 * The double-video screen's name for TICManager.TICCallback: onSuccess(data) or
 * onError(module, errCode, errMsg) of one TICManager request.
 */
public interface TICCallback extends TICManager.TICCallback {
}
