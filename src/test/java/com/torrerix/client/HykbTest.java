/*
 * Drives AppActivity's hykb sign-in bridge under Robolectric and checks the toasts it shows and
 * the scripts it sends to the engine. The test sets a.account and calls a.userListener.c itself
 * instead of going through a real sign-in. Code 2005 is the case expected to finish the game
 * screen.
 */
package com.torrerix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.m3839.sdk.login.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HykbTest {
    @Test
    public void signInReportsTheUserAndFailure2005ClosesTheGame() throws Exception {
        AppActivity game = Js.startGame();
        AppActivity.hykbSwitchAccount("");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        AppActivity.hykbLogin("");
        assertFalse(game.isFinishing());

        a.account = new com.m3839.sdk.login.bean.a("42", 1, "nick");
        AppActivity.hykbLogin("");
        a.account = null;
        AppActivity.hykbLogin("");
        a.userListener.c(2005, "closed");
        assertTrue(game.isFinishing());

        String user = "cc.LoginManager.inst.hykbLoginResult('{\\\"userid\\\":\\\"42\\\",\\\"usertype\\\":1,\\\"nickname\\\":\\\"nick\\\"}')";
        // Js.scripts waits past the callJsFunction delay, so this compares every script the engine
        // received during the whole test, in order, and expects exactly these two.
        assertEquals(List.of(user, user), Js.scripts());
    }
}
