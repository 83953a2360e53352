/*
 * Treats a parsed API reply as successful only when its code equals 200.
 */
package com.hzy.turtle.net;

import com.xuexiang.xhttp2.model.ApiResult;

public class CustomApiResult<T> extends ApiResult<T> {
	@Override
	public boolean isSuccess() {
		//根据实际情况返回对应code是否正确
		return getCode() == 200;
	}
}
