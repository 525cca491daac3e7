/*
 * Drives the yn7725 adapter and the request path under Robolectric, using GameSdk, YnPayManager
 * and a local ApiServer. Every listener report and request result goes into one calls list, so
 * each test checks the exact sequence of reports. Network replies come back on a background thread
 * and reach the list only once the main looper runs, which await takes care of.
 */
package com.ixtemex.unionsdk.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.ApplicationInfo;
import android.net.wifi.*;
import android.os.Bundle;
import android.util.Base64;
import android.view.*;
import android.widget.EditText;

import com.ixtemex.unionsdk.entity.*;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.inf.*;
import com.ixtemex.unionsdk.net.*;
import com.ixtemex.unionsdk.sdks.gamesdk.core.*;
import com.ixtemex.unionsdk.util.DataJson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.*;
import java.net.InetAddress;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class UnionSdkTest {
    private final List<String> calls = new ArrayList<>();
    private final SDKyn7725Adapter adapter = new SDKyn7725Adapter();
    private final UserManager user = UserManager.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Records result, msg and the parsed map's data entry; a successful echo of an empty DataJson
     * gives "1::{}".
     */
    private final ApiRequestCallback callback = new ApiRequestCallback() {
        @Override
        public DataJson getDataJson(UsInitParams initParams) {
            return new DataJson();
        }

        @Override
        public void onApiRequestCallback(int result, String msg, Map map) {
            calls.add(result + ":" + msg + ":" + (map == null ? "" : map.get("data")));
        }
    };

    @Before
    public void setUp() throws Exception {
        // UsLocalSaveHelper is one instance for the whole process, so its finished-platform set is
        // emptied by reflection; otherwise an init from an earlier test would leave SDK_YN7725
        // marked.
        Field finished = UsLocalSaveHelper.class.getDeclaredField("initFinishedPlatforms");
        finished.setAccessible(true);
        ((Set<?>) finished.get(UsLocalSaveHelper.getInstance())).clear();
        UsLocalSaveHelper.getInstance().setUsInitParams(new UsInitParams());
        // The proxy records each listener call as its method name followed by both arguments, so
        // onInit(1, "") becomes "onInit1".
        UsLocalSaveHelper.getInstance().setUsListener((UsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UsListener.class}, (proxy, method, args) -> calls.add(method.getName() + args[0] + args[1])));
    }

    @Test
    public void initFailsWithoutConfigThenSucceedsOnceWithTheDeviceInfoFromWifiOrNetUtil() throws Exception {
        ApplicationInfo app = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(
                activity.getPackageName()).applicationInfo;
        Bundle config = app.metaData;
        // Without meta-data ConfigManager finds no game id, and the test expects init to report
        // one failure.
        app.metaData = null;
        adapter.initSDK(activity);
        assertFalse(adapter.sdkInitialized);
        app.metaData = config;
        // Giving Wi-Fi a known address lets the test check where the device info takes its IP
        // from.
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.168.1.2"));
        shadowOf((WifiManager) activity.getSystemService("wifi")).setConnectionInfo(wifiInfo);
        adapter.initSDK(activity);
        assertEquals("7725001/192.168.1.2", user.getDeviceInfo().getGameId() + "/" + user.getDeviceInfo().getIp());
        // The test expects a second adapter instance to count as initialized, show a toast and not
        // report onInit again.
        SDKyn7725Adapter again = new SDKyn7725Adapter();
        again.initSDK(activity);

        assertTrue(adapter.sdkInitialized && again.sdkInitialized);
        assertEquals("已经初始化成功，无需再次初始化！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onInit-7yn7725SDK初始化失败，找不到相关配置项", "onInit1"), calls);
        // With no Wi-Fi address, whether Wi-Fi is on or off, the IP must match
        // NetUtil.getLocalIpAddress.
        shadowOf(wifiInfo).setInetAddress(null);
        for (boolean wifiOn : new boolean[]{true, false}) {
            ((WifiManager) activity.getSystemService("wifi")).setWifiEnabled(wifiOn);
            SDKyn7725Adapter.submitDeviceInfo(activity);
            assertEquals(NetUtil.getLocalIpAddress(), user.getDeviceInfo().getIp());
        }
    }

    @Test
    public void gateKeepsLoginLogoutExitAndFloatViewUntilInit() {
        // Before init these calls must do nothing: no listener entry and no view added to the
        // content frame.
        adapter.login(activity, "0");
        adapter.exit(activity);
        adapter.showFloatView(activity, true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());

        // Setting the flag directly opens the gate without running init.
        adapter.sdkInitialized = true;
        adapter.login(activity, "0");
        // The login token is random on each run, so it is read back rather than written into the
        // expectation.
        String token = user.getToken();
        adapter.logout(activity);
        adapter.exit(activity);
        assertEquals(Arrays.asList("onLogin1" + token, "onLogout1", "onExit1"), calls);
        adapter.showFloatView(activity, true);
        adapter.showFloatView(activity, false);
        // The first showFloatView call added one view; the second only hid it.
        assertEquals(View.GONE, content.getChildAt(0).getVisibility());
    }

    @Test
    public void submitGameRoleInfoReachesGameSdk() {
        GameRoleInfo role = new GameRoleInfo();
        role.setRoleId("r42");
        adapter.submitGameRoleInfo(activity, role);
        // GameSdk.submitRoleInfo logs the role, so the first YnLog entry shows that the call
        // arrived.
        assertTrue(ShadowLog.getLogsForTag("YnLog").get(0).msg.contains("r42"));
    }

    @Test
    public void payChecksTheRealNameOfALoggedInAccountFirst() {
        // "12345" fails the 18-character check, so no pay result is recorded.
        payThroughTheAuthDialog("张三", "12345", AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), calls);
        payThroughTheAuthDialog("张三", "110101199001011234", AlertDialog.BUTTON_POSITIVE);
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        adapter.pay(activity, new UsOrderInfo(), null, null);
        user.setRealNameInfo(null);
        payThroughTheAuthDialog("", "", AlertDialog.BUTTON_NEGATIVE);
        user.setToken(null);
        adapter.pay(activity, new UsOrderInfo(), null, null);

        // Four pay results arrive: after the valid entry, with the entry already stored, after
        // skipping, and with no token. The order id was never set, so each message contains null.
        assertEquals(Collections.nCopies(4, "onPay0订单null未支付"), calls);
    }

    @Test
    public void onDestroyExitsGameSdkWithTheGateClosed() {
        // onDestroy is expected to end the session even though the adapter was never initialized.
        user.setToken("token");
        adapter.onDestroy(activity);
        assertNull(user.getToken());
    }

    @Test
    public void bothSendsGetTheApiAnswerOnlyWithInitParams() throws Exception {
        // Port 0 lets the server pick a free port, which start returns.
        String api = "http://127.0.0.1:" + ApiServer.start(0);
        RequestSender.send(activity, api, callback, 10001);
        RequestSender.send(activity, api, callback);
        UsLocalSaveHelper.getInstance().setUsInitParams(null);
        // The assertion expects no callback from this send without init params, so await(3) waits
        // out its limit with two entries.
        RequestSender.send(activity, api, callback);

        assertEquals(Arrays.asList("1::{}", "1::{}"), await(3));
    }

    @Test
    public void otherAnswersAndFailedConnectionsReportTheirCodes() throws Exception {
        // result 0 counts as failure, so msg is read; the map has no data key, hence null at the
        // end.
        callback.onRequestCallback(true, Base64.encodeToString("{\"result\":0,\"msg\":\"no\"}".getBytes(), 0), 1);
        // "<html>" decodes from Base64 but is not JSON, so the runnable reports -1 with no map.
        callback.onRequestCallback(true, Base64.encodeToString("<html>".getBytes(), 0), 1);
        assertEquals(Arrays.asList("0:no:null", "-1:API请求发生服务器错误！请联系GM解决:"), await(2));

        String closedPort = "http://127.0.0.1:1";
        // Request code 10018 turns the refused connection into -2 with the exception text; the
        // test expects no toast at this point.
        RequestSender.send(activity, closedPort, callback, 10018);
        assertTrue(await(3).get(2).matches("-2:.*ConnectException.*"));
        assertNull(ShadowToast.getLatestToast());
        // Any other code goes through handleRequestFailure as -3, and this time a toast is
        // expected.
        RequestSender.send(activity, closedPort, callback);
        assertTrue(await(4).get(3).startsWith("-3:"));
        assertEquals("发送API请求数据失败, 网络连接出错!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets a token, starts a pay, fills the dialog's two fields in order and presses the given
     * button, then runs the main looper so posted work finishes.
     */
    private void payThroughTheAuthDialog(String name, String idNumber, int button) {
        user.setToken("token");
        adapter.pay(activity, new UsOrderInfo(), null, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText(name);
        ((EditText) fields.getChildAt(1)).setText(idNumber);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls for up to 100 rounds of 20 ms, about two seconds, running posted main-thread work each
     * round until count entries have arrived; it returns the list even if fewer came.
     */
    private List<String> await(int count) throws InterruptedException {
        for (int i = 0; i < 100 && calls.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return calls;
    }
}
