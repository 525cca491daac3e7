/*
 * Turns one raw transfer result into an onApiRequestCallback call on the main thread. A successful
 * transfer is Base64-decoded, parsed into a map and reported with the server's own result and msg.
 * A failed transfer is logged, may be toasted, and is reported as -2 or -3. Any exception along
 * the way becomes -6 with the exception's message.
 */
package com.ixtemex.unionsdk.inf;

import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.util.CodecUtil;
import com.ixtemex.unionsdk.util.MapUtil;
import com.ixtemex.unionsdk.util.YnLog;
import com.ixtemex.unionsdk.util.YnUtil;

import java.util.Map;

class ApiResponseRunnable implements Runnable {
	final ApiRequestCallback callback;
	private final boolean isSuccess;
	private final String responseData;
	private final int requestCode;

	ApiResponseRunnable(final ApiRequestCallback callback, boolean isSuccess, String responseData, int requestCode) {
		this.callback = callback;
		this.isSuccess = isSuccess;
		this.responseData = responseData;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		try {
			if (isSuccess) {
				YnLog.d("---------onRequestCallback--------------");
				YnLog.d(responseData);
				// decode also runs here just for the log, so text that is not valid Base64 throws
				// at this line and is reported as -6 before any parsing.
				YnLog.d(CodecUtil.decode(responseData));
				YnLog.d("---------onRequestCallback--------------");

				// The response is decoded before parsing; if it does not parse, -1 is reported.
				Map tempMap = MapUtil.fromJson(CodecUtil.decode(responseData));
				if (tempMap != null) {
					// A missing or non-Integer "result" throws and ends up as -6.
					int result = (Integer) tempMap.get("result");
					String msg = "";
					// msg is read only on failure; on success it stays "".
					if (result != 1) {
						msg = (String) tempMap.get("msg");
					}
					// Example: a body that decodes to {"result":0,"msg":"no"} gives (0, "no",
					// map); with result 0 and no msg key, msg is null.
					callback.onApiRequestCallback(result, msg, tempMap);
				} else {
					callback.onApiRequestCallback(-1, "API请求发生服务器错误！请联系GM解决", null);
				}
			} else {
				// Example: code 10018 with error "HTTP 500" gives "requestCode:10018, error:HTTP
				// 500", which is both logged and passed on in the -2 report.
				String errorMessage = ApiRequestCallback.getErrorMessage(requestCode, responseData);
				YnLog.e("发送API请求数据失败, 网络连接出错!" + errorMessage);
				// The toast also needs a non-null activity to build on; the callback is still
				// called either way.
				if (UsLocalSaveHelper.getInstance().isShowErrTip() && callback.activity != null) {
					YnUtil.showTip(callback.activity, "发送API请求数据失败, 网络连接出错!");
				}
				// Request code 10018 gets -2 with the error text; other codes go to
				// handleRequestFailure.
				if (requestCode == 10018) {
					callback.onApiRequestCallback(-2, errorMessage, null);
				} else {
					ApiRequestCallback.handleRequestFailure(callback,
							callback.activity, callback);
				}
			}

		} catch (Exception e) {
			YnLog.e("onRequestCallback Exception:" + e.getMessage(), e);
			// An exception from the callback itself also lands here, so the callback is called a
			// second time with -6.
			callback.onApiRequestCallback(-6, e.getMessage(), null);
		}
	}
}
