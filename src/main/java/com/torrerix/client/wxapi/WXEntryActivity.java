/*
 * Receives replies from the WeChat SDK. onCreate passes the launch intent to the shared
 * AppActivity.wx_api, which calls onReq or onResp on this activity. A successful reply's auth code
 * is handed to a script function.
 */
package com.torrerix.client.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torrerix.client.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	private static final String TAG = "PVSZ_TAG_PRE_" + WXEntryActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.e("WXEntryActivity", "wxEntryActivity onCreate");
		try
		{
			// An exception here is printed and swallowed.
			AppActivity.wx_api.handleIntent(getIntent(), this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	@Override
	public void onReq(BaseReq req)
	{
		Log.d(TAG, "Enter the onReq " + req);
	}

	@Override
	public void onResp(BaseResp resp)
	{
		Log.d(TAG, "Enter the onResp " + resp);
		// Only ERR_OK hands a code to the scripts. Every reply closes the activity.
		switch (resp.errCode)
		{
			case BaseResp.ErrCode.ERR_OK://用户同意
				// The cast assumes every successful reply reaching this activity is a login
				// SendAuth response.
				String code = ((SendAuth.Resp) resp).code;
				Log.d(TAG, "==========code received===========");
				// The code string is passed as the argument to the named script function.
				AppActivity.callJsFunction("cc.WeChatMgr.inst.weChatLoginResult", code);
				break;
		}
		finish();

	}
}
