/*
 * Checks how WXEntryActivity handles WeChat sign-in replies. reply builds an Intent carrying the
 * extras the WeChat SDK's own intent handling expects. The test then reads the scripts sent to the
 * game through Js.
 */
package com.torrerix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torrerix.client.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /** A sign-in answer as WeChat sends it. */
    private static Intent reply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle that becomes the intent's extras.
        resp.toBundle(bundle);
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }

    @Test
    public void anOkReplyHandsTheCodeToTheScriptsAndEveryReplyCloses() throws Exception {
        Js.startGame();
        AppActivity.weChatInit();
        AppActivity.weChatLogin("state");
        // The reply is handled during setup, since both activities are already finishing when
        // setup returns.
        WXEntryActivity ok = Robolectric.buildActivity(WXEntryActivity.class, reply(BaseResp.ErrCode.ERR_OK, "c0de")).setup().get();
        WXEntryActivity denied = Robolectric.buildActivity(WXEntryActivity.class, reply(BaseResp.ErrCode.ERR_AUTH_DENIED, "no")).setup().get();
        assertTrue(ok.isFinishing());
        assertTrue(denied.isFinishing());
        // The denied reply adds no script, so only one call, carrying the OK reply's code, is
        // expected.
        assertEquals(List.of("cc.WeChatMgr.inst.weChatLoginResult('c0de')"), Js.scripts());
    }
}
